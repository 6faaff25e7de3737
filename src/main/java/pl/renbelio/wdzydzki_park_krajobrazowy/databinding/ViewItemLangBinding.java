/*
 * Binds the layout R.layout.view_item_lang to a single String item and exposes the container card
 * and the image as public fields. Instances come from inflate, which creates the views, or from
 * bind, which attaches to an existing view; both go through the ViewDataBinding base. Setting the
 * item through setItem schedules an update of the image rather than changing it at once.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public abstract class ViewItemLangBinding extends ViewDataBinding {
  @NonNull
  public final CardView languageItemContainer;

  @NonNull
  public final ImageView languageItemImage;

  /**
   * Holds the item string. The subclass reads it when it refreshes the image. It stays null until
   * setItem runs.
   */
  @Bindable
  protected String mItem;

  protected ViewItemLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView languageItemContainer, ImageView languageItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageItemContainer = languageItemContainer;
    this.languageItemImage = languageItemImage;
  }

  /**
   * The subclass implementation stores the string, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, the one registered with DataBindingUtil.
    // The overloads that take a component directly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemLangBinding>inflateInternal(inflater, R.layout.view_item_lang, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ViewItemLangBinding>inflateInternal(inflater, R.layout.view_item_lang, null, false, component);
  }

  public static ViewItemLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLangBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_item_lang. The layout id tells the base which
    // binding to build.
    return (ViewItemLangBinding)bind(component, view, R.layout.view_item_lang);
  }
}
