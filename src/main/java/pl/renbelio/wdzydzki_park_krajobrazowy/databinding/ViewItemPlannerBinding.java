/*
 * Holds typed references to the views of the planner list item layout and the bindable
 * ContentCategory item. It also offers static factories that either inflate that layout or bind to
 * a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or bind,
 * using the view_item_planner layout and the default binding component when the caller gives none.
 * The concrete subclass returned by the data binding runtime looks up the views and passes them to
 * the protected constructor.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory;

public abstract class ViewItemPlannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView faBackground;

  @NonNull
  public final TextView faUnicode;

  @NonNull
  public final ImageButton mapBtn;

  @NonNull
  public final ImageButton navigationBtn;

  @NonNull
  public final ImageButton plannerBtn;

  @NonNull
  public final ImageView viewItemPlannerImage;

  /**
   * Last item passed to setItem. It stays null until one is set, and getItem returns it unchanged.
   */
  @Bindable
  protected ContentCategory mItem;

  /**
   * Each view is stored once in a final field, so the fields stay tied to the inflated tree.
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  protected ViewItemPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView faBackground, TextView faUnicode, ImageButton mapBtn, ImageButton navigationBtn,
      ImageButton plannerBtn, ImageView viewItemPlannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faBackground = faBackground;
    this.faUnicode = faUnicode;
    this.mapBtn = mapBtn;
    this.navigationBtn = navigationBtn;
    this.plannerBtn = plannerBtn;
    this.viewItemPlannerImage = viewItemPlannerImage;
  }

  /**
   * The subclass stores the item, marks the binding dirty and schedules a rebind, so views change
   * only on the next binding pass.
   */
  public abstract void setItem(@Nullable ContentCategory item);

  @Nullable
  public ContentCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the process-wide default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The runtime returns it typed as
    // this binding for the view_item_planner layout.
    return ViewDataBinding.<ViewItemPlannerBinding>inflateInternal(inflater, R.layout.view_item_planner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ViewItemPlannerBinding>inflateInternal(inflater, R.layout.view_item_planner, null, false, component);
  }

  public static ViewItemPlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_item_planner instead of inflating a new one.
    return (ViewItemPlannerBinding)bind(component, view, R.layout.view_item_planner);
  }
}
