/*
 * Inflates or wraps the fragment_guest_sign_up_with_email layout and holds, under a LinearLayout
 * root, a progress image, a back-icon container, a ViewFlipper and three included step layouts.
 * Each included step is exposed as its own binding object rather than as a bare view. Both inflate
 * overloads feed bind, which finds each child in order and builds the nested bindings. bind throws
 * with the id's name as soon as one child is missing.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

// Fragment viewbinding creator for initializing views.
public final class FragmentGuestSignUpWithEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as a binding object, so callers reach the step's own views through it instead of
     * searching the include's view tree.
     */
    @NonNull
    public final LayoutSignUpWithEmailNameBinding incSignUpFirstStep;

    @NonNull
    public final LayoutSignUpWithEmailEmailBinding incSignUpSecondStep;

    @NonNull
    public final LayoutSignUpWithEmailPasswordBinding incSignUpThirdStep;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final RelativeLayout rlBackIcon;

    @NonNull
    public final ViewFlipper vfSteps;

    /**
     * Private; only bind constructs it, after all six lookups have succeeded.
     */
    private FragmentGuestSignUpWithEmailBinding(@NonNull LinearLayout rootView,
                                                @NonNull LayoutSignUpWithEmailNameBinding
                                                        incSignUpFirstStep,
                                                @NonNull LayoutSignUpWithEmailEmailBinding
                                                        incSignUpSecondStep,
                                                @NonNull LayoutSignUpWithEmailPasswordBinding
                                                        incSignUpThirdStep,
                                                @NonNull ImageView ivProgress,
                                                @NonNull RelativeLayout rlBackIcon,
                                                @NonNull ViewFlipper vfSteps) {
        this.rootView = rootView;
        this.incSignUpFirstStep = incSignUpFirstStep;
        this.incSignUpSecondStep = incSignUpSecondStep;
        this.incSignUpThirdStep = incSignUpThirdStep;
        this.ivProgress = ivProgress;
        this.rlBackIcon = rlBackIcon;
        this.vfSteps = vfSteps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuestSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller is responsible for adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuestSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters because attachToRoot is false. The addView
        // below attaches when asked and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_guest_sign_up_with_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuestSignUpWithEmailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // id always holds the id of the lookup in progress, so a break from this block reports
        // that view.
        missingId:
        {
            id = R.id.incSignUpFirstStep;
            // The include's id names the included root view, so this lookup is typed as a plain
            // View and handed to the step's binding class.
            View incSignUpFirstStep = ViewBindings.findChildViewById(rootView, id);
            if (incSignUpFirstStep == null) {
                break missingId;
            }
            // The nested binding is built at once from the found view, before the later ids are
            // searched.
            LayoutSignUpWithEmailNameBinding binding_incSignUpFirstStep = LayoutSignUpWithEmailNameBinding.bind(incSignUpFirstStep);

            id = R.id.incSignUpSecondStep;
            View incSignUpSecondStep = ViewBindings.findChildViewById(rootView, id);
            if (incSignUpSecondStep == null) {
                break missingId;
            }
            // The second step is handled the same way as the first: find the included root by its
            // id, then wrap it in its binding.
            LayoutSignUpWithEmailEmailBinding binding_incSignUpSecondStep = LayoutSignUpWithEmailEmailBinding.bind(incSignUpSecondStep);

            id = R.id.incSignUpThirdStep;
            View incSignUpThirdStep = ViewBindings.findChildViewById(rootView, id);
            if (incSignUpThirdStep == null) {
                break missingId;
            }
            // The third step completes the set of nested bindings stored in the holder.
            LayoutSignUpWithEmailPasswordBinding binding_incSignUpThirdStep = LayoutSignUpWithEmailPasswordBinding.bind(incSignUpThirdStep);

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

            // vfSteps is the last lookup, so it is reported missing only when every earlier child
            // was found.
            id = R.id.vfSteps;
            ViewFlipper vfSteps = ViewBindings.findChildViewById(rootView, id);
            if (vfSteps == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentGuestSignUpWithEmailBinding((LinearLayout) rootView,
                    binding_incSignUpFirstStep, binding_incSignUpSecondStep,
                    binding_incSignUpThirdStep, ivProgress, rlBackIcon, vfSteps);
        }
        // The message carries the full resource name, for example
        // tr.com.privolix.arabee:id/vfSteps, instead of the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
