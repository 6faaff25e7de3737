/*
 * Gives typed access to four views of the map_view layout, whose root is a ConstraintLayout: a
 * RecyclerView, a Google Maps MapView, a MapScaleView and a CardView. The inflate overloads
 * inflate the layout and hand its root to bind. bind checks each id in turn and throws with the
 * resource name of the first one it cannot find. The binding only stores references, so forwarding
 * lifecycle calls to the MapView remains the caller's job.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.gms.maps.MapView;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class MapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mapFilterRv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapScaleView scaleView;

  @NonNull
  public final CardView setMapType;

  private MapViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mapFilterRv,
      @NonNull MapView mapView, @NonNull MapScaleView scaleView, @NonNull CardView setMapType) {
    this.rootView = rootView;
    this.mapFilterRv = mapFilterRv;
    this.mapView = mapView;
    this.scaleView = scaleView;
    this.setMapType = setMapType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is always the layout root
    // that bind expects. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error message below can name the view that is missing.
    int id;
    missingId: {
      id = R.id.map_filter_rv;
      RecyclerView mapFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterRv == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scaleView;
      MapScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.set_map_type;
      CardView setMapType = ViewBindings.findChildViewById(rootView, id);
      if (setMapType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView must be a ConstraintLayout or the
      // cast fails.
      return new MapViewBinding((ConstraintLayout) rootView, mapFilterRv, mapView, scaleView,
          setMapType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
