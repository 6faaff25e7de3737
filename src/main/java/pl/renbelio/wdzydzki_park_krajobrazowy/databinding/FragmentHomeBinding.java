/*
 * Binds the home screen: a NestedScrollView root holding two slider sections and a RecyclerView
 * for square navigation. bind finds each slider's view by id and wraps it in
 * FragmentHomeVerticalSliderBinding, then checks for the RecyclerView. It throws naming the first
 * id it cannot find.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Two fields share one binding type; each wraps a different slider view, so their inner views
   * are distinct objects.
   */
  @NonNull
  public final FragmentHomeVerticalSliderBinding firstSlider;

  @NonNull
  public final FragmentHomeVerticalSliderBinding secondSlider;

  @NonNull
  public final RecyclerView squareNavigationRecyclerView;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentHomeVerticalSliderBinding firstSlider,
      @NonNull FragmentHomeVerticalSliderBinding secondSlider,
      @NonNull RecyclerView squareNavigationRecyclerView) {
    this.rootView = rootView;
    this.firstSlider = firstSlider;
    this.secondSlider = secondSlider;
    this.squareNavigationRecyclerView = squareNavigationRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the returned root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_slider;
      View firstSlider = ViewBindings.findChildViewById(rootView, id);
      if (firstSlider == null) {
        break missingId;
      }
      // The slider's bind searches only beneath this slider's view, so the filter_btn, name and
      // recycler_view of the first slider never resolve to the second's.
      FragmentHomeVerticalSliderBinding binding_firstSlider = FragmentHomeVerticalSliderBinding.bind(firstSlider);

      id = R.id.second_slider;
      View secondSlider = ViewBindings.findChildViewById(rootView, id);
      if (secondSlider == null) {
        break missingId;
      }
      // If this slider lacks one of its own views, its bind throws before the navigation list is
      // checked.
      FragmentHomeVerticalSliderBinding binding_secondSlider = FragmentHomeVerticalSliderBinding.bind(secondSlider);

      id = R.id.square_navigation_recycler_view;
      RecyclerView squareNavigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (squareNavigationRecyclerView == null) {
        break missingId;
      }

      // Root must be a NestedScrollView, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentHomeBinding((NestedScrollView) rootView, binding_firstSlider,
          binding_secondSlider, squareNavigationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
