/*
 * Binds the dashboard_pager_first_screen layout, a NestedScrollView holding a regulation button, a
 * link text and a Switch. The screen can be bound alone through inflate, or as part of
 * DashboardPagerBinding, which passes the included view to bind. bind finds the button, link and
 * switch in that order, stops at the first one absent and reports it by resource name.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class DashboardPagerFirstScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button regulationButton;

  @NonNull
  public final TextView regulationLink;

  /**
   * Typed as the platform android.widget.Switch, so the view with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch regulationSwitch;

  private DashboardPagerFirstScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull Button regulationButton, @NonNull TextView regulationLink,
      @NonNull Switch regulationSwitch) {
    this.rootView = rootView;
    this.regulationButton = regulationButton;
    this.regulationLink = regulationLink;
    this.regulationSwitch = regulationSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPagerFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPagerFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only contributes layout parameters. When attachToParent is true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dashboard_pager_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPagerFirstScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are camelCase in R.id, unlike the snake_case ids of the other layouts. Renaming
      // one in the XML changes the constant used here.
      id = R.id.regulationButton;
      Button regulationButton = ViewBindings.findChildViewById(rootView, id);
      if (regulationButton == null) {
        break missingId;
      }

      id = R.id.regulationLink;
      TextView regulationLink = ViewBindings.findChildViewById(rootView, id);
      if (regulationLink == null) {
        break missingId;
      }

      id = R.id.regulationSwitch;
      Switch regulationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (regulationSwitch == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. When bound through DashboardPagerBinding, that
      // root is the included view itself.
      return new DashboardPagerFirstScreenBinding((NestedScrollView) rootView, regulationButton,
          regulationLink, regulationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
