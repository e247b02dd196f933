/*
 * Holds typed references to the two CardViews of the layout_learning_path_new layout, cvKnowArabic
 * and cvNewToArabic, under a LinearLayout root. inflate creates the views and passes the root to
 * bind. bind looks up both cards in turn and calls the private constructor only when both exist,
 * so neither field is null on an instance. The first card not found is reported in a
 * NullPointerException.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/** Learning path layout */
public final class LayoutLearningPathNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvKnowArabic;

    @NonNull
    public final CardView cvNewToArabic;

    /**
     * Private, so only bind creates instances, after both cards were found.
     */
    private LayoutLearningPathNewBinding(@NonNull LinearLayout rootView,
                                         @NonNull CardView cvKnowArabic,
                                         @NonNull CardView cvNewToArabic) {
        this.rootView = rootView;
        this.cvKnowArabic = cvKnowArabic;
        this.cvNewToArabic = cvNewToArabic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLearningPathNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root are not resolved, so whoever adds the
        // view supplies its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLearningPathNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the root rather than parent. Passing
        // parent still sizes the root's layout params for it.
        View root = inflater.inflate(R.layout.layout_learning_path_new, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLearningPathNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks past the return to the error code, with id set to that view's
        // id.
        missingId:
        {
            id = R.id.cvKnowArabic;
            CardView cvKnowArabic = ViewBindings.findChildViewById(rootView, id);
            if (cvKnowArabic == null) {
                break missingId;
            }

            // Reached only after cvKnowArabic was found, so if both cards are missing,
            // cvKnowArabic is the one reported.
            id = R.id.cvNewToArabic;
            CardView cvNewToArabic = ViewBindings.findChildViewById(rootView, id);
            if (cvNewToArabic == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout, this cast throws ClassCastException even though
            // both cards were found.
            return new LayoutLearningPathNewBinding((LinearLayout) rootView, cvKnowArabic,
                    cvNewToArabic);
        }
        // Example: a root without cvNewToArabic leaves id at R.id.cvNewToArabic, and the message
        // carries its full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
