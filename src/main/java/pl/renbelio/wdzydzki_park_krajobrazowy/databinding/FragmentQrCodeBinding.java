/*
 * Inflates or binds fragment_qr_code and keeps typed references to the flashlight icon, progress
 * bar, reload button, barcode scanner view and title. bind uses the root itself as the container
 * and then checks five IDs in a fixed order. It stops at the first absent one with a
 * NullPointerException naming it, and builds the object only when all are present. inflate
 * produces the root and passes it to bind. The object only holds these references.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

/**
 * Binds fragment_qr_code. The root itself is the container over the scanner.
 */
public final class FragmentQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind casts the root to fill it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reload;

  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final TextView title;

  private FragmentQrCodeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageView flashlight, @NonNull ProgressBar progressBar, @NonNull Button reload, @NonNull DecoratedBarcodeView scannerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.flashlight = flashlight;
    this.progressBar = progressBar;
    this.reload = reload;
    this.scannerView = scannerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent supplies layout params only, and attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the root is not a FrameLayout, this cast throws ClassCastException before any ID is
      // checked.
      FrameLayout container = (FrameLayout) rootView;

      // The checks run in the order flashlight, progress_bar, reload, scanner_view, title; e.g.
      // with reload and title both absent, the message names reload.
      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      DecoratedBarcodeView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentQrCodeBinding((FrameLayout) rootView, container, flashlight, progressBar, reload, scannerView, title);
    }
    // id holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
