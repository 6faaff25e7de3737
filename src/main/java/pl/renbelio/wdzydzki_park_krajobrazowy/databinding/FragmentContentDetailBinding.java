/*
 * Declares the typed view references and two bindable variables, a presenter and a ContentCategory
 * item, for the fragment_content_detail layout, and offers static factories that inflate or bind
 * that layout. The setters are abstract; FragmentContentDetailBindingImpl implements them, records
 * what changed and pushes item data into the views on the next rebind. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * non-deprecated overloads fill in DataBindingUtil's default component, and the deprecated ones
 * let the caller pass one explicitly.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory;
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail;

public abstract class FragmentContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailEventDate;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final ImageButton mapBtn;

  @NonNull
  public final ImageButton plannerBtn;

  @NonNull
  public final TextView plannerTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The Impl's click callbacks read this field when a click happens, so a new presenter takes
   * effect without redrawing any view.
   */
  @Bindable
  protected FragmentContentDetail mPresenter;

  /**
   * All text and visibility in the layout comes from this item, and setItem schedules a rebind to
   * apply it.
   */
  @Bindable
  protected ContentCategory mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0, so
   * nothing is watched.
   */
  protected FragmentContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, ConstraintLayout container, TextView detailEventDate,
      FrameLayout frameLayout, ImageView galleryBtn, ImageButton mapBtn, ImageButton plannerBtn,
      TextView plannerTitle, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.detailEventDate = detailEventDate;
    this.frameLayout = frameLayout;
    this.galleryBtn = galleryBtn;
    this.mapBtn = mapBtn;
    this.plannerBtn = plannerBtn;
    this.plannerTitle = plannerTitle;
    this.scrollView = scrollView;
  }

  /**
   * The implementation stores the presenter, sets dirty bit 0x2 and notifies property id 5; no
   * view is updated from it during binding.
   */
  public abstract void setPresenter(@Nullable FragmentContentDetail presenter);

  @Nullable
  public FragmentContentDetail getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation stores the item, sets dirty bit 0x1, notifies property id 3 and requests a
   * rebind that recomputes every item-driven view.
   */
  public abstract void setItem(@Nullable ContentCategory item);

  @Nullable
  public ContentCategory getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, null, false, component);
  }

  /**
   * The view must come from fragment_content_detail, because that layout id is passed explicitly
   * to the lookup.
   */
  public static FragmentContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentDetailBinding)bind(component, view, R.layout.fragment_content_detail);
  }
}
