/*
 * Gives typed access to the game detail panel: three answer buttons, the question text, a banner,
 * close and gallery controls, a scroll view, a web view and a nested audio section. bind checks
 * each required id in a fixed order and reuses the root as container. It builds the instance only
 * when every view is present, and otherwise throws naming the first missing id.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class FragmentGameDetailBinding implements ViewBinding {
  /**
   * Root of the panel, returned by getRoot; it is also the object stored in container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton answerA;

  @NonNull
  public final AppCompatButton answerB;

  @NonNull
  public final AppCompatButton answerC;

  /**
   * Nested binding for the audio section, produced by that type's own bind.
   */
  @NonNull
  public final AudioContainerBinding audio;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final CardView linearLayout2;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView quizButtonsContainer;

  @NonNull
  public final TextView quizButtonsQuestions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances exist only through bind after all lookups pass.
   */
  private FragmentGameDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton answerA, @NonNull AppCompatButton answerB,
      @NonNull AppCompatButton answerC, @NonNull AudioContainerBinding audio,
      @NonNull ImageView banner, @NonNull ImageView close, @NonNull FrameLayout container,
      @NonNull ImageView galleryBtn, @NonNull CardView linearLayout2, @NonNull TextView name,
      @NonNull CardView quizButtonsContainer, @NonNull TextView quizButtonsQuestions,
      @NonNull NestedScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.audio = audio;
    this.banner = banner;
    this.close = close;
    this.container = container;
    this.galleryBtn = galleryBtn;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.quizButtonsContainer = quizButtonsContainer;
    this.quizButtonsQuestions = quizButtonsQuestions;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the returned root; parent, when given, only supplies layout
    // params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error below can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      id = R.id.answerA;
      AppCompatButton answerA = ViewBindings.findChildViewById(rootView, id);
      if (answerA == null) {
        break missingId;
      }

      id = R.id.answerB;
      AppCompatButton answerB = ViewBindings.findChildViewById(rootView, id);
      if (answerB == null) {
        break missingId;
      }

      id = R.id.answerC;
      AppCompatButton answerC = ViewBindings.findChildViewById(rootView, id);
      if (answerC == null) {
        break missingId;
      }

      id = R.id.audio;
      View audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }
      // The audio child is wrapped at once; if its own bind fails, that exception propagates
      // instead of the one below.
      AudioContainerBinding binding_audio = AudioContainerBinding.bind(audio);

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as container, and this cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.gallery_btn;
      ImageView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      CardView linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quiz_buttons_container;
      CardView quizButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizButtonsContainer == null) {
        break missingId;
      }

      id = R.id.quiz_buttons_questions;
      TextView quizButtonsQuestions = ViewBindings.findChildViewById(rootView, id);
      if (quizButtonsQuestions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.web_view;
      // WebView is looked up like any other child; its presence is still required.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentGameDetailBinding((FrameLayout) rootView, answerA, answerB, answerC,
          binding_audio, banner, close, container, galleryBtn, linearLayout2, name,
          quizButtonsContainer, quizButtonsQuestions, scrollView, webView);
    }
    // Only reached after a break; getResourceName turns the numeric id into a readable
    // "package:type/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
