/*
 * Turns a ContentCategory item into the detail screen and wires three click targets to the
 * presenter. From the item it fills name, address and event dates, passes the description to
 * createWebView for a WebView, and chooses visibility for the gallery, planner, map and event-date
 * rows. Setters only set a dirty bit and request a rebind. executeBindings then snapshots and
 * clears the bits under the object's lock and recomputes the affected views. Bits above 0x4 are
 * set only inside executeBindings, to record which branch each test took so later steps know
 * whether a value was read. Clicks arrive in _internalCallbackOnClick keyed by source id and reach
 * the presenter current at click time.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor route back to
 * _internalCallbackOnClick with its own id.
 */
public class FragmentContentDetailBindingImpl extends FragmentContentDetailBinding implements pl.renbelio.wdzydzki_park_krajobrazowy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.planner_btn, 18);
        sViewsWithIds.put(R.id.planner_title, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.webkit.WebView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 20-slot array using view tags and sViewsWithIds, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            );
        // The views were found through their tags, and clearing those tags leaves them free for
        // other use.
        this.detailEventDate.setTag(null);
        this.galleryBtn.setTag(null);
        this.mapBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.webkit.WebView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so it can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new pl.renbelio.wdzydzki_park_krajobrazowy.generated.callback.OnClickListener(this, 2);
        mCallback1 = new pl.renbelio.wdzydzki_park_krajobrazowy.generated.callback.OnClickListener(this, 1);
        mCallback3 = new pl.renbelio.wdzydzki_park_krajobrazowy.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first pass fills the views and also attaches the click
        // listeners, which happens only under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone already satisfies both the item mask 0x5
                // and the listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including the all-ones value
            // the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 5 are the same ids sent to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (3 == variableId) {
            setItem((pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory) variable);
        }
        else if (5 == variableId) {
            setPresenter((pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail) variable);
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
            // mItem is assigned before the bit is set, so a pass that picks up the bit also sees
            // the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter-only change (0x2) matches neither the 0x5 mask nor 0x4 in
            // executeBindings, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so outside change events never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter running during binding sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory item = mItem;
        pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail presenter = mPresenter;
        java.lang.Double itemLongitude = null;
        java.lang.Integer itemIsPlaner;
        java.lang.Double itemLatitude;
        java.lang.Integer itemGallery;
        java.lang.String itemName;
        boolean itemIsPlanerZero;
        boolean itemGalleryZero;
        int itemAddressVisibility;
        boolean itemLatitudeZero;
        java.lang.String itemEventDate;
        int itemEventDateVisibility;
        java.lang.String itemDesc;
        java.lang.String itemAddress;
        // Item-derived values are computed only when the item changed or everything was
        // invalidated; otherwise they keep neutral defaults and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemEventEndDate;
            java.lang.String itemEventStartDate;
            // A null item yields null for every field. Address and date rows then go GONE, and
            // because the numbers unbox to 0, the gallery, planner and map are hidden too.
            if (item != null) {
                itemIsPlaner = item.isPlaner();
                itemDesc = item.getDesc();
                itemEventEndDate = item.getEventEndDate();
                itemGallery = item.getGallery();
                itemAddress = item.getAddress();
                itemLatitude = item.getLatitude();
                itemEventStartDate = item.getEventStartDate();
                itemName = item.getName();
            }
            else {
                itemEventStartDate = null;
                itemName = null;
                itemEventEndDate = null;
                itemGallery = null;
                itemIsPlaner = null;
                itemDesc = null;
                itemAddress = null;
                itemLatitude = null;
            }
            // safeUnbox turns a null Integer or Double into 0, so below a null count or coordinate
            // behaves exactly like zero.
            int itemIsPlanerValue = ViewDataBinding.safeUnbox(itemIsPlaner);
            int itemGalleryValue = ViewDataBinding.safeUnbox(itemGallery);
            boolean itemAddressNull = (itemAddress) == (null);
            double itemLatitudeValue = ViewDataBinding.safeUnbox(itemLatitude);
            boolean itemEventStartDateNull = (itemEventStartDate) == (null);
            // These bits record which side each test took, and later steps check the bits instead
            // of retesting the values.
            dirtyFlags |= itemAddressNull ? 0x400L : 0x200L;
            dirtyFlags |= itemEventStartDateNull ? 0x40000L : 0x20000L;
            itemIsPlanerZero = itemIsPlanerValue == 0;
            itemGalleryZero = itemGalleryValue == 0;
            // read item.getAddress() == null ? View.GONE : View.VISIBLE
            itemAddressVisibility = ((itemAddressNull) ? (8) : (0));
            itemLatitudeZero = itemLatitudeValue == 0.0;
            // read item.getEventStartDate() + " - " + item.getEventEndDate()
            itemEventDate = itemEventStartDate + " - " + itemEventEndDate;
            // read item.getEventStartDate() == null ? View.GONE : View.VISIBLE
            itemEventDateVisibility = ((itemEventStartDateNull) ? (8) : (0));
            dirtyFlags |= itemIsPlanerZero ? 0x100000L : 0x80000L;
            dirtyFlags |= itemGalleryZero ? 0x400000L : 0x200000L;
            dirtyFlags |= itemLatitudeZero ? 0x4000L : 0x2000L;
        }
        else {
            itemEventDate = null;
            itemDesc = null;
            itemAddress = null;
            itemName = null;
            itemGallery = null;
            itemIsPlaner = null;
            itemLatitude = null;
            itemEventDateVisibility = 0;
            itemIsPlanerZero = false;
            itemGalleryZero = false;
            itemAddressVisibility = 0;
            itemLatitudeZero = false;
        }
        // Whatever this yields, the gallery still ends up hidden for a null or 0 count through the
        // itemGalleryZero override below.
        boolean hideGallery = (dirtyFlags & 0x200000L) != 0 && itemGallery == null;
        // the longitude is only read when the latitude is not zero
        boolean coordinatesZero = false;
        // Bit 0x2000 means latitude was nonzero. For example, latitude 54.1 with longitude null
        // unboxes to 0.0, so coordinatesZero becomes true and the map is hidden.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (item != null) {
                itemLongitude = item.getLongitude();
            }
            coordinatesZero = ViewDataBinding.safeUnbox(itemLongitude) == 0.0;
        }
        boolean hidePlanner = (dirtyFlags & 0x80000L) != 0 && itemIsPlaner == null;
        int plannerVisibility;
        int galleryVisibility;
        // Each zero test forces its hide flag. For example, isPlaner null or 0 makes hidePlanner
        // true and the planner row GONE (8); gallery works the same way.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemLatitudeZero) {
                coordinatesZero = true;
            }
            if (itemIsPlanerZero) {
                hidePlanner = true;
            }
            if (itemGalleryZero) {
                hideGallery = true;
            }
            dirtyFlags |= coordinatesZero ? 0x1000L : 0x800L;
            dirtyFlags |= hidePlanner ? 0x100L : 0x80L;
            dirtyFlags |= hideGallery ? 0x10L : 0x8L;
            plannerVisibility = ((hidePlanner) ? (8) : (0));
            galleryVisibility = ((hideGallery) ? (8) : (0));
        }
        else {
            plannerVisibility = 0;
            galleryVisibility = 0;
            coordinatesZero = false;
        }
        boolean itemLatitudeNull = false;
        // Bit 0x800 means the coordinates were not zero, and only then is latitude checked for
        // null.
        if ((dirtyFlags & 0x800L) != 0) {
            itemLatitudeNull = (itemLatitude) == (null);
            dirtyFlags |= itemLatitudeNull ? 0x40L : 0x20L;
        }
        // This reads the longitude again and is true only when latitude is non-null and longitude
        // is null.
        boolean locationMissing = (dirtyFlags & 0x20L) != 0 && (item != null ? item.getLongitude() : itemLongitude) == null;
        // Outside the 0x800 case locationMissing is forced false, because coordinatesZero alone
        // already decides the map.
        if ((dirtyFlags & 0x800L) != 0) {
            if (itemLatitudeNull) {
                locationMissing = true;
            }
        }
        else {
            locationMissing = false;
        }
        int mapVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, latitude 54.1 with longitude 18.0 is neither zero nor missing, so the
            // map rows are visible; latitude 0.0 hides them whatever the longitude.
            boolean hideMap = coordinatesZero || locationMissing;
            dirtyFlags |= hideMap ? 0x10000L : 0x8000L;
            mapVisibility = ((hideMap) ? (8) : (0));
        }

        // The two map rows share one visibility and the two event-date rows share another, so each
        // pair always shows or hides together.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.detailEventDate, itemEventDate);
            this.galleryBtn.setVisibility(galleryVisibility);
            this.mboundView11.setVisibility(itemAddressVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, itemAddress);
            // The description goes to the WebView helper on every pass with the item dirty, even
            // when its text is unchanged.
            pl.renbelio.wdzydzki_park_krajobrazowy.extentions.WebViewKt.createWebView(this.mboundView13, itemDesc);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            this.mboundView3.setVisibility(plannerVisibility);
            this.mboundView4.setVisibility(mapVisibility);
            this.mboundView6.setVisibility(mapVisibility);
            this.mboundView8.setVisibility(itemEventDateVisibility);
            this.mboundView9.setVisibility(itemEventDateVisibility);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. They
        // need no rebinding later because each callback looks up the presenter when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.galleryBtn.setOnClickListener(mCallback1);
            this.mapBtn.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 opens the gallery, 2 the map detail and 3 the
        // navigation dialog. While no presenter is set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openMapDetail();
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showGallery();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showNavDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): all
    flag mapping end*/
}
