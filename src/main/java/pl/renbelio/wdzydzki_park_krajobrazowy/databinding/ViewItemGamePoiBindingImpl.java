/*
 * Fills the game POI item views from a ContentCategory. The item's name goes into a text view, and
 * the lock flag found under its game params picks which of two blur views is shown. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits under the object's lock, and it writes to views only when bit 0x1 (item)
 * or bit 0x2 (full refresh) is set. The constructor resolves every view from the bindings array
 * built by mapBindings and ends by invalidating, so the first pass writes all views.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public class ViewItemGamePoiBindingImpl extends ViewItemGamePoiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views reached only by id to their slots in the bindings array, which are slots 4
     * through 9. Slots 0 to 3 are the views found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fa_background, 4);
        sViewsWithIds.put(R.id.fa_unicode, 5);
        sViewsWithIds.put(R.id.result_container, 6);
        sViewsWithIds.put(R.id.result_image, 7);
        sViewsWithIds.put(R.id.result_text, 8);
        sViewsWithIds.put(R.id.result_time, 9);
    }
    // views
    @NonNull
    private final com.github.mmin18.widget.RealtimeBlurView mboundView1;
    @NonNull
    private final com.github.mmin18.widget.RealtimeBlurView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewItemGamePoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the four tagged views plus the six id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemGamePoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card. Slots 1 to 3 are kept as private fields below, because only
        // this class writes to them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.mboundView1 = (com.github.mmin18.widget.RealtimeBlurView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.github.mmin18.widget.RealtimeBlurView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes visibility and text even
        // before setItem is called. That first pass uses the null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. Assigning it rather than OR-ing drops any
                // pending 0x1, which does no harm because 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Id 3 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false and the value is ignored. A value that is not a ContentCategory fails the
        // cast with ClassCastException.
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
        // Stores the item, sets dirty bit 0x1 and schedules a rebind. The views only change when
        // executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers zero observable local fields, so there
        // is no field whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits in one locked step. A setItem arriving during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean itemGameParamLock;
        int itemGameParamLockViewGONEViewVISIBLE = 0;
        int itemGameParamLockViewVISIBLEViewGONE = 0;
        pl.renbelio.wdzydzki_park_krajobrazowy.models.GameParam itemGameParam;
        java.lang.String itemName = null;
        pl.renbelio.wdzydzki_park_krajobrazowy.models.Game itemGame;
        pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, game or param collapses to a null name and a lock of false. A
                // broken chain therefore shows the unlocked state instead of throwing.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.game
                    itemGame = item.getGame();
                }
                else {
                    itemGame = null;
                }


                if (itemGame != null) {
                    // read item.game.param
                    itemGameParam = itemGame.getParam();
                }
                else {
                    itemGameParam = null;
                }


                if (itemGameParam != null) {
                    // read item.game.param.lock
                    itemGameParamLock = itemGameParam.getLock();
                }
                else {
                    itemGameParamLock = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGameParamLock) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.game.param.lock ? View.GONE : View.VISIBLE
                itemGameParamLockViewGONEViewVISIBLE = ((itemGameParamLock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.game.param.lock ? View.VISIBLE : View.GONE
                itemGameParamLockViewVISIBLEViewGONE = ((itemGameParamLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: lock true makes the first blur view GONE and the second VISIBLE. Lock false,
        // including a null chain, does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(itemGameParamLockViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(itemGameParamLockViewVISIBLEViewGONE);
            // The adapter receives null when the item is null. The name and the lock are read in
            // the same pass, so the text and the blur state come from one item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
