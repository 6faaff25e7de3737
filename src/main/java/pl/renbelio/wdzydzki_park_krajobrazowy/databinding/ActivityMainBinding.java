/*
 * Wraps the inflated activity_main layout, whose root is a DrawerLayout, and exposes its dialog,
 * side-bar and top-bar sections as their own binding objects. Callers either inflate the layout
 * through an inflate overload or pass an existing view tree to bind. Both routes end in bind,
 * which finds each required child by id and builds the nested bindings in turn. Instances are
 * built only by bind, so every public field is non-null once an object exists.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DialogCloseBinding dialogClose;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ActivityMainSideBarBinding sideBar;

  @NonNull
  public final ActivityMainTopBarBinding topBar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DialogCloseBinding dialogClose,
      @NonNull DrawerLayout drawerLayout, @NonNull ActivityMainSideBarBinding sideBar,
      @NonNull ActivityMainTopBarBinding topBar) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.drawerLayout = drawerLayout;
    this.sideBar = sideBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. When attachToParent is true the view is added here instead, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so when dialog_close is found but side_bar is not, id
    // still holds R.id.side_bar after the break.
    missingId: {
      id = R.id.dialog_close;
      View dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }
      DialogCloseBinding binding_dialogClose = DialogCloseBinding.bind(dialogClose);

      // Precondition: rootView must itself be a DrawerLayout. Otherwise this cast throws
      // ClassCastException before side_bar is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.side_bar;
      View sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }
      ActivityMainSideBarBinding binding_sideBar = ActivityMainSideBarBinding.bind(sideBar);

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ActivityMainTopBarBinding binding_topBar = ActivityMainTopBarBinding.bind(topBar);

      return new ActivityMainBinding((DrawerLayout) rootView, binding_dialogClose, drawerLayout,
          binding_sideBar, binding_topBar);
    }
    // getResourceName gives the package:type/entry form, so a missing side_bar is reported with a
    // name ending in ":id/side_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
