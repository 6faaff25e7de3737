/*
 * Binds the dashboard_pager layout, whose FrameLayout root holds three included screens, and
 * builds one nested binding per screen. bind walks the screens from first to third. For each, it
 * finds the included view by id and at once passes it to that screen's own bind, so each nested
 * holder is complete before the next screen is looked up. A missing include stops the walk and
 * produces a NullPointerException with that include's resource name. The three screen binding
 * classes in this package throw the same way for their own children.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class DashboardPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding, not the raw view. Its getRoot returns the view found under
   * dashboard_pager_first_screen.
   */
  @NonNull
  public final DashboardPagerFirstScreenBinding dashboardPagerFirstScreen;

  @NonNull
  public final DashboardPagerSecondScreenBinding dashboardPagerSecondScreen;

  @NonNull
  public final DashboardPagerThirdScreenBinding dashboardPagerThirdScreen;

  private DashboardPagerBinding(@NonNull FrameLayout rootView,
      @NonNull DashboardPagerFirstScreenBinding dashboardPagerFirstScreen,
      @NonNull DashboardPagerSecondScreenBinding dashboardPagerSecondScreen,
      @NonNull DashboardPagerThirdScreenBinding dashboardPagerThirdScreen) {
    this.rootView = rootView;
    this.dashboardPagerFirstScreen = dashboardPagerFirstScreen;
    this.dashboardPagerSecondScreen = dashboardPagerSecondScreen;
    this.dashboardPagerThirdScreen = dashboardPagerThirdScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Precondition: the view with this id must be the root of the first-screen layout, a
      // NestedScrollView, because the nested bind casts it.
      id = R.id.dashboard_pager_first_screen;
      View dashboardPagerFirstScreen = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPagerFirstScreen == null) {
        break missingId;
      }
      // A missing child inside the first screen throws from this call, naming that child's id
      // rather than any id of dashboard_pager.
      DashboardPagerFirstScreenBinding binding_dashboardPagerFirstScreen = DashboardPagerFirstScreenBinding.bind(dashboardPagerFirstScreen);

      id = R.id.dashboard_pager_second_screen;
      View dashboardPagerSecondScreen = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPagerSecondScreen == null) {
        break missingId;
      }
      // The second screen is bound only after the first succeeded. A fault in both screens is
      // therefore reported for the first one.
      DashboardPagerSecondScreenBinding binding_dashboardPagerSecondScreen = DashboardPagerSecondScreenBinding.bind(dashboardPagerSecondScreen);

      id = R.id.dashboard_pager_third_screen;
      View dashboardPagerThirdScreen = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPagerThirdScreen == null) {
        break missingId;
      }
      // The third screen's nested bind needs a FrameLayout here, unlike the first two, which need
      // a NestedScrollView.
      DashboardPagerThirdScreenBinding binding_dashboardPagerThirdScreen = DashboardPagerThirdScreenBinding.bind(dashboardPagerThirdScreen);

      // Reached only when all three includes and their nested bindings succeeded.
      return new DashboardPagerBinding((FrameLayout) rootView, binding_dashboardPagerFirstScreen,
          binding_dashboardPagerSecondScreen, binding_dashboardPagerThirdScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
