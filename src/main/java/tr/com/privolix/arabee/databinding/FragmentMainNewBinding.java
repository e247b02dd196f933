/*
 * Holds typed references to the views of the fragment_main_new layout: btnStartLearning, a
 * LoadingButton, and tvLogIn, a TextView, below a ConstraintLayout root. Both inflate overloads
 * inflate the layout and hand the root to bind, and bind is the only caller of the private
 * constructor. An instance therefore exists only once both children were found, so neither field
 * is ever null, and a layout that lacks one fails at bind time instead of later.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

// Fragment viewbinding creator for initializing views.
public final class FragmentMainNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnStartLearning;

    @NonNull
    public final TextView tvLogIn;

    /**
     * Private, so every instance comes from bind after both lookups succeeded.
     */
    private FragmentMainNewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LoadingButton btnStartLearning,
                                   @NonNull TextView tvLogIn) {
        this.rootView = rootView;
        this.btnStartLearning = btnStartLearning;
        this.tvLogIn = tvLogIn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to be resolved against, so
        // whoever adds the root to a container must supply its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params of the
        // parent's type. Attaching by hand keeps the returned view as the root and not the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_main_new, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Breaking out of this labeled block skips the return and lands on the error code, with id
        // still set to the lookup that failed.
        missingId:
        {
            id = R.id.btnStartLearning;
            LoadingButton btnStartLearning = ViewBindings.findChildViewById(rootView, id);
            if (btnStartLearning == null) {
                break missingId;
            }

            id = R.id.tvLogIn;
            TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
            if (tvLogIn == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentMainNewBinding((ConstraintLayout) rootView, btnStartLearning,
                    tvLogIn);
        }
        // Example: a layout without tvLogIn passes the first check, sets id to R.id.tvLogIn and
        // breaks, so the message gives that id's full resource name. btnStartLearning is looked up
        // first, so if both are missing only it is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
