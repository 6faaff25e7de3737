/*
 * Gives typed access to two views of R.layout.view_item_map_filter_adapter, a card and a text
 * view, and has no bindable variables. Instances come from inflate, which creates the views, or
 * from bind, which wraps a view already inflated from that layout. Each path resolves the binding
 * through the ViewDataBinding base and the layout id. Callers write to faBackground and faUnicode
 * themselves, since nothing here pushes data into them.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public abstract class ViewItemMapFilterAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView faBackground;

  @NonNull
  public final TextView faUnicode;

  /**
   * The subclass has already resolved the views from its bindings array; this constructor only
   * stores them.
   */
  protected ViewItemMapFilterAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView faBackground, TextView faUnicode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faBackground = faBackground;
    this.faUnicode = faUnicode;
  }

  @NonNull
  public static ViewItemMapFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMapFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemMapFilterAdapterBinding>inflateInternal(inflater, R.layout.view_item_map_filter_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemMapFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMapFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewItemMapFilterAdapterBinding>inflateInternal(inflater, R.layout.view_item_map_filter_adapter, null, false, component);
  }

  public static ViewItemMapFilterAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMapFilterAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view from view_item_map_filter_adapter by its layout id.
    return (ViewItemMapFilterAdapterBinding)bind(component, view, R.layout.view_item_map_filter_adapter);
  }
}
