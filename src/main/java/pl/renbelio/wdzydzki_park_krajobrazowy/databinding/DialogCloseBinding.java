/*
 * Inflates the dialog_close layout and keeps typed references to its FrameLayout root, two buttons
 * and a text view, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each child by id and throws as soon as one is absent, so a returned binding
 * always has every field set. getRoot returns the root so the caller can place it in a window or
 * parent.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class DialogCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a child: bind stores the same FrameLayout here and in
   * rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button exitNegativeBtn;

  @NonNull
  public final Button exitPositiveBtn;

  @NonNull
  public final TextView locationSubTitle;

  private DialogCloseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull Button exitNegativeBtn, @NonNull Button exitPositiveBtn,
      @NonNull TextView locationSubTitle) {
    this.rootView = rootView;
    this.container = container;
    this.exitNegativeBtn = exitNegativeBtn;
    this.exitPositiveBtn = exitPositiveBtn;
    this.locationSubTitle = locationSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the first missing view for
    // the exception message.
    int id;
    missingId: {
      // The root doubles as container, and a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.exit_negative_btn;
      Button exitNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitNegativeBtn == null) {
        break missingId;
      }

      id = R.id.exit_positive_btn;
      Button exitPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitPositiveBtn == null) {
        break missingId;
      }

      id = R.id.location_sub_title;
      TextView locationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSubTitle == null) {
        break missingId;
      }

      return new DialogCloseBinding((FrameLayout) rootView, container, exitNegativeBtn,
          exitPositiveBtn, locationSubTitle);
    }
    // getResourceName gives the full package:id/name form, so the error names the id the layout
    // lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
