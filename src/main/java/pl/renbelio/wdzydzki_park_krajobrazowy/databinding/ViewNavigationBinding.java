/*
 * Binds the navigation dialog layout to typed fields without data binding. bind looks up a card, a
 * close button and two option cards under the root, and inflate simply inflates the layout and
 * passes the root to bind. The root must be a LinearLayout because bind casts it. If any required
 * view is absent, bind throws a NullPointerException naming that view's resource, so a mismatched
 * layout fails at bind time rather than on later use.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.wdzydzki_park_krajobrazowy.R;

public final class ViewNavigationBinding implements ViewBinding {
	
    /**
     * Kept private and exposed through getRoot as the LinearLayout cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;
	
    @NonNull
    public final CardView cardView;
	
    @NonNull
    public final ImageButton navDialogClose;
	
    @NonNull
    public final CardView navType1;
	
    @NonNull
    public final CardView navType2;
	
    private ViewNavigationBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull ImageButton navDialogClose, @NonNull CardView navType1, @NonNull CardView navType2) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.navDialogClose = navDialogClose;
        this.navType1 = navType1;
        this.navType2 = navType2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params;
        // attaching is done separately below.
        @NonNull View root = inflater.inflate(R.layout.view_navigation, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNavigationBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block each lookup stores its id before searching. After a break, id
        // therefore still names the view that was missing.
        missingId: {
            id = R.id.cardView;
            // findChildViewById searches the views below rootView, not rootView itself.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.nav_dialog_close;
            ImageButton navDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (navDialogClose == null) {
                break missingId;
            }

            id = R.id.navType1;
            CardView navType1 = ViewBindings.findChildViewById(rootView, id);
            if (navType1 == null) {
                break missingId;
            }

            id = R.id.navType2;
            CardView navType2 = ViewBindings.findChildViewById(rootView, id);
            if (navType2 == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ViewNavigationBinding((LinearLayout) rootView, cardView, navDialogClose, navType1,
                    navType2);
        }
        // Converts the numeric id to its full resource name for the message. For example, a
        // missing close button reports the nav_dialog_close entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
