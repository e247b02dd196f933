/*
 * Inflates or wraps the fragment_guest_signup_options layout and holds seven required views under
 * a CoordinatorLayout root: a CollapsibleTopAppBar, two LinearLayouts, a SwitchCompat and three
 * TextViews. The inflate overloads inflate the layout and pass the view to bind. bind searches for
 * the children in a fixed order and builds the holder only when every one is present. Otherwise it
 * throws at the first missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

// Fragment viewbinding creator for initializing views.
public final class FragmentGuestSignupOptionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CollapsibleTopAppBar collapseTopBar;

    @NonNull
    public final LinearLayout llSignUpOptions;

    @NonNull
    public final LinearLayout llSignUpWithEmail;

    @NonNull
    public final SwitchCompat swSubscribe;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvTerms;

    /**
     * Private, so the only path to an instance is bind with every child already found.
     */
    private FragmentGuestSignupOptionsBinding(@NonNull CoordinatorLayout rootView,
                                              @NonNull CollapsibleTopAppBar collapseTopBar,
                                              @NonNull LinearLayout llSignUpOptions,
                                              @NonNull LinearLayout llSignUpWithEmail,
                                              @NonNull SwitchCompat swSubscribe,
                                              @NonNull TextView tvLogin,
                                              @NonNull TextView tvPrivacy,
                                              @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.collapseTopBar = collapseTopBar;
        this.llSignUpOptions = llSignUpOptions;
        this.llSignUpWithEmail = llSignUpWithEmail;
        this.swSubscribe = swSubscribe;
        this.tvLogin = tvLogin;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuestSignupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout parameters are taken from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuestSignupOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation. Attaching happens through addView only
        // when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_guest_signup_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuestSignupOptionsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A break from any step jumps past the return to the throw, with id still naming the
        // failed lookup.
        missingId:
        {
            id = R.id.collapseTopBar;
            CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
            if (collapseTopBar == null) {
                break missingId;
            }

            id = R.id.llSignUpOptions;
            LinearLayout llSignUpOptions = ViewBindings.findChildViewById(rootView, id);
            if (llSignUpOptions == null) {
                break missingId;
            }

            id = R.id.llSignUpWithEmail;
            LinearLayout llSignUpWithEmail = ViewBindings.findChildViewById(rootView, id);
            if (llSignUpWithEmail == null) {
                break missingId;
            }

            id = R.id.swSubscribe;
            // The SwitchCompat type is enforced by the cast at this assignment, so another widget
            // class under this id fails with ClassCastException.
            SwitchCompat swSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (swSubscribe == null) {
                break missingId;
            }

            // From here on three TextViews follow in a row. If tvLogin is missing, tvPrivacy and
            // tvTerms are not searched.
            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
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

            // The root view itself must be a CoordinatorLayout for this cast to succeed.
            return new FragmentGuestSignupOptionsBinding((CoordinatorLayout) rootView,
                    collapseTopBar, llSignUpOptions, llSignUpWithEmail, swSubscribe, tvLogin,
                    tvPrivacy, tvTerms);
        }
        // getResourceName turns, for example, the tvTerms id into
        // tr.com.privolix.arabee:id/tvTerms for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
