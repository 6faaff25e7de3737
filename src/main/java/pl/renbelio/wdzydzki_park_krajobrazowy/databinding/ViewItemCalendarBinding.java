/*
 * Declares the data-binding contract for the view_item_calendar layout: one directly referenced
 * ImageView plus a bindable ContentCategory item, whose setter is left to a subclass. The static
 * inflate and bind methods delegate to ViewDataBinding, which creates the concrete binding for the
 * layout id. They pass either the default DataBindingUtil component or one supplied by the caller.
 * Callers set the item, and the subclass schedules the views to be refreshed from it.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory;

public abstract class ViewItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewItemContentImage;

  /**
   * Written by the subclass's setItem; getItem returns the value last set, or null before any
   * call.
   */
  @Bindable
  protected ContentCategory mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed straight
   * to ViewDataBinding.
   */
  protected ViewItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewItemContentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewItemContentImage = viewItemContentImage;
  }

  public abstract void setItem(@Nullable ContentCategory item);

  @Nullable
  public ContentCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for
    // R.layout.view_item_calendar, typed as this class.
    return ViewDataBinding.<ViewItemCalendarBinding>inflateInternal(inflater, R.layout.view_item_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCalendarBinding>inflateInternal(inflater, R.layout.view_item_calendar, null, false, component);
  }

  public static ViewItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view. The cast relies on the layout id mapping to
    // a subclass of this type.
    return (ViewItemCalendarBinding)bind(component, view, R.layout.view_item_calendar);
  }
}
