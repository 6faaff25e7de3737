/*
 * Declares the data-binding contract for view_item_content_category: five directly referenced
 * views (a CardView, a TextView and three ImageButtons) and three bindable variables, position,
 * events and item. A subclass implements the setters for these variables. The getters return the
 * values last stored by those setters, or null before any call. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. They use the
 * default DataBindingUtil component unless one is given, and cast the result to this type.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory;

public abstract class ViewItemContentCategoryBinding extends ViewDataBinding {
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

  /**
   * Boxed, so it reads as null until setPosition is called, where an int would read as 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Boxed Boolean: getEvents returns null, not false, until a value is set, so readers must handle
   * three states.
   */
  @Bindable
  protected Boolean mEvents;

  @Bindable
  protected ContentCategory mItem;

  /**
   * The five view references arrive already resolved by the subclass. This constructor only stores
   * them, after ViewDataBinding has recorded the root and the field count.
   */
  protected ViewItemContentCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView faBackground, TextView faUnicode, ImageButton mapBtn,
      ImageButton navigationBtn, ImageButton plannerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faBackground = faBackground;
    this.faUnicode = faUnicode;
    this.mapBtn = mapBtn;
    this.navigationBtn = navigationBtn;
    this.plannerBtn = plannerBtn;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setEvents(@Nullable Boolean events);

  @Nullable
  public Boolean getEvents() {
    return mEvents;
  }

  public abstract void setItem(@Nullable ContentCategory item);

  @Nullable
  public ContentCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both ways of inflating with a parent funnel into the deprecated overload, so inflation with
    // a parent happens in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemContentCategoryBinding>inflateInternal(inflater, R.layout.view_item_content_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<ViewItemContentCategoryBinding>inflateInternal(inflater, R.layout.view_item_content_category, null, false, component);
  }

  public static ViewItemContentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemContentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a subclass of this type.
    return (ViewItemContentCategoryBinding)bind(component, view, R.layout.view_item_content_category);
  }
}
