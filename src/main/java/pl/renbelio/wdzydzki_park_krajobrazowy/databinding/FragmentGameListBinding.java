/*
 * Binds the game list screen: a FrameLayout root holding a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the layout and passes its root to bind. bind looks up both ids and either returns
 * the binding or throws naming the missing one.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class FragmentGameListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentGameListRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentGameListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentGameListRv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentGameListRv = fragmentGameListRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the returned root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so if both views are missing only this id is reported.
      id = R.id.fragment_game_list_rv;
      RecyclerView fragmentGameListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGameListRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Root must be a FrameLayout, otherwise this cast throws ClassCastException even though both
      // lookups passed.
      return new FragmentGameListBinding((FrameLayout) rootView, fragmentGameListRv,
          swipeRefreshLayout);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // <package>:id/swipeRefreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
