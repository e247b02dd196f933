/*
 * Inflates or wraps the activity_main_new_v3 layout and keeps its single required child, the
 * fragment container fcvNavHostFragment, under a LinearLayout root. Both inflate overloads end in
 * bind, which either builds the holder or throws with the name of the id that is missing.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

// Activity viewbinding creator for initializing views.
public final class ActivityMainNewV3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fcvNavHostFragment;

    /**
     * Private, so instances come only from bind, which has already checked that the container
     * exists.
     */
    private ActivityMainNewV3Binding(@NonNull LinearLayout rootView,
                                     @NonNull FragmentContainerView fcvNavHostFragment) {
        this.rootView = rootView;
        this.fcvNavHostFragment = fcvNavHostFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainNewV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainNewV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here because attachToRoot is always false;
        // attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_new_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainNewV3Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.

        int id;
        // id is set before each lookup so that, after an early break, it still holds the id that
        // was not found.
        missingId:
        {
            id = R.id.fcvNavHostFragment;
            FragmentContainerView fcvNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (fcvNavHostFragment == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityMainNewV3Binding((LinearLayout) rootView, fcvNavHostFragment);
        }
        // getResourceName returns the package:type/entry form, for example
        // tr.com.privolix.arabee:id/fcvNavHostFragment, so the message names the view instead of
        // printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
