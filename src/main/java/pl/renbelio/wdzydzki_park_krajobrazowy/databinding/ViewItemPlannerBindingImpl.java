/*
 * Fills the planner item views from a ContentCategory: the name goes into a text view, the banner
 * goes to the image through loadUrl, and the item sets whether the planner button and the two
 * location buttons are shown. setItem and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits in one step,
 * derives extra branch bits in a local copy, and writes to the views only when the item bit or the
 * invalidate bit was present. mapBindings resolves the views once into an array whose indices feed
 * the constructor.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public class ViewItemPlannerBindingImpl extends ViewItemPlannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // fa_background and fa_unicode carry no binding expressions, so they are located by id into
    // slots 6 and 7. The remaining slots of the array come from views tagged in the layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fa_background, 6);
    sViewsWithIds.put(R.id.fa_unicode, 7);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set, so the binding counts as dirty before the first pass. Bit 0x1 means
   * the item changed and 0x2 means everything must be redrawn.
   */
  private long mDirtyFlags = -1L;
  public ViewItemPlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the number of view slots, indices 0 to 7, which the private constructor casts to their
    // view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewItemPlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Clearing the tags removes the binding markers left on the views during mapping.
    this.mapBtn.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.navigationBtn.setTag(null);
    this.plannerBtn.setTag(null);
    this.viewItemPlannerImage.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind every view even if no item is ever set. With a null item the
    // text is null and all three buttons become GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, because 0x2 alone already makes every view update run.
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
    // Only variable id 3 is handled. Any other id returns false, so the caller can tell the
    // variable is not part of this layout.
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
    // The field is written outside the lock; only the flag update is synchronized.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners registered on this binding before the view update is
    // scheduled.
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
      // The snapshot and the clear happen in one locked step. A setItem that arrives during the
      // pass then sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Double itemLatitude = null;
    java.lang.Integer itemPlaner = null;
    java.lang.Double itemLongitude = null;
    java.lang.String itemName = null;
    java.lang.String itemBanner = null;
    pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory item = mItem;
    boolean itemLatitudeZero = false;
    boolean itemPlanerZero = false;
    boolean itemLongitudeZero = false;
    boolean itemPlanerNull = false;
    boolean itemLatitudeZeroOrLongitudeZero = false;
    boolean itemPlanerZeroOrNull = false;
    boolean itemLatitudeNull = false;
    boolean itemLatitudeNullOrLongitudeNull = false;
    boolean hideLocationButtons = false;
    int plannerBtnVisibility = 0;
    int locationButtonsVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.latitude
          itemLatitude = item.getLatitude();
          // read item.planer
          itemPlaner = item.isPlaner();
          // read item.name
          itemName = item.getName();
          // read item.banner
          itemBanner = item.getBanner();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.latitude) == 0.0
        itemLatitudeZero = androidx.databinding.ViewDataBinding.safeUnbox(itemLatitude) == 0.0;
        // read androidx.databinding.ViewDataBinding.safeUnbox(item.planer) == 0
        itemPlanerZero = androidx.databinding.ViewDataBinding.safeUnbox(itemPlaner) == 0;
      // Branch bits record which side of each test was taken, so later blocks compute only what
      // they need: 0x4 latitude nonzero, 0x8 latitude zero, 0x100 planer nonzero, 0x200 planer
      // zero.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemLatitudeZero) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if(((dirtyFlags & 0x3L) != 0)) {
        if(itemPlanerZero) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
    }

    // longitude is only read when the latitude is not zero
    if ((dirtyFlags & 0x4L) != 0) {
        if (item != null) {
          // read item.longitude
          itemLongitude = item.getLongitude();
        }
        // safeUnbox turns a null longitude into 0.0, so null and zero both count as zero here.
        itemLongitudeZero = androidx.databinding.ViewDataBinding.safeUnbox(itemLongitude) == 0.0;
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // A null planer already unboxes to 0 and takes the zero branch, so this check runs only on
        // the nonzero path.
        itemPlanerNull = itemPlaner == null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      itemLatitudeZeroOrLongitudeZero = itemLatitudeZero ? true : itemLongitudeZero;
      itemPlanerZeroOrNull = itemPlanerZero ? true : itemPlanerNull;
      if(itemLatitudeZeroOrLongitudeZero) {
          dirtyFlags |= 0x2000L;
      }
      else {
          dirtyFlags |= 0x1000L;
      }
      if(itemPlanerZeroOrNull) {
          dirtyFlags |= 0x800L;
      }
      else {
          dirtyFlags |= 0x400L;
      }
      // 0 is View.VISIBLE. A planer of 1 gives VISIBLE, while null or 0 gives GONE.
      plannerBtnVisibility = itemPlanerZeroOrNull ? View.GONE : 0;
    }
    if ((dirtyFlags & 0x1000L) != 0) {
      // This block runs only when neither coordinate is zero, because 0x1000 is set only in that
      // case.
      itemLatitudeNull = itemLatitude == null;
      if(itemLatitudeNull) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
      // The longitude is read again from the item here rather than taken from itemLongitude.
      itemLatitudeNullOrLongitudeNull = itemLatitudeNull ? true : (item != null ? item.getLongitude() : null) == null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The location buttons hide if either coordinate is zero or null. For example, latitude 54.0
      // and longitude 18.0 make both tests false, so the map and navigation buttons become
      // VISIBLE. Latitude 54.0 with longitude 0.0 sets 0x2000 and hides them.
      hideLocationButtons = itemLatitudeZeroOrLongitudeZero ? true : itemLatitudeNullOrLongitudeNull;
      if(hideLocationButtons) {
          dirtyFlags |= 0x80L;
      }
      else {
          dirtyFlags |= 0x40L;
      }
      locationButtonsVisibility = hideLocationButtons ? View.GONE : 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // All views are written in the same pass, so any item change resets every button's
        // visibility and reloads the image.
        this.mapBtn.setVisibility(locationButtonsVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        this.navigationBtn.setVisibility(locationButtonsVisibility);
        this.plannerBtn.setVisibility(plannerBtnVisibility);
        // loadUrl receives the banner even when it is null, for example when no item is set.
        pl.renbelio.wdzydzki_park_krajobrazowy.extentions.ImageViewKt.loadUrl(this.viewItemPlannerImage, itemBanner);
    }
  }
}
