/*
 * Inflates or binds fragment_map_detail and keeps typed references to its map type card, map view
 * and scale view. bind checks the three IDs in the order map_type, map_view, scale_view. It stops
 * at the first one not found and throws a NullPointerException with that resource name; otherwise
 * it builds the object from the views found. inflate produces the root and passes it to bind, so
 * both paths end in the same checks.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.gms.maps.MapView;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

/**
 * Binds fragment_map_detail: one map with its scale and the map type switch.
 */
public final class FragmentMapDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mapType;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapScaleView scaleView;

  private FragmentMapDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView mapType, @NonNull MapView mapView, @NonNull MapScaleView scaleView) {
    this.rootView = rootView;
    this.mapType = mapType;
    this.mapView = mapView;
    this.scaleView = scaleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only for layout params; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_type;
      CardView mapType = ViewBindings.findChildViewById(rootView, id);
      if (mapType == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The lookup's generic result takes the declared type, so a view with this ID but of another
      // class fails with ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scale_view;
      MapScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      return new FragmentMapDetailBinding((ConstraintLayout) rootView, mapType, mapView, scaleView);
    }
    // Example: with scale_view absent but the others present, id is scale_view here and the
    // message ends in id/scale_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
