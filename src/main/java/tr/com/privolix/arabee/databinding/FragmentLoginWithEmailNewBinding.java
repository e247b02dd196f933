/*
 * Gives typed access to the views of the email login layout. inflate builds the layout, attaching
 * it to a parent only when asked, and passes its root to bind. bind looks up eight required
 * children by id in a fixed order: if all are found, they are wrapped with the root in a new
 * instance; otherwise a NullPointerException names the first id not found. Each field is set once
 * and never changes.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.LoadingButton;

// Fragment viewbinding creator for initializing views.
public final class FragmentLoginWithEmailNewBinding implements ViewBinding {
    /**
     * Kept private; the children are public final fields that callers read directly.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CollapsibleTopAppBar collapseTopBar;

    @NonNull
    public final TextInputEditText ietEmail;

    @NonNull
    public final TextInputEditText ietPassword;

    @NonNull
    public final LoadingButton lbLogin;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvLoginErrorMsg;

    /**
     * Only bind calls this, after every lookup has succeeded, so each field holds a view found
     * under the same root.
     */
    private FragmentLoginWithEmailNewBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull CollapsibleTopAppBar collapseTopBar,
                                             @NonNull TextInputEditText ietEmail,
                                             @NonNull TextInputEditText ietPassword,
                                             @NonNull LoadingButton lbLogin,
                                             @NonNull TextInputLayout tilEmail,
                                             @NonNull TextInputLayout tilPassword,
                                             @NonNull TextView tvForgotPassword,
                                             @NonNull TextView tvLoginErrorMsg) {
        // No null checks here; the non-null contract rests on bind having checked every view.
        this.rootView = rootView;
        this.collapseTopBar = collapseTopBar;
        this.ietEmail = ietEmail;
        this.ietPassword = ietPassword;
        this.lbLogin = lbLogin;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLoginErrorMsg = tvLoginErrorMsg;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached.
     */
    @NonNull
    public static FragmentLoginWithEmailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, attaches if asked, then binds, so a layout that lacks a required view fails here
     * rather than at first use.
     */
    @NonNull
    public static FragmentLoginWithEmailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; parent only supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.fragment_login_with_email_new, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, as long as the required ids are present
     * below rootView.
     */
    @NonNull
    public static FragmentLoginWithEmailNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The labeled block lets each failed lookup jump to the single error path after it, with
        // id set to the view being looked for.
        missingId:
        {
            id = R.id.collapseTopBar;
            // The result type is inferred from the local, so a view with this id but of another
            // class throws ClassCastException on assignment.
            CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
            if (collapseTopBar == null) {
                break missingId;
            }

            id = R.id.ietEmail;
            TextInputEditText ietEmail = ViewBindings.findChildViewById(rootView, id);
            if (ietEmail == null) {
                break missingId;
            }

            id = R.id.ietPassword;
            TextInputEditText ietPassword = ViewBindings.findChildViewById(rootView, id);
            if (ietPassword == null) {
                break missingId;
            }

            id = R.id.lbLogin;
            LoadingButton lbLogin = ViewBindings.findChildViewById(rootView, id);
            if (lbLogin == null) {
                break missingId;
            }

            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.tilPassword;
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tvLoginErrorMsg;
            TextView tvLoginErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginErrorMsg == null) {
                break missingId;
            }

            // Assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException.
            return new FragmentLoginWithEmailNewBinding((CoordinatorLayout) rootView,
                    collapseTopBar, ietEmail, ietPassword, lbLogin, tilEmail, tilPassword,
                    tvForgotPassword, tvLoginErrorMsg);
        }
        // Id still holds the first failed lookup, so exactly that view is named.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full name from getResourceName, which includes the package, type
        // and entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
