/*
 * Binds the audio_container layout, a CardView root holding two text labels, a play/pause image
 * and a SeekBar. bind looks up the four children in a fixed order and leaves the labelled block at
 * the first absent one to report its resource name. Otherwise it builds the holder with every
 * field filled. The container field and getRoot return the same CardView, so either can be used to
 * show, hide or restyle the whole card.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class AudioContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView audioLeftText;

  @NonNull
  public final TextView audioRightText;

  /**
   * Not a child lookup: bind fills this from the root itself, so it equals rootView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final SeekBar seekBar;

  private AudioContainerBinding(@NonNull CardView rootView, @NonNull TextView audioLeftText,
      @NonNull TextView audioRightText, @NonNull CardView container, @NonNull ImageView playPause,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.audioLeftText = audioLeftText;
    this.audioRightText = audioRightText;
    this.container = container;
    this.playPause = playPause;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only when attachToParent is
    // true. parent must then be non-null.
    View root = inflater.inflate(R.layout.audio_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audio_left_text;
      TextView audioLeftText = ViewBindings.findChildViewById(rootView, id);
      if (audioLeftText == null) {
        break missingId;
      }

      id = R.id.audio_right_text;
      TextView audioRightText = ViewBindings.findChildViewById(rootView, id);
      if (audioRightText == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a CardView throws ClassCastException
      // after both text views were found but before play_pause is checked.
      CardView container = (CardView) rootView;

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new AudioContainerBinding((CardView) rootView, audioLeftText, audioRightText, container,
          playPause, seekBar);
    }
    // Reached only through a break. id is the last value assigned, for example R.id.seek_bar when
    // the first three children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
