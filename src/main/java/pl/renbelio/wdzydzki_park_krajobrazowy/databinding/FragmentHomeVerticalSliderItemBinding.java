/*
 * Data-binding base for a home slider item, exposing a background card and a text view and
 * carrying one ContentCategory as its bound item. All the static inflate and bind overloads end in
 * ViewDataBinding's internal inflate or bind for this item layout. The two-argument forms use
 * DataBindingUtil's default component. Because the class is abstract, the object returned is a
 * concrete subclass, which implements setItem.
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
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory;

public abstract class FragmentHomeVerticalSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView faBackground;

  @NonNull
  public final TextView faUnicode;

  /**
   * Last item given to the binding; getItem returns it, and it may be null.
   */
  @Bindable
  protected ContentCategory mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views are stored as final
   * fields.
   */
  protected FragmentHomeVerticalSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull CardView faBackground, @NonNull TextView faUnicode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faBackground = faBackground;
    this.faUnicode = faUnicode;
  }

  /**
   * Implemented by a concrete subclass, which is expected to store the value in mItem; null is
   * accepted.
   */
  public abstract void setItem(@Nullable ContentCategory item);

  @Nullable
  public ContentCategory getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentHomeVerticalSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVerticalSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this item layout; the type argument fixes
    // the return type.
    return ViewDataBinding.<FragmentHomeVerticalSliderItemBinding>inflateInternal(inflater, R.layout.fragment_home_vertical_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeVerticalSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVerticalSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVerticalSliderItemBinding>inflateInternal(inflater, R.layout.fragment_home_vertical_slider_item, null, false, component);
  }

  @NonNull
  public static FragmentHomeVerticalSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVerticalSliderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, and the view must come from the
    // slider item layout.
    return (FragmentHomeVerticalSliderItemBinding)bind(component, view, R.layout.fragment_home_vertical_slider_item);
  }
}
