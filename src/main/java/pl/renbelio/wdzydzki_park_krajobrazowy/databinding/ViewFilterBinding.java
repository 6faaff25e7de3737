/*
 * Holds references to the views of the view_filter layout: a LinearLayout root with a CardView, an
 * ImageButton, a TextView and a RecyclerView among its descendants. The one-argument inflate
 * leaves the root detached, while the three-argument inflate can add it to a parent. Both paths,
 * and a direct call to bind with an already inflated root, resolve the four ids in order. On the
 * first missing id, bind fails at once with that id's resource name.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class ViewFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton dialogFilterClose;

  @NonNull
  public final TextView dialogFilterName;

  @NonNull
  public final RecyclerView dialogFilterRv;

  private ViewFilterBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageButton dialogFilterClose, @NonNull TextView dialogFilterName,
      @NonNull RecyclerView dialogFilterRv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialogFilterClose = dialogFilterClose;
    this.dialogFilterName = dialogFilterName;
    this.dialogFilterRv = dialogFilterRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled manually so that bind receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.view_filter, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dialog_filter_close;
      ImageButton dialogFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterClose == null) {
        break missingId;
      }

      id = R.id.dialog_filter_name;
      TextView dialogFilterName = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterName == null) {
        break missingId;
      }

      id = R.id.dialog_filter_rv;
      RecyclerView dialogFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the type returned by getRoot; a view of any
      // other type fails here.
      return new ViewFilterBinding((LinearLayout) rootView, cardView, dialogFilterClose,
          dialogFilterName, dialogFilterRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
