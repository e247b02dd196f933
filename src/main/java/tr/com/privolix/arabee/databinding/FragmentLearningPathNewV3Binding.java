/*
 * Inflates or wraps the fragment_learning_path_new_v3 layout. Its LinearLayout root holds a
 * progress image, a back-icon container, a ViewSwitcher and two included layouts, which are
 * wrapped in their own bindings. The inflate overloads end in bind, which finds each child in turn
 * and builds the nested bindings from the included root views. The first missing child stops the
 * binding with an exception naming its id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

// Fragment viewbinding creator for initializing views.
public final class FragmentLearningPathNewV3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a binding object so callers can reach the included layout's views through it.
     */
    @NonNull
    public final LayoutChooseLanguageNewV3Binding inChooseLanguage;

    @NonNull
    public final LayoutLearningPathNewBinding inLearningPath;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final RelativeLayout rlBackIcon;

    @NonNull
    public final ViewSwitcher vsUserProperties;

    /**
     * Private; bind only calls it after all five lookups have succeeded.
     */
    private FragmentLearningPathNewV3Binding(@NonNull LinearLayout rootView,
                                             @NonNull LayoutChooseLanguageNewV3Binding
                                                     inChooseLanguage,
                                             @NonNull LayoutLearningPathNewBinding inLearningPath,
                                             @NonNull ImageView ivProgress,
                                             @NonNull RelativeLayout rlBackIcon,
                                             @NonNull ViewSwitcher vsUserProperties) {
        this.rootView = rootView;
        this.inChooseLanguage = inChooseLanguage;
        this.inLearningPath = inLearningPath;
        this.ivProgress = ivProgress;
        this.rlBackIcon = rlBackIcon;
        this.vsUserProperties = vsUserProperties;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearningPathNewV3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so getRoot has to be attached to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningPathNewV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout parameters. Attaching is the explicit addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_learning_path_new_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningPathNewV3Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // id records the current lookup, so when the block is left early the throw reports exactly
        // that view.
        missingId:
        {
            id = R.id.inChooseLanguage;
            // The include's id identifies the included root, so the lookup is typed as View and
            // then wrapped by that layout's binding class.
            View inChooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (inChooseLanguage == null) {
                break missingId;
            }
            // The nested binding is created immediately, before inLearningPath and the later ids
            // are checked.
            LayoutChooseLanguageNewV3Binding binding_inChooseLanguage = LayoutChooseLanguageNewV3Binding.bind(inChooseLanguage);

            id = R.id.inLearningPath;
            View inLearningPath = ViewBindings.findChildViewById(rootView, id);
            if (inLearningPath == null) {
                break missingId;
            }
            // The second include is wrapped the same way and stored alongside the first.
            LayoutLearningPathNewBinding binding_inLearningPath = LayoutLearningPathNewBinding.bind(inLearningPath);

            id = R.id.ivProgress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.rlBackIcon;
            RelativeLayout rlBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlBackIcon == null) {
                break missingId;
            }

            id = R.id.vsUserProperties;
            // The ViewSwitcher type is checked by the cast at this assignment, not inside the
            // lookup.
            ViewSwitcher vsUserProperties = ViewBindings.findChildViewById(rootView, id);
            if (vsUserProperties == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; another root type throws ClassCastException.
            return new FragmentLearningPathNewV3Binding((LinearLayout) rootView,
                    binding_inChooseLanguage, binding_inLearningPath, ivProgress, rlBackIcon,
                    vsUserProperties);
        }
        // The message uses a resource name such as tr.com.privolix.arabee:id/vsUserProperties
        // rather than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
