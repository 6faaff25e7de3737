/*
 * The constructor keeps slots 0 to 2 of the views that mapBindings collected, gives slots 3 and 4
 * to the parent and schedules a first bind. setItem, or setVariable with id 3, stores the item,
 * sets a dirty bit and requests a rebind, after which executeBindings takes the bits and writes
 * the banner and name. mDirtyFlags is read and written under synchronized(this).
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

/**
 * Binds a slider card: the item's banner and name. 0x1 marks a new item and 0x2 a full
 * invalidation, and either one causes the same rebind.
 */
public class FragmentHomeVerticalSliderItemBindingImpl extends FragmentHomeVerticalSliderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fa_background, 3);
    sViewsWithIds.put(R.id.fa_unicode, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentHomeVerticalSliderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, the banner at 1, the name at 2, and the icon views from
    // sViewsWithIds at 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentHomeVerticalSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing because 0x2
      // rebinds the same way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the same id that setItem passes to notifyPropertyChanged; any other id returns false,
    // telling the caller the variable was not taken.
    if (3 == variableId) {
      setItem((pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 observed fields, so changes inside the item show only after setItem
    // or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a setItem during this bind sets a fresh bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemBanner = null;
    java.lang.String itemName = null;
    pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory item = mItem;

    // 0x3 tests both bits: a new binding given an item holds 0x2|0x1 = 0x3, a later setItem holds
    // only 0x1, and each passes.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, both stay null: the placeholder photo and an empty name.
        if (item != null) {
          // read item.banner
          itemBanner = item.getBanner();
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        pl.renbelio.wdzydzki_park_krajobrazowy.extentions.ImageViewKt.loadUrl(this.mboundView1, itemBanner);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
  }
}
