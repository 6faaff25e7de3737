/*
 * Binds R.layout.view_item_navigation to a Navigation item and a nullable Boolean isSquare. It
 * exposes two card and text view pairs, one with square-suffixed names, as public fields. Views
 * are created through inflate or attached through bind, both going through the ViewDataBinding
 * base keyed on the layout id. Each variable has an abstract setter, whose subclass body schedules
 * a rebind, and a getter that returns the stored value.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation;

public abstract class ViewItemNavigationBinding extends ViewDataBinding {
  @NonNull
  public final CardView faBackground;

  @NonNull
  public final CardView faBackgroundSquare;

  @NonNull
  public final TextView faUnicode;

  @NonNull
  public final TextView faUnicodeSquare;

  /**
   * Kept as a boxed Boolean so it can be null. The subclass unboxes null as false when choosing
   * which container to show.
   */
  @Bindable
  protected Boolean mIsSquare;

  /**
   * The item whose name the subclass writes into two of the layout's text views. It stays null
   * until setItem runs.
   */
  @Bindable
  protected Navigation mItem;

  protected ViewItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView faBackground, CardView faBackgroundSquare, TextView faUnicode,
      TextView faUnicodeSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faBackground = faBackground;
    this.faBackgroundSquare = faBackgroundSquare;
    this.faUnicode = faUnicode;
    this.faUnicodeSquare = faUnicodeSquare;
  }

  /**
   * The subclass stores the flag, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setIsSquare(@Nullable Boolean isSquare);

  @Nullable
  public Boolean getIsSquare() {
    return mIsSquare;
  }

  public abstract void setItem(@Nullable Navigation item);

  @Nullable
  public Navigation getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemNavigationBinding>inflateInternal(inflater, R.layout.view_item_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<ViewItemNavigationBinding>inflateInternal(inflater, R.layout.view_item_navigation, null, false, component);
  }

  public static ViewItemNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_item_navigation, found by its layout id.
    return (ViewItemNavigationBinding)bind(component, view, R.layout.view_item_navigation);
  }
}
