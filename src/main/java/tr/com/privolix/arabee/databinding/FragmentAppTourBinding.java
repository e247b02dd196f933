/*
 * Inflates or wraps the fragment_app_tour layout and holds seven required children under a
 * ConstraintLayout root: a button, a nested ConstraintLayout, an image, a text view, a content
 * LinearLayout, a TabLayout and a ViewPager2. Both inflate overloads pass the inflated view to
 * bind. bind looks the children up in a fixed order and stops at the first one it cannot find.
 * Callers get either a holder whose fields are all set or an exception.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tr.com.privolix.arabee.R;

// Fragment viewbinding creator for initializing views.
public final class FragmentAppTourBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ConstraintLayout flLogo;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final TextView ivSkip;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TabLayout tlSlider;

    @NonNull
    public final ViewPager2 vpSlider;

    /**
     * Private and reached only from bind, so every field of an instance has passed its null check.
     */
    private FragmentAppTourBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
                                   @NonNull ConstraintLayout flLogo,
                                   @NonNull ImageView imageView12, @NonNull TextView ivSkip,
                                   @NonNull LinearLayout llContent, @NonNull TabLayout tlSlider,
                                   @NonNull ViewPager2 vpSlider) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.flLogo = flLogo;
        this.imageView12 = imageView12;
        this.ivSkip = ivSkip;
        this.llContent = llContent;
        this.tlSlider = tlSlider;
        this.vpSlider = vpSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppTourBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout parameters from a container until
        // something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. The manual addView keeps attaching optional,
        // but a null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_app_tour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppTourBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Leaving this labeled block skips the return and reaches the throw below with id naming
        // the failed lookup.
        missingId:
        {
            id = R.id.btnNext;
            // findChildViewById is generic, so the Button cast happens at this assignment; a view
            // of another class under this id throws ClassCastException rather than returning null.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // Order decides the error: if btnNext is found but flLogo is not, the exception names
            // flLogo and the five later ids are never checked.
            id = R.id.flLogo;
            ConstraintLayout flLogo = ViewBindings.findChildViewById(rootView, id);
            if (flLogo == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.ivSkip;
            TextView ivSkip = ViewBindings.findChildViewById(rootView, id);
            if (ivSkip == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tlSlider;
            TabLayout tlSlider = ViewBindings.findChildViewById(rootView, id);
            if (tlSlider == null) {
                break missingId;
            }

            id = R.id.vpSlider;
            ViewPager2 vpSlider = ViewBindings.findChildViewById(rootView, id);
            if (vpSlider == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a ConstraintLayout.
            return new FragmentAppTourBinding((ConstraintLayout) rootView, btnNext, flLogo,
                    imageView12, ivSkip, llContent, tlSlider, vpSlider);
        }
        // The id is turned into its resource name, such as tr.com.privolix.arabee:id/vpSlider, for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
