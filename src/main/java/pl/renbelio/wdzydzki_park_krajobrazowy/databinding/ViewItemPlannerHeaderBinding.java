/*
 * Exposes typed references to the planner header layout's container, background card and text
 * view. It also provides static factories that inflate that layout or wrap a view that is already
 * inflated. No bindable variable is declared, so the binding only supplies view lookups. The
 * subclass returned by the data binding runtime maps the views and hands them to the protected
 * constructor.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public abstract class ViewItemPlannerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView faBackground;

  @NonNull
  public final TextView faUnicode;

  /**
   * The fields are final and set only here. _localFieldCount goes to the base class as the number
   * of observable fields it tracks.
   */
  protected ViewItemPlannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView faBackground, TextView faUnicode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.faBackground = faBackground;
    this.faUnicode = faUnicode;
  }

  @NonNull
  public static ViewItemPlannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPlannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params, and only when it is not null.
    return ViewDataBinding.<ViewItemPlannerHeaderBinding>inflateInternal(inflater, R.layout.view_item_planner_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPlannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPlannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ViewItemPlannerHeaderBinding>inflateInternal(inflater, R.layout.view_item_planner_header, null, false, component);
  }

  public static ViewItemPlannerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPlannerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from view_item_planner_header.
    return (ViewItemPlannerHeaderBinding)bind(component, view, R.layout.view_item_planner_header);
  }
}
