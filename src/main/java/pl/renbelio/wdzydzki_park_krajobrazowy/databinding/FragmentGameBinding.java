/*
 * Holds typed references to the views of the game screen, found once by id so callers need no
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * checks each required id in turn and wraps three nested sections in their own binding objects. It
 * then either builds the instance or throws, naming the first id it could not find. Every field is
 * final, so the object reflects the view tree as it was when bind ran.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind casts the root itself instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Binding for the nested detail section, so its views are reached through it, for example
   * detail.answerA.
   */
  @NonNull
  public final FragmentGameDetailBinding detail;

  @NonNull
  public final RecyclerView fragmentGameList;

  @NonNull
  public final FrameLayout fragmentGameListView;

  @NonNull
  public final ConstraintLayout fragmentGameMapView;

  @NonNull
  public final FrameLayout fragmentGameResultView;

  @NonNull
  public final ImageButton headerListBtn;

  @NonNull
  public final ImageButton headerMapBtn;

  @NonNull
  public final ImageButton headerResultsBtn;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Binding for the nested map section, built by that type's own bind from the child view found by
   * id.
   */
  @NonNull
  public final MapViewBinding map;

  /**
   * Binding for the nested pop-up section, built the same way as map.
   */
  @NonNull
  public final MapPopUpBinding popUp;

  @NonNull
  public final TextView resultPoints;

  @NonNull
  public final TextView resultTime;

  @NonNull
  public final SeekBar resultsSeekBar;

  @NonNull
  public final FrameLayout resultsSeekBarHeader;

  /**
   * Private, so bind is the only way to get an instance, and every field is set only after all
   * lookups have succeeded.
   */
  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull FragmentGameDetailBinding detail, @NonNull RecyclerView fragmentGameList,
      @NonNull FrameLayout fragmentGameListView, @NonNull ConstraintLayout fragmentGameMapView,
      @NonNull FrameLayout fragmentGameResultView, @NonNull ImageButton headerListBtn,
      @NonNull ImageButton headerMapBtn, @NonNull ImageButton headerResultsBtn,
      @NonNull LinearLayout linearLayout, @NonNull MapViewBinding map,
      @NonNull MapPopUpBinding popUp, @NonNull TextView resultPoints, @NonNull TextView resultTime,
      @NonNull SeekBar resultsSeekBar, @NonNull FrameLayout resultsSeekBarHeader) {
    this.rootView = rootView;
    this.container = container;
    this.detail = detail;
    this.fragmentGameList = fragmentGameList;
    this.fragmentGameListView = fragmentGameListView;
    this.fragmentGameMapView = fragmentGameMapView;
    this.fragmentGameResultView = fragmentGameResultView;
    this.headerListBtn = headerListBtn;
    this.headerMapBtn = headerMapBtn;
    this.headerResultsBtn = headerResultsBtn;
    this.linearLayout = linearLayout;
    this.map = map;
    this.popUp = popUp;
    this.resultPoints = resultPoints;
    this.resultTime = resultTime;
    this.resultsSeekBar = resultsSeekBar;
    this.resultsSeekBarHeader = resultsSeekBarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs; with true,
    // LayoutInflater would return the parent instead. parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; reaching the return
    // means every required view was found.
    missingId: {
      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.detail;
      // findChildViewById searches beneath rootView rather than the root itself, returning null
      // when the id is absent.
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      // This nested bind can throw its own exception if a view the detail section requires is
      // missing.
      FragmentGameDetailBinding binding_detail = FragmentGameDetailBinding.bind(detail);

      id = R.id.fragment_game_list;
      RecyclerView fragmentGameList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGameList == null) {
        break missingId;
      }

      id = R.id.fragment_game_list_view;
      FrameLayout fragmentGameListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGameListView == null) {
        break missingId;
      }

      id = R.id.fragment_game_map_view;
      ConstraintLayout fragmentGameMapView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGameMapView == null) {
        break missingId;
      }

      id = R.id.fragment_game_result_view;
      FrameLayout fragmentGameResultView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGameResultView == null) {
        break missingId;
      }

      id = R.id.header_list_btn;
      ImageButton headerListBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerListBtn == null) {
        break missingId;
      }

      id = R.id.header_map_btn;
      ImageButton headerMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerMapBtn == null) {
        break missingId;
      }

      id = R.id.header_results_btn;
      ImageButton headerResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerResultsBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.map;
      View map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      MapViewBinding binding_map = MapViewBinding.bind(map);

      id = R.id.pop_up;
      View popUp = ViewBindings.findChildViewById(rootView, id);
      if (popUp == null) {
        break missingId;
      }
      MapPopUpBinding binding_popUp = MapPopUpBinding.bind(popUp);

      id = R.id.result_points;
      TextView resultPoints = ViewBindings.findChildViewById(rootView, id);
      if (resultPoints == null) {
        break missingId;
      }

      id = R.id.result_time;
      TextView resultTime = ViewBindings.findChildViewById(rootView, id);
      if (resultTime == null) {
        break missingId;
      }

      id = R.id.results_seek_bar;
      SeekBar resultsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (resultsSeekBar == null) {
        break missingId;
      }

      id = R.id.results_seek_bar_header;
      FrameLayout resultsSeekBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultsSeekBarHeader == null) {
        break missingId;
      }

      return new FragmentGameBinding((ConstraintLayout) rootView, container, binding_detail,
          fragmentGameList, fragmentGameListView, fragmentGameMapView, fragmentGameResultView,
          headerListBtn, headerMapBtn, headerResultsBtn, linearLayout, binding_map, binding_popUp,
          resultPoints, resultTime, resultsSeekBar, resultsSeekBarHeader);
    }
    // Example: if header_map_btn is absent, the earlier lookups pass, id holds
    // R.id.header_map_btn, and the message ends with a name such as "<package>:id/header_map_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
