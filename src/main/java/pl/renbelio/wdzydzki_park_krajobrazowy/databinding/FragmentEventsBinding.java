/*
 * Inflates the fragment_events layout and keeps typed references to its ScrollView root and five
 * children: a CalendarView from the applandeo library, a RecyclerView, and a sort control made of
 * a card, an indicator image and a text. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and throws at the first absent one, so a returned binding always
 * has every field non-null. getRoot gives back the ScrollView for placing in a parent.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView sortBtnContainer;

  @NonNull
  public final ImageView sortIndicator;

  @NonNull
  public final TextView sortText;

  private FragmentEventsBinding(@NonNull ScrollView rootView, @NonNull CalendarView calendarView,
      @NonNull RecyclerView recyclerView, @NonNull CardView sortBtnContainer,
      @NonNull ImageView sortIndicator, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.sortBtnContainer = sortBtnContainer;
    this.sortIndicator = sortIndicator;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind always gets the ScrollView root. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // id is set before each lookup and lookups stop at the first miss, so after a break it holds
    // exactly the missing view's id.
    int id;
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_btn_container;
      CardView sortBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortBtnContainer == null) {
        break missingId;
      }

      id = R.id.sort_indicator;
      ImageView sortIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sortIndicator == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // The root is not looked up by id, only cast, so a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentEventsBinding((ScrollView) rootView, calendarView, recyclerView,
          sortBtnContainer, sortIndicator, sortText);
    }
    // The message uses the resource name, so it shows which id the layout lacks rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
