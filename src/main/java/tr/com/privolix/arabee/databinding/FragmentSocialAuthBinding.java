/*
 * Holds typed references to the four views of the fragment_social_auth layout: ivClose, an
 * ImageView; lbFacebookAuth and lbGoogle, both LoadingButtons; and tvTitle, a TextView, under a
 * ConstraintLayout root. inflate turns the layout into a view tree and passes the root to bind.
 * bind looks each child up in a fixed order and calls the private constructor only when all four
 * exist, so no public field of an instance is null. The first missing view stops the lookups and
 * is reported by name in a NullPointerException.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

// Fragment viewbinding creator for initializing views.
public final class FragmentSocialAuthBinding implements ViewBinding {
    /**
     * The same object getRoot returns, typed as the layout's root class so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LoadingButton lbFacebookAuth;

    @NonNull
    public final LoadingButton lbGoogle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind builds an instance, and only after all four lookups succeeded.
     */
    private FragmentSocialAuthBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView ivClose,
                                      @NonNull LoadingButton lbFacebookAuth,
                                      @NonNull LoadingButton lbGoogle,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.lbFacebookAuth = lbFacebookAuth;
        this.lbGoogle = lbGoogle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not resolved and the caller sets
        // layout params when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, because inflate would then return
        // parent rather than the layout root. Passing parent still gives the root matching layout
        // params.
        View root = inflater.inflate(R.layout.fragment_social_auth, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialAuthBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each break jumps past the return to the error code, with id naming the view that was not
        // found.
        missingId:
        {
            // The lookup order is ivClose, lbFacebookAuth, lbGoogle, then tvTitle. That order
            // decides which view is reported when several are missing.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lbFacebookAuth;
            LoadingButton lbFacebookAuth = ViewBindings.findChildViewById(rootView, id);
            if (lbFacebookAuth == null) {
                break missingId;
            }

            id = R.id.lbGoogle;
            LoadingButton lbGoogle = ViewBindings.findChildViewById(rootView, id);
            if (lbGoogle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentSocialAuthBinding((ConstraintLayout) rootView, ivClose,
                    lbFacebookAuth, lbGoogle, tvTitle);
        }
        // Example: if lbGoogle is missing, the first two checks pass, id becomes R.id.lbGoogle and
        // the block is left. The message names lbGoogle even when tvTitle is missing as well,
        // since tvTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
