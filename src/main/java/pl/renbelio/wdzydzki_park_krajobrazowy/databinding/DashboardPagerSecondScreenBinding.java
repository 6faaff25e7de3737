/*
 * Binds the dashboard_pager_second_screen layout, a NestedScrollView with a title, a subtitle and
 * a negative and a positive button. Both inflate overloads produce a detached root, optionally
 * attach it, and pass it to bind. DashboardPagerBinding reaches bind directly with the included
 * view. bind checks the buttons before the texts, so with several children absent the exception
 * names locationNegativeBtn, the first in that order.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class DashboardPagerSecondScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields, constructor parameters and lookups all follow the same alphabetical order, so a new
   * view must be added to all three consistently.
   */
  @NonNull
  public final Button locationNegativeBtn;

  @NonNull
  public final Button locationPositiveBtn;

  @NonNull
  public final TextView locationSubTitle;

  @NonNull
  public final TextView locationTitle;

  private DashboardPagerSecondScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull Button locationNegativeBtn, @NonNull Button locationPositiveBtn,
      @NonNull TextView locationSubTitle, @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.locationNegativeBtn = locationNegativeBtn;
    this.locationPositiveBtn = locationPositiveBtn;
    this.locationSubTitle = locationSubTitle;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPagerSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays unattached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPagerSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since the view is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.dashboard_pager_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPagerSecondScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the shared exception path after the block always
      // names the view that failed.
      id = R.id.locationNegativeBtn;
      Button locationNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationNegativeBtn == null) {
        break missingId;
      }

      id = R.id.locationPositiveBtn;
      Button locationPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationPositiveBtn == null) {
        break missingId;
      }

      id = R.id.locationSubTitle;
      TextView locationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSubTitle == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all four lookups succeed.
      return new DashboardPagerSecondScreenBinding((NestedScrollView) rootView, locationNegativeBtn,
          locationPositiveBtn, locationSubTitle, locationTitle);
    }
    // Example: with locationSubTitle missing, id still holds R.id.locationSubTitle and the message
    // ends in ":id/locationSubTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
