/*
 * Inflates or wraps the fragment_forgot_password_new layout, whose CoordinatorLayout root holds a
 * card, a CollapsibleTopAppBar, an email text field inside its TextInputLayout, and a
 * LoadingButton. Each inflate call ends in bind, which checks the five children one after another.
 * bind returns a holder only when all five are found; otherwise it throws with the name of the
 * first missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.LoadingButton;

// Fragment viewbinding creator for initializing views.
public final class FragmentForgotPasswordNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CollapsibleTopAppBar collapseTopBar;

    @NonNull
    public final TextInputEditText ietEmail;

    @NonNull
    public final LoadingButton lbNext;

    @NonNull
    public final TextInputLayout tilEmail;

    /**
     * Private; bind is the only caller, so a holder never exists with a missing view.
     */
    private FragmentForgotPasswordNewBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull CardView cardView,
                                             @NonNull CollapsibleTopAppBar collapseTopBar,
                                             @NonNull TextInputEditText ietEmail,
                                             @NonNull LoadingButton lbNext,
                                             @NonNull TextInputLayout tilEmail) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.collapseTopBar = collapseTopBar;
        this.ietEmail = ietEmail;
        this.lbNext = lbNext;
        this.tilEmail = tilEmail;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. Attaching is a separate addView step,
        // which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_forgot_password_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each step below assigns id before searching, so a break leaves id pointing at the view
        // that was absent.
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.collapseTopBar;
            // The result is cast to the project's CollapsibleTopAppBar at this assignment, so the
            // layout must use that class for this id.
            CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
            if (collapseTopBar == null) {
                break missingId;
            }

            id = R.id.ietEmail;
            TextInputEditText ietEmail = ViewBindings.findChildViewById(rootView, id);
            if (ietEmail == null) {
                break missingId;
            }

            id = R.id.lbNext;
            // LoadingButton is matched the same way; the lookup returns null only when no child
            // has this id.
            LoadingButton lbNext = ViewBindings.findChildViewById(rootView, id);
            if (lbNext == null) {
                break missingId;
            }

            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            // rootView must be the layout's CoordinatorLayout, or the cast throws
            // ClassCastException.
            return new FragmentForgotPasswordNewBinding((CoordinatorLayout) rootView, cardView,
                    collapseTopBar, ietEmail, lbNext, tilEmail);
        }
        // Builds a readable name such as tr.com.privolix.arabee:id/tilEmail for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
