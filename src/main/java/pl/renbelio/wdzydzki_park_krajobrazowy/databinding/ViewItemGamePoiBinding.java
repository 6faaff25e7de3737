/*
 * Binds the layout R.layout.view_item_game_poi to a ContentCategory item and exposes seven of its
 * views as public final fields. Callers get an instance from an inflate overload, which creates
 * the views, or from bind, which wraps a view already inflated from that layout. Both paths go
 * through the ViewDataBinding base, keyed on the layout id and a binding component. The item is
 * then supplied through setItem, whose body in ViewItemGamePoiBindingImpl schedules the view
 * update instead of writing to the views at once.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory;

public abstract class ViewItemGamePoiBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final CardView faBackground;

  @NonNull
  public final TextView faUnicode;

  @NonNull
  public final LinearLayoutCompat resultContainer;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultTime;

  /**
   * Last item passed to setItem. getItem returns it, and the subclass reads it when it writes
   * values into the views. It stays null until setItem runs.
   */
  @Bindable
  protected ContentCategory mItem;

  protected ViewItemGamePoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, CardView faBackground, TextView faUnicode,
      LinearLayoutCompat resultContainer, ImageView resultImage, TextView resultText,
      TextView resultTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.faBackground = faBackground;
    this.faUnicode = faUnicode;
    this.resultContainer = resultContainer;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.resultTime = resultTime;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so the views change later
   * rather than inside this call.
   */
  public abstract void setItem(@Nullable ContentCategory item);

  @Nullable
  public ContentCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemGamePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, the one registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGamePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemGamePoiBinding>inflateInternal(inflater, R.layout.view_item_game_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemGamePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGamePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // container until the caller does it.
    return ViewDataBinding.<ViewItemGamePoiBinding>inflateInternal(inflater, R.layout.view_item_game_poi, null, false, component);
  }

  public static ViewItemGamePoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGamePoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of view_item_game_poi by its layout id, then
    // narrows the result to this type.
    return (ViewItemGamePoiBinding)bind(component, view, R.layout.view_item_game_poi);
  }
}
