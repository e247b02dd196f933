/*
 * Holds a typed reference to the single child view of the fragment_splash layout, the
 * LottieAnimationView lavLanvoVex, under a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind. bind creates the object only if that child is found, so lavLanvoVex is
 * never null on an instance, and a layout without it throws a NullPointerException that names the
 * missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

// Fragment viewbinding creator for initializing views.
public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lavLanvoVex;

    /**
     * Private, so the one successful path through bind is the only way to get an instance.
     */
    private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull LottieAnimationView lavLanvoVex) {
        this.rootView = rootView;
        this.lavLanvoVex = lavLanvoVex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root are not applied until the caller
        // adds the view with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params, while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this block, skipping the return, and id tells the error
        // code which view was missing.
        missingId:
        {
            id = R.id.lavLanvoVex;
            LottieAnimationView lavLanvoVex = ViewBindings.findChildViewById(rootView, id);
            if (lavLanvoVex == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentSplashBinding((ConstraintLayout) rootView, lavLanvoVex);
        }
        // getResourceName turns the numeric id into its full package:id/name form, so the message
        // reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
