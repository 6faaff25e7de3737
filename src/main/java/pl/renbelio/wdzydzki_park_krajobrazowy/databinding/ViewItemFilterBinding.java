/*
 * Abstract binding for the filter item layout, which holds a Content item. It exposes the card
 * background, icon text and switch views, plus the bindable item. The static inflate and bind
 * helpers create or attach the concrete binding; the variants without a component pass
 * DataBindingUtil's default component.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content;

/**
 * Subclasses implement setItem, so storing an item also schedules a rebind.
 */
public abstract class ViewItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final CardView faBackground;

  @NonNull
  public final TextView faUnicode;

  @NonNull
  public final SwitchCompat filterSwitch;

  @Bindable
  protected Content mItem;

  /**
   * The views are passed in by the subclass after it has mapped the layout; this constructor only
   * stores them.
   */
  protected ViewItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView faBackground, TextView faUnicode, SwitchCompat filterSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faBackground = faBackground;
    this.faUnicode = faUnicode;
    this.filterSwitch = filterSwitch;
  }

  public abstract void setItem(@Nullable Content item);

  @Nullable
  public Content getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters without the view being attached
    // to it.
    return ViewDataBinding.<ViewItemFilterBinding>inflateInternal(inflater, R.layout.view_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ViewItemFilterBinding>inflateInternal(inflater, R.layout.view_item_filter, null, false, component);
  }

  public static ViewItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from view_item_filter.
    return (ViewItemFilterBinding)bind(component, view, R.layout.view_item_filter);
  }
}
