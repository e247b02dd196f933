/*
 * Holds typed references to the three views of the layout_sign_up_with_email_email layout under a
 * LinearLayout root: the text field ietEmail, its TextInputLayout tilEmail, and the LoadingButton
 * lbNextEmail. inflate builds the view tree and passes the root to bind. bind looks up ietEmail,
 * lbNextEmail and tilEmail in that order and calls the private constructor only when all three
 * exist, so no public field of an instance is null. The first missing view ends the lookups with a
 * NullPointerException naming it.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

/** Enter email layout */
public final class LayoutSignUpWithEmailEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText ietEmail;

    @NonNull
    public final LoadingButton lbNextEmail;

    @NonNull
    public final TextInputLayout tilEmail;

    /**
     * Private, so instances come only from bind after every lookup succeeded.
     */
    private LayoutSignUpWithEmailEmailBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextInputEditText ietEmail,
                                              @NonNull LoadingButton lbNextEmail,
                                              @NonNull TextInputLayout tilEmail) {
        this.rootView = rootView;
        this.ietEmail = ietEmail;
        this.lbNextEmail = lbNextEmail;
        this.tilEmail = tilEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSignUpWithEmailEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's layout_ attributes unresolved, so the caller gives
        // layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSignUpWithEmailEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the root, not parent, comes back for bind. Passing parent
        // still gives the root layout params of the parent's type.
        View root = inflater.inflate(R.layout.layout_sign_up_with_email_email, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSignUpWithEmailEmailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks past the return to the error code, with id set to the view not
        // found.
        missingId:
        {
            // Each lookup searches the views below the root at any depth, so the field is found
            // wherever it is nested.
            id = R.id.ietEmail;
            TextInputEditText ietEmail = ViewBindings.findChildViewById(rootView, id);
            if (ietEmail == null) {
                break missingId;
            }

            id = R.id.lbNextEmail;
            LoadingButton lbNextEmail = ViewBindings.findChildViewById(rootView, id);
            if (lbNextEmail == null) {
                break missingId;
            }

            // Checked last, so if both lbNextEmail and tilEmail are missing, only lbNextEmail is
            // reported.
            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even when all three
            // children were found.
            return new LayoutSignUpWithEmailEmailBinding((LinearLayout) rootView, ietEmail,
                    lbNextEmail, tilEmail);
        }
        // Example: a root lacking ietEmail stops at the first check, so the message gives
        // R.id.ietEmail's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
