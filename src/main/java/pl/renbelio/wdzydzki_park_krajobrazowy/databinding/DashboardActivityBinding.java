/*
 * Binds the dashboard_activity layout, a FrameLayout root holding a page indicator, a LinearLayout
 * pager container and a SwipeLockableViewPager. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and defer to bind. bind finds the three children in
 * declaration order. It either returns a fully filled holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.viewpagerindicator.CirclePageIndicator;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.SwipeLockableViewPager;

public final class DashboardActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CirclePageIndicator dashboardPagerCircleIndicator;

  @NonNull
  public final LinearLayout dashboardPagerContainer;

  @NonNull
  public final SwipeLockableViewPager dashboardSwipePager;

  private DashboardActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CirclePageIndicator dashboardPagerCircleIndicator,
      @NonNull LinearLayout dashboardPagerContainer,
      @NonNull SwipeLockableViewPager dashboardSwipePager) {
    this.rootView = rootView;
    this.dashboardPagerCircleIndicator = dashboardPagerCircleIndicator;
    this.dashboardPagerContainer = dashboardPagerContainer;
    this.dashboardSwipePager = dashboardSwipePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no container to produce
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The indicator is checked first, so when several children are missing the message names
      // dashboard_pager_circle_indicator.
      id = R.id.dashboard_pager_circle_indicator;
      CirclePageIndicator dashboardPagerCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPagerCircleIndicator == null) {
        break missingId;
      }

      id = R.id.dashboard_pager_container;
      LinearLayout dashboardPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPagerContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_swipe_pager;
      // The generic lookup is cast to the pager type at this assignment. A view with this id of
      // another class fails here with ClassCastException instead of reaching the null check.
      SwipeLockableViewPager dashboardSwipePager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSwipePager == null) {
        break missingId;
      }

      // The root cast comes last, so a non-FrameLayout root is detected only after all three
      // children were found.
      return new DashboardActivityBinding((FrameLayout) rootView, dashboardPagerCircleIndicator,
          dashboardPagerContainer, dashboardSwipePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
