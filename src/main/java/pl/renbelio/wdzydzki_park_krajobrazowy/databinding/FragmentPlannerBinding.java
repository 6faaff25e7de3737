/*
 * Inflates or binds fragment_planner, keeping the header list and wrapping the included map and
 * pop-up in their own bindings. bind takes the root as the container, then looks up
 * header_recycler_view, map and pop_up in that order. Each included root it finds is passed to its
 * child binding's bind before the next lookup. The first missing ID ends the block and is reported
 * in a NullPointerException. inflate just inflates the layout and passes its root to bind.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

/**
 * Binds fragment_planner. The root itself is the container; the header lists the planner entries.
 */
public final class FragmentPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both fields point to the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final MapViewBinding map;

  @NonNull
  public final MapPopUpBinding popUp;

  private FragmentPlannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull RecyclerView headerRecyclerView, @NonNull MapViewBinding map, @NonNull MapPopUpBinding popUp) {
    this.rootView = rootView;
    this.container = container;
    this.headerRecyclerView = headerRecyclerView;
    this.map = map;
    this.popUp = popUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_planner, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header_recycler_view;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.map;
      View map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      // This runs before pop_up is checked, so anything MapViewBinding.bind throws surfaces ahead
      // of a missing pop-up.
      MapViewBinding binding_map = MapViewBinding.bind(map);

      id = R.id.pop_up;
      View popUp = ViewBindings.findChildViewById(rootView, id);
      if (popUp == null) {
        break missingId;
      }
      MapPopUpBinding binding_popUp = MapPopUpBinding.bind(popUp);

      return new FragmentPlannerBinding((ConstraintLayout) rootView, container, headerRecyclerView, binding_map, binding_popUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
