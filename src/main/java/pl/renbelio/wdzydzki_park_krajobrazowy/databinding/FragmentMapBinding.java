/*
 * Inflates or binds fragment_map and wraps its two included layouts in their own bindings. bind
 * looks up the map root and then the pop-up root, hands each to its child binding's bind, and
 * builds the object from the results. inflate feeds bind a freshly inflated root. The first ID not
 * found aborts with a NullPointerException naming it.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

/**
 * Binds fragment_map: the included map view and the pop-up of the selected marker.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapViewBinding map;

  @NonNull
  public final MapPopUpBinding popUp;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull MapViewBinding map, @NonNull MapPopUpBinding popUp) {
    this.rootView = rootView;
    this.map = map;
    this.popUp = popUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map;
      // map is looked up first, so when both views are absent the error names map.
      View map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      MapViewBinding binding_map = MapViewBinding.bind(map);

      id = R.id.pop_up;
      View popUp = ViewBindings.findChildViewById(rootView, id);
      if (popUp == null) {
        break missingId;
      }
      MapPopUpBinding binding_popUp = MapPopUpBinding.bind(popUp);

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, binding_map, binding_popUp);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
