/*
 * Writes a Content item's name into the square item's text view. setItem and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits in one step. If the item bit 0x1 or the invalidate bit 0x2 was set, it reads the name
 * and applies it. The root FrameLayout and the name view are found by tag, and the card and icon
 * by id, in a four-slot array.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public class ViewItemSquareContentBindingImpl extends ViewItemSquareContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 hold views found by id. Slots 0 and 1 are the tagged root and the name text
    // view.
    sViewsWithIds.put(R.id.fa_background_square, 2);
    sViewsWithIds.put(R.id.fa_unicode_square, 3);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Every bit is set, so the binding counts as dirty until the first pass.
   */
  private long mDirtyFlags = -1L;
  public ViewItemSquareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of view slots, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewItemSquareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs even if no item is ever set, which leaves the text null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags, because 0x2 alone makes executeBindings update every view.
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
    // Only id 3 routes to setItem; any other id returns false.
    if (3 == variableId) {
      setItem((pl.renbelio.wdzydzki_park_krajobrazowy.models.Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable pl.renbelio.wdzydzki_park_krajobrazowy.models.Content Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing together keeps a concurrent setItem from being lost. It sets a new
      // bit and causes another pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    pl.renbelio.wdzydzki_park_krajobrazowy.models.Content item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves itemName null, and setText then applies null to the view, clearing
        // its text.
        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
    }
  }
}
