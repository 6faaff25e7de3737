/*
 * Fills the views of view_item_calendar from a ContentCategory item. setItem, or setVariable with
 * id 3, stores the item, sets bit 0x1 in mDirtyFlags and asks ViewDataBinding for a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * instance lock and reads name, desc, the two event dates and banner from the item. It pushes
 * these into the bound views and hides views 4 and 6 when the matching date is null. No observable
 * fields are tracked, so changes inside an item show only after setItem or invalidateAll is called
 * again.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemCalendarBindingImpl extends ViewItemCalendarBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views kept only for their
     * ids, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ViewItemCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 8 slots indexed by the views' binding
        // tags. Slot 3 is the ImageView handed up to the base class, and the remaining slots
        // become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once mapBindings has read it. setRootTag then marks the root with
        // this binding so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.viewItemContentImage.setTag(null);
        setRootTag(root);
        // Makes the first frame bind even if setItem is never called, in which case the item is
        // null.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x2, the everything-dirty bit, and requests a rebind.
     * Because 0x2 lies inside the 0x3 mask, every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from a setItem or invalidateAll call until executeBindings
     * runs. The read uses the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the item's, so generic callers can tell the
     * variable is not supported. A value with id 3 that is not a ContentCategory throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "item" variable
        if (3 == variableId) {
            setItem((pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory Item) {
        // The field is written before the flag is set under the lock, so the executeBindings pass
        // that consumes bit 0x1 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(3) tells observers of this binding that item changed.
        // requestRebind then schedules executeBindings instead of binding at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a setItem that arrives during
        // the bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory item = mItem;
        java.lang.String itemEventStartDate = null;
        java.lang.String itemName = null;
        java.lang.String itemDesc = null;
        java.lang.String itemEventEndDate = null;
        boolean itemEventStartDateJavaLangObjectNull = false;
        java.lang.String itemBanner = null;
        boolean itemEventEndDateJavaLangObjectNull = false;
        int itemEventStartDateBooleanVisibilityViewGONEViewVISIBLE = 0;
        boolean itemEventStartDateJavaLangObjectNull1 = false;
        int itemEventEndDateBooleanVisibilityViewGONEViewVISIBLE = 0;
        boolean itemEventEndDateJavaLangObjectNull1 = false;

        // 0x3 covers both the item bit and the invalidate-all bit; if neither is set, there is
        // nothing to update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so both dates count as missing. The
                // text setters and extension calls receive null, and views 4 and 6 become GONE.
                if (item != null) {
                    // read item.eventStartDate
                    itemEventStartDate = item.getEventStartDate();
                    // read item.name
                    itemName = item.getName();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.eventEndDate
                    itemEventEndDate = item.getEventEndDate();
                    // read item.banner
                    itemBanner = item.getBanner();
                }


                // Example: a non-null eventStartDate and a null eventEndDate give view 4 VISIBLE
                // and view 6 GONE, while view 7 receives null text.
                itemEventStartDateJavaLangObjectNull = (itemEventStartDate)==(null);
                itemEventEndDateJavaLangObjectNull = (itemEventEndDate)==(null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEventStartDateJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEventEndDateJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.eventStartDate) == (null)
                itemEventStartDateJavaLangObjectNull1 = (itemEventStartDateJavaLangObjectNull) ? true : false;
                // read (item.eventEndDate) == (null)
                itemEventEndDateJavaLangObjectNull1 = (itemEventEndDateJavaLangObjectNull) ? true : false;


                // read (item.eventStartDate) == (null) ? View.GONE : View.VISIBLE
                itemEventStartDateBooleanVisibilityViewGONEViewVISIBLE = ((itemEventStartDateJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read (item.eventEndDate) == (null) ? View.GONE : View.VISIBLE
                itemEventEndDateBooleanVisibilityViewGONEViewVISIBLE = ((itemEventEndDateJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only inside this branch, so a pass with neither bit 0x1 nor 0x2 set
        // leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // desc is handed to the project's html2tex extension instead of plain setText, and
            // banner goes to the loadUrl extension on the ImageView.
            pl.renbelio.wdzydzki_park_krajobrazowy.extentions.TextViewKt.html2tex(this.mboundView2, itemDesc);
            this.mboundView4.setVisibility(itemEventStartDateBooleanVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemEventStartDate);
            this.mboundView6.setVisibility(itemEventEndDateBooleanVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemEventEndDate);
            pl.renbelio.wdzydzki_park_krajobrazowy.extentions.ImageViewKt.loadUrl(this.viewItemContentImage, itemBanner);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
