/*
 * Concrete filter binding. It maps the five views under the root once and keeps the card root and
 * the name text as private views. It writes the item's name into that text whenever the item
 * changes or everything is invalidated. setItem sets bit 0x1 and requests a rebind;
 * executeBindings snapshots and clears the flags under the lock before reading the item.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public class ViewItemFilterBindingImpl extends ViewItemFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold views that have ids only. Slots 0 and 1 are found through their
        // binding tags, and slot 1 is the only view a binding expression writes to.
        sViewsWithIds.put(R.id.fa_background, 2);
        sViewsWithIds.put(R.id.fa_unicode, 3);
        sViewsWithIds.put(R.id.filter_switch, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots: the two tagged views plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched. The three id-mapped views go to
        // the parent in its parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers it
                // together with the item bit.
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
        // Only id 3, the item, is accepted; any other id returns false and changes nothing.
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
            // OR keeps an invalidate-all bit that is still pending, so the next bind covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked block, so a setItem during the bind sets a fresh
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        pl.renbelio.wdzydzki_park_krajobrazowy.models.Content item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null item leaves itemName null, and that null is still passed to
                // setText, so the text updates even for a missing item.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
