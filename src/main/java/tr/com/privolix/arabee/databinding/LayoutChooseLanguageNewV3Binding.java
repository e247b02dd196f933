/*
 * Holds a typed reference to rvLanguage, the RecyclerView in the layout_choose_language_new_v3
 * layout, under a LinearLayout root. inflate builds the view tree and hands the root to bind. bind
 * builds the object only when rvLanguage is present, so it is never null on an instance, and its
 * absence throws a NullPointerException that names the id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/** Choose language layout */
public final class LayoutChooseLanguageNewV3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvLanguage;

    /**
     * Private, so an instance exists only after bind found rvLanguage.
     */
    private LayoutChooseLanguageNewV3Binding(@NonNull LinearLayout rootView,
                                             @NonNull RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.rvLanguage = rvLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChooseLanguageNewV3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied, so the caller sets layout
        // params when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseLanguageNewV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout params of the parent's type and
        // returns the root itself, which bind needs.
        View root = inflater.inflate(R.layout.layout_choose_language_new_v3, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChooseLanguageNewV3Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A missing view breaks out here, past the return, and id keeps the id that failed.
        missingId:
        {
            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            // No check guards this cast: if rootView is not a LinearLayout, for example a view
            // from another layout that happens to contain rvLanguage, it throws
            // ClassCastException.
            return new LayoutChooseLanguageNewV3Binding((LinearLayout) rootView, rvLanguage);
        }
        // Names the missing view by its full resource name, which is easier to search for than the
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
