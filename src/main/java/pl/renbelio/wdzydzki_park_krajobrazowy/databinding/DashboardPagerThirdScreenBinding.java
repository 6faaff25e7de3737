/*
 * Binds the dashboard_pager_third_screen layout, a FrameLayout root holding a card, two header
 * frames, a RecyclerView, a NestedScrollView and a start Button. DashboardPagerBinding binds it
 * from the included view, or it can be inflated alone. bind performs six lookups in alphabetical
 * field order and stops at the first null, so a returned instance holds all six views.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class DashboardPagerThirdScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView languageCardView;

  /**
   * languageHeader and languageHeaderHeight are separate FrameLayouts with distinct ids, each
   * found on its own.
   */
  @NonNull
  public final FrameLayout languageHeader;

  @NonNull
  public final FrameLayout languageHeaderHeight;

  @NonNull
  public final RecyclerView languageRv;

  /**
   * Here the scroll view is a child, whereas the first and second screens use a NestedScrollView
   * as their root.
   */
  @NonNull
  public final NestedScrollView languageScrollView;

  @NonNull
  public final Button languageStart;

  private DashboardPagerThirdScreenBinding(@NonNull FrameLayout rootView,
      @NonNull CardView languageCardView, @NonNull FrameLayout languageHeader,
      @NonNull FrameLayout languageHeaderHeight, @NonNull RecyclerView languageRv,
      @NonNull NestedScrollView languageScrollView, @NonNull Button languageStart) {
    this.rootView = rootView;
    this.languageCardView = languageCardView;
    this.languageHeader = languageHeader;
    this.languageHeaderHeight = languageHeaderHeight;
    this.languageRv = languageRv;
    this.languageScrollView = languageScrollView;
    this.languageStart = languageStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPagerThirdScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPagerThirdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.dashboard_pager_third_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPagerThirdScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups share one id variable. If languageRv is the first missing view, the break
      // leaves id equal to R.id.languageRv, and the three views already found are dropped.
      id = R.id.languageCardView;
      CardView languageCardView = ViewBindings.findChildViewById(rootView, id);
      if (languageCardView == null) {
        break missingId;
      }

      id = R.id.languageHeader;
      FrameLayout languageHeader = ViewBindings.findChildViewById(rootView, id);
      if (languageHeader == null) {
        break missingId;
      }

      id = R.id.languageHeaderHeight;
      FrameLayout languageHeaderHeight = ViewBindings.findChildViewById(rootView, id);
      if (languageHeaderHeight == null) {
        break missingId;
      }

      id = R.id.languageRv;
      RecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.languageScrollView;
      NestedScrollView languageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (languageScrollView == null) {
        break missingId;
      }

      id = R.id.languageStart;
      Button languageStart = ViewBindings.findChildViewById(rootView, id);
      if (languageStart == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. When bound through DashboardPagerBinding, this is
      // the view found under dashboard_pager_third_screen.
      return new DashboardPagerThirdScreenBinding((FrameLayout) rootView, languageCardView,
          languageHeader, languageHeaderHeight, languageRv, languageScrollView, languageStart);
    }
    // Only failed lookups reach this point, because a successful bind returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
