/*
 * Renders a navigation entry in one of two variants. isSquare decides which of two FrameLayouts is
 * visible, and the item's name is written into a text view for each, so both carry the same label.
 * Each variable has its own dirty bit (0x1 for item, 0x2 for isSquare), and 0x4 means refresh
 * everything. executeBindings snapshots the bits under lock and updates only the views whose
 * inputs changed. The constructor resolves nine binding slots, clears the tags and invalidates, so
 * the first pass writes every view.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public class ViewItemNavigationBindingImpl extends ViewItemNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 hold the views reached by id. Slots 0 to 4 are the tagged views that this
        // class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fa_background, 5);
        sViewsWithIds.put(R.id.fa_unicode, 6);
        sViewsWithIds.put(R.id.fa_background_square, 7);
        sViewsWithIds.put(R.id.fa_unicode_square, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewItemNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots 5, 7, 6 and 8 become
        // faBackground, faBackgroundSquare, faUnicode and faUnicodeSquare. Slots 5 and 7 are both
        // cards, and 6 and 8 are both text views. A swap here would still cast fine but would bind
        // the wrong views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root FrameLayout. Slots 1 and 3 are the two containers whose visibility
        // isSquare toggles. Slots 2 and 4 are the text views that receive the name.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit. It falls inside both the 0x5 and 0x6 masks, so a
                // full refresh updates both the text and the visibility.
                mDirtyFlags = 0x4L;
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
        // Id 3 routes to setItem and id 2 to setIsSquare, matching the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setItem((pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation) variable);
        }
        else if (2 == variableId) {
            setIsSquare((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsSquare(@Nullable java.lang.Boolean IsSquare) {
        // Only bit 0x2 is set, so the next pass skips the name text unless the item changed as
        // well.
        this.mIsSquare = IsSquare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter called during the pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation item = mItem;
        java.lang.Boolean isSquare = mIsSquare;
        int isSquareViewGONEViewVISIBLE = 0;
        java.lang.String itemName = null;
        int isSquareViewVISIBLEViewGONE = 0;
        boolean isSquareUnboxed = false;

        // 0x5 means the item changed or a full refresh was requested. When only isSquare changed,
        // this block and the text writes below are both skipped, so the null default of itemName
        // never reaches the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(isSquare)
                isSquareUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSquare);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSquareUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(isSquare) ? View.GONE : View.VISIBLE
                isSquareViewGONEViewVISIBLE = ((isSquareUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(isSquare) ? View.VISIBLE : View.GONE
                isSquareViewVISIBLEViewGONE = ((isSquareUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Exactly one of the two containers is visible after this step, because the two visibility
        // values are always opposite.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(isSquareViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isSquareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both text views get the same name, which is null when the item is null, so the label
            // is right whichever container is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSquare
        flag 2 (0x4L): null
    flag mapping end*/
}
