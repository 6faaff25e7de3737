/*
 * Abstract binding for the game item layout, which holds a Content item. It exposes nine views:
 * the card background, icon text, a seek bar with its container and header, result points, the
 * start text, the time text and its container. No binding expression in this binding writes to
 * those nine views; only getItem and setItem handle the bound item. The static inflate and bind
 * helpers create or attach the concrete binding; the overloads that take an explicit component are
 * deprecated.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content;

/**
 * Subclasses implement setItem, so storing an item also schedules a rebind.
 */
public abstract class ViewItemGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView faBackground;

  @NonNull
  public final TextView faUnicode;

  /**
   * Public so that code holding the binding can change these views directly; the binding's own
   * expressions set none of them.
   */
  @NonNull
  public final TextView resultPoints;

  @NonNull
  public final SeekBar resultsSeekBar;

  @NonNull
  public final FrameLayout resultsSeekBarContainer;

  @NonNull
  public final FrameLayout resultsSeekBarHeader;

  @NonNull
  public final TextView startGame;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeContainer;

  @Bindable
  protected Content mItem;

  /**
   * The views are passed in by the subclass after it has mapped the layout; this constructor only
   * stores them.
   */
  protected ViewItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView faBackground, TextView faUnicode, TextView resultPoints, SeekBar resultsSeekBar,
      FrameLayout resultsSeekBarContainer, FrameLayout resultsSeekBarHeader, TextView startGame,
      TextView time, LinearLayout timeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faBackground = faBackground;
    this.faUnicode = faUnicode;
    this.resultPoints = resultPoints;
    this.resultsSeekBar = resultsSeekBar;
    this.resultsSeekBarContainer = resultsSeekBarContainer;
    this.resultsSeekBarHeader = resultsSeekBarHeader;
    this.startGame = startGame;
    this.time = time;
    this.timeContainer = timeContainer;
  }

  public abstract void setItem(@Nullable Content item);

  @Nullable
  public Content getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters without the view being attached
    // to it.
    return ViewDataBinding.<ViewItemGameBinding>inflateInternal(inflater, R.layout.view_item_game, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ViewItemGameBinding>inflateInternal(inflater, R.layout.view_item_game, null, false, component);
  }

  public static ViewItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from view_item_game.
    return (ViewItemGameBinding)bind(component, view, R.layout.view_item_game);
  }
}
