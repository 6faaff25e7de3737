/*
 * Gives typed access to the square content item layout's background card and icon text view, and
 * holds the bindable Content item. The static inflate and bind factories route to ViewDataBinding
 * with the view_item_square_content layout. They use the default component when none is given. The
 * runtime returns the concrete subclass, which writes the item's name into the layout.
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
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content;

public abstract class ViewItemSquareContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView faBackgroundSquare;

  @NonNull
  public final TextView faUnicodeSquare;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected Content mItem;

  /**
   * Stores the two views located by id. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ViewItemSquareContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView faBackgroundSquare, TextView faUnicodeSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faBackgroundSquare = faBackgroundSquare;
    this.faUnicodeSquare = faUnicodeSquare;
  }

  /**
   * The subclass stores the item and schedules a rebind, so the name reaches the text view on the
   * next pass, not at once.
   */
  public abstract void setItem(@Nullable Content item);

  @Nullable
  public Content getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemSquareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSquareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ViewItemSquareContentBinding>inflateInternal(inflater, R.layout.view_item_square_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSquareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSquareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ViewItemSquareContentBinding>inflateInternal(inflater, R.layout.view_item_square_content, null, false, component);
  }

  public static ViewItemSquareContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSquareContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_item_square_content.
    return (ViewItemSquareContentBinding)bind(component, view, R.layout.view_item_square_content);
  }
}
