/*
 * Binds the activity_main_side_bar layout, a FrameLayout root holding a RecyclerView, to a typed
 * holder. Both inflate overloads lead to bind. bind fails fast with a NullPointerException naming
 * the missing id rather than returning a partly filled object.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class ActivityMainSideBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMainSideBarBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps parent's layout parameters while letting the
    // caller choose whether to attach. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSideBarBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block, and the single id is checked
    // inline.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException even though
    // recycler_view was found.
    return new ActivityMainSideBarBinding((FrameLayout) rootView, recyclerView);
  }
}
