/*
 * Binds one ContentCategory, a list position and an events flag onto a card layout, turning their
 * values into text, banner images and view visibilities. Each setter stores its value, sets its
 * dirty bit under the instance lock and requests a rebind. executeBindings later takes and clears
 * those bits, recomputes only the values that depend on changed inputs and writes them to the
 * views. The constructor wires every view before calling invalidateAll, because that call forces a
 * full bind of all three inputs. mDirtyFlags is the state shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

/**
 * Concrete binding. The public view fields faBackground, mapBtn, navigationBtn and plannerBtn, and
 * the stored inputs mItem, mPosition and mEvents, belong to the parent type; this class fills and
 * reads them.
 */
public class ViewItemContentCategoryBindingImpl extends ViewItemContentCategoryBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // fa_unicode takes slot 17, the last of the 18 slots passed to mapBindings, and is handed
        // to the parent as its TextView.
        sViewsWithIds.put(R.id.fa_unicode, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views used only by binding expressions; the number in each name is its slot in the bindings
     * array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ViewItemContentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 18 views under root in a single pass, so later binds never search the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewItemContentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which matches onFieldChange
        // returning false. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.faBackground.setTag(null);
        this.mapBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.navigationBtn.setTag(null);
        this.plannerBtn.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full bind, so every view reflects the still-null inputs before any setter
        // runs.
        invalidateAll();
    }

    /**
     * Sets 0x8, the invalidate-all bit, which every mask in executeBindings includes; plain
     * assignment is enough because 0x8 alone already covers the item, position and events groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting, including the all-ones starting value before
     * the first bind.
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
     * Dispatches by variable id: 3 is the item, 4 the position, 1 the events flag. Any other id
     * changes nothing and returns false. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory) variable);
        }
        else if (4 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setEvents((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, OR in its own bit (item 0x1, position
     * 0x2, events 0x4) under the lock, notify listeners of the property id, then schedule a
     * rebind. Setting an equal value still schedules one.
     */
    @Override
    public void setItem(@Nullable pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits set by other setters since the last bind, so several changes merge
            // into one binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable java.lang.Boolean Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Works in three stages: snapshot the flags, compute derived values for each changed input,
     * then write to the views grouped by the same masks. Bits from 0x10 upward are added only to
     * the local copy. They record which branch of a condition was taken, so a later operand of an
     * OR is read only when the earlier operand left the result open.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a setter that runs during this pass
            // sets a fresh bit and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.Boolean events = mEvents;
        java.lang.Integer itemIsPlaner = null;
        java.lang.String itemEventEndDate = null;
        java.lang.String itemBanner = null;
        java.lang.Double itemLatitude = null;
        java.lang.Double itemLongitude = null;
        java.lang.String itemEventStartDate = null;
        java.lang.String itemName = null;
        boolean itemEventEndDateNull = false;
        boolean itemEventStartDateNull = false;
        boolean itemPlanerZero = false;
        boolean itemLatitudeZero = false;
        int itemEventEndDateNullViewGONEViewVISIBLE = 0;
        int itemEventStartDateNullViewGONEViewVISIBLE = 0;
        boolean positionGreaterThanZero = false;
        int positionGreaterThanZeroViewGONEViewVISIBLE = 0;
        boolean safeUnboxEvents = false;
        int eventsViewGONEViewVISIBLE = 0;
        int eventsViewVISIBLEViewGONE = 0;
        boolean itemLongitudeZero = false;
        boolean itemIsPlanerNull = false;
        boolean coordinatesZero = false;
        boolean planerMissing = false;
        int planerMissingViewGONEViewVISIBLE = 0;
        boolean itemLatitudeNull = false;
        boolean itemLongitudeNull = false;
        boolean coordinatesNull = false;
        boolean hideLocationButtons = false;
        int locationButtonsVisibility = 0;

        // Mask 0x9 means the item changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every value stays null. safeUnbox then turns the null latitude
                // and planer into 0, so the location buttons and plannerBtn end up GONE.
                if (item != null) {
                    // read item.planer
                    itemIsPlaner = item.isPlaner();
                    // read item.eventEndDate
                    itemEventEndDate = item.getEventEndDate();
                    // read item.banner
                    itemBanner = item.getBanner();
                    // read item.latitude
                    itemLatitude = item.getLatitude();
                    // read item.eventStartDate
                    itemEventStartDate = item.getEventStartDate();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.eventEndDate == null
                itemEventEndDateNull = (itemEventEndDate) == (null);
                // read item.eventStartDate == null
                itemEventStartDateNull = (itemEventStartDate) == (null);
            // Bits 0x2000 and 0x1000 record whether the end date is null or present; only its
            // visibility depends on this.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemEventEndDateNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemEventStartDateNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read ViewDataBinding.safeUnbox(item.planer) == 0
                itemPlanerZero = (ViewDataBinding.safeUnbox(itemIsPlaner)) == (0);
                // read item.eventEndDate == null ? View.GONE : View.VISIBLE
                itemEventEndDateNullViewGONEViewVISIBLE = ((itemEventEndDateNull) ? (View.GONE) : (View.VISIBLE));
                // read ViewDataBinding.safeUnbox(item.latitude) == 0
                itemLatitudeZero = (ViewDataBinding.safeUnbox(itemLatitude)) == (0d);
                // read item.eventStartDate == null ? View.GONE : View.VISIBLE
                itemEventStartDateNullViewGONEViewVISIBLE = ((itemEventStartDateNull) ? (View.GONE) : (View.VISIBLE));
            // 0x100000 is set only when planer unboxes to a nonzero value, the one case where its
            // separate null check still runs.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPlanerZero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x4000 marks a nonzero latitude, which allows longitude to be read below; when
            // latitude is 0, the zero-coordinate OR is already true.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemLatitudeZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0xa means the position changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(position) > 0
                positionGreaterThanZero = (ViewDataBinding.safeUnbox(position)) > (0);
            // Example: a position of 0 or null gives false, so the view in slot 1 stays VISIBLE; a
            // position of 3 sets it to GONE.
            if((dirtyFlags & 0xaL) != 0) {
                if(positionGreaterThanZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read ViewDataBinding.safeUnbox(position) > 0 ? View.GONE : View.VISIBLE
                positionGreaterThanZeroViewGONEViewVISIBLE = ((positionGreaterThanZero) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc means the events flag changed or everything was invalidated; a null flag
        // unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(events)
                safeUnboxEvents = ViewDataBinding.safeUnbox(events);
            // One flag drives two opposite visibilities. When true, slots 10 and 12 are shown and
            // faBackground and slots 2 and 6 are hidden; when false, the reverse.
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxEvents) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read ViewDataBinding.safeUnbox(events) ? View.GONE : View.VISIBLE
                eventsViewGONEViewVISIBLE = ((safeUnboxEvents) ? (View.GONE) : (View.VISIBLE));
                // read ViewDataBinding.safeUnbox(events) ? View.VISIBLE : View.GONE
                eventsViewVISIBLEViewGONE = ((safeUnboxEvents) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only after latitude proved nonzero. Example: latitude 54.1 with longitude 0 still
        // makes coordinatesZero true.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (item != null) {
                    // read item.longitude
                    itemLongitude = item.getLongitude();
                }


                // read ViewDataBinding.safeUnbox(item.longitude) == 0
                itemLongitudeZero = (ViewDataBinding.safeUnbox(itemLongitude)) == (0d);
        }
        // Reached only when planer unboxed to a nonzero value.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read item.planer == null
                itemIsPlanerNull = (itemIsPlaner) == (null);
        }

        // Combines the two short-circuited checks. Example: a planer of 0 makes planerMissing true
        // without the null check, so plannerBtn becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.latitude == 0 || item.longitude == 0
                coordinatesZero = ((itemLatitudeZero) ? (true) : (itemLongitudeZero));
                // read item.planer == 0 || item.planer == null
                planerMissing = ((itemPlanerZero) ? (true) : (itemIsPlanerNull));
            // 0x100 means neither coordinate is 0; this is the only path on which the coordinate
            // null checks below run.
            if((dirtyFlags & 0x9L) != 0) {
                if(coordinatesZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(planerMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                planerMissingViewGONEViewVISIBLE = ((planerMissing) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when both coordinates are nonzero.
        if ((dirtyFlags & 0x100L) != 0) {



                // read item.latitude == null
                itemLatitudeNull = (itemLatitude) == (null);
            if((dirtyFlags & 0x100L) != 0) {
                if(itemLatitudeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only when latitude is non-null; with a null item, longitude stays null.
        if ((dirtyFlags & 0x10L) != 0) {


                if (item != null) {
                    // read item.longitude
                    itemLongitude = item.getLongitude();
                }


                // read item.longitude == null
                itemLongitudeNull = (itemLongitude) == (null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read item.latitude == null || item.longitude == null
                coordinatesNull = ((itemLatitudeNull) ? (true) : (itemLongitudeNull));
        }

        // Example: latitude 54.1 and longitude 17.9 pass both the zero and null checks, so
        // hideLocationButtons is false and mapBtn and navigationBtn become VISIBLE. A coordinate
        // that is 0 or null hides both buttons.
        if ((dirtyFlags & 0x9L) != 0) {

                // coordinates are zero or missing
                hideLocationButtons = ((coordinatesZero) ? (true) : (coordinatesNull));
            if((dirtyFlags & 0x9L) != 0) {
                if(hideLocationButtons) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                locationButtonsVisibility = ((hideLocationButtons) ? (View.GONE) : (View.VISIBLE));
        }

        // View writes use the same masks as the computations, so a change to position alone
        // touches only the view in slot 1.
        if ((dirtyFlags & 0xcL) != 0) {

            this.faBackground.setVisibility(eventsViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(eventsViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(eventsViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(eventsViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(eventsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mapBtn.setVisibility(locationButtonsVisibility);
            // Both image views get the same banner URL through the project's loadUrl extension.
            pl.renbelio.wdzydzki_park_krajobrazowy.extentions.ImageViewKt.loadUrl(this.mboundView11, itemBanner);
            // A null start date hides the view in slot 13, while slot 14 still receives the null
            // text; the end date works the same way with slots 15 and 16.
            this.mboundView13.setVisibility(itemEventStartDateNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemEventStartDate);
            this.mboundView15.setVisibility(itemEventEndDateNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemEventEndDate);
            pl.renbelio.wdzydzki_park_krajobrazowy.extentions.ImageViewKt.loadUrl(this.mboundView3, itemBanner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemName);
            this.navigationBtn.setVisibility(locationButtonsVisibility);
            this.plannerBtn.setVisibility(planerMissingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(positionGreaterThanZeroViewGONEViewVISIBLE);
        }
    }

    /**
     * Always false because no observable fields are registered, so no field change ever triggers a
     * rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
