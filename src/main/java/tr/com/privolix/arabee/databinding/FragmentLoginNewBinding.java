/*
 * Inflates or wraps the fragment_login_new layout and holds seven required views under a
 * CoordinatorLayout root: a CollapsibleTopAppBar, three LinearLayouts and three TextViews. Both
 * inflate overloads end in bind. bind searches for the children in a fixed order and returns a
 * holder only when all of them are found. Otherwise it throws with the resource name of the first
 * missing id, so a layout change shows up as soon as the screen is bound.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

// Fragment viewbinding creator for initializing views.
public final class FragmentLoginNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CollapsibleTopAppBar collapseTopBar;

    @NonNull
    public final LinearLayout llQrSignIn;

    @NonNull
    public final LinearLayout llSignInOptions;

    @NonNull
    public final LinearLayout llSignInWithEmail;

    @NonNull
    public final TextView tvCreateAccount;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvTerms;

    /**
     * Private, so every instance comes from bind with all seven views already checked for null.
     */
    private FragmentLoginNewBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull CollapsibleTopAppBar collapseTopBar,
                                    @NonNull LinearLayout llQrSignIn,
                                    @NonNull LinearLayout llSignInOptions,
                                    @NonNull LinearLayout llSignInWithEmail,
                                    @NonNull TextView tvCreateAccount, @NonNull TextView tvPrivacy,
                                    @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.collapseTopBar = collapseTopBar;
        this.llQrSignIn = llQrSignIn;
        this.llSignInOptions = llSignInOptions;
        this.llSignInWithEmail = llSignInWithEmail;
        this.tvCreateAccount = tvCreateAccount;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent serves only for layout parameters.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each lookup stores its id first, so a break leaves the id of the missing view for the
        // throw below.
        missingId:
        {
            id = R.id.collapseTopBar;
            // The CollapsibleTopAppBar cast is applied at this assignment; a different class under
            // this id throws ClassCastException.
            CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
            if (collapseTopBar == null) {
                break missingId;
            }

            id = R.id.llQrSignIn;
            LinearLayout llQrSignIn = ViewBindings.findChildViewById(rootView, id);
            if (llQrSignIn == null) {
                break missingId;
            }

            // The three LinearLayouts are checked in order. For example, if llQrSignIn is found
            // but llSignInOptions is not, the error names llSignInOptions.
            id = R.id.llSignInOptions;
            LinearLayout llSignInOptions = ViewBindings.findChildViewById(rootView, id);
            if (llSignInOptions == null) {
                break missingId;
            }

            id = R.id.llSignInWithEmail;
            LinearLayout llSignInWithEmail = ViewBindings.findChildViewById(rootView, id);
            if (llSignInWithEmail == null) {
                break missingId;
            }

            id = R.id.tvCreateAccount;
            TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateAccount == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            // rootView must be the layout's CoordinatorLayout for this cast to succeed.
            return new FragmentLoginNewBinding((CoordinatorLayout) rootView, collapseTopBar,
                    llQrSignIn, llSignInOptions, llSignInWithEmail, tvCreateAccount, tvPrivacy,
                    tvTerms);
        }
        // Converts the failing id to a name such as tr.com.privolix.arabee:id/tvCreateAccount for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
