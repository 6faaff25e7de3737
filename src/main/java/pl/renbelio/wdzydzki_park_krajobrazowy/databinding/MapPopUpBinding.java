/*
 * Holds typed references to the eleven child views of the map_pop_up layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate methods, which both end in bind, or pass
 * an already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when every lookup succeeds. The first missing id stops the search and
 * is reported by its resource name in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class MapPopUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final CardView container;

  @NonNull
  public final CardView containerLock;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout navContainer;

  @NonNull
  public final CardView navDetailContainer;

  @NonNull
  public final TextView navDistance;

  @NonNull
  public final ProgressBar navProgress;

  private MapPopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull CardView bannerContainer, @NonNull CardView container,
      @NonNull CardView containerLock, @NonNull TextView desc, @NonNull ImageView lockImage,
      @NonNull TextView name, @NonNull FrameLayout navContainer,
      @NonNull CardView navDetailContainer, @NonNull TextView navDistance,
      @NonNull ProgressBar navProgress) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.container = container;
    this.containerLock = containerLock;
    this.desc = desc;
    this.lockImage = lockImage;
    this.name = name;
    this.navContainer = navContainer;
    this.navDetailContainer = navDetailContainer;
    this.navDistance = navDistance;
    this.navProgress = navProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the root is not attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment is
    // done by hand below, so bind always receives the layout root; inflating with attach set to
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.map_pop_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPopUpBinding bind(@NonNull View rootView) {
    // Set to the id being looked up before each search, so after a break it names the first view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block and skips
    // construction. The block can only be left by a break, because its last statement returns.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_lock;
      CardView containerLock = ViewBindings.findChildViewById(rootView, id);
      if (containerLock == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nav_container;
      FrameLayout navContainer = ViewBindings.findChildViewById(rootView, id);
      if (navContainer == null) {
        break missingId;
      }

      id = R.id.nav_detail_container;
      CardView navDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (navDetailContainer == null) {
        break missingId;
      }

      id = R.id.nav_distance;
      TextView navDistance = ViewBindings.findChildViewById(rootView, id);
      if (navDistance == null) {
        break missingId;
      }

      id = R.id.nav_progress;
      ProgressBar navProgress = ViewBindings.findChildViewById(rootView, id);
      if (navProgress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires rootView to be the
      // LinearLayout root of map_pop_up; any other view type throws ClassCastException here.
      return new MapPopUpBinding((LinearLayout) rootView, banner, bannerContainer, container,
          containerLock, desc, lockImage, name, navContainer, navDetailContainer, navDistance,
          navProgress);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
