/*
 * Binds a view tree inflated from content_order_template_fill to typed fields. It holds the same
 * set of fields as the characters binding: the root ConstraintLayout, a nested media binding, the
 * FlexboxLayouts layAnswers and layQuestion, and a ScrollView. inflate creates the tree and hands
 * it to bind. bind looks up each ID in turn and throws a NullPointerException naming the first one
 * that is not found, so a returned instance always has all fields set.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import tr.com.privolix.arabee.R;

public final class ContentOrderTemplateFillBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutQstMediaBinding incQstMedia;

    /**
     * Same type as layQuestion; the constructor's argument order alone keeps the two apart.
     */
    @NonNull
    public final FlexboxLayout layAnswers;

    @NonNull
    public final FlexboxLayout layQuestion;

    @NonNull
    public final ScrollView scrollView2;

    private ContentOrderTemplateFillBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutQstMediaBinding incQstMedia, @NonNull FlexboxLayout layAnswers,
            @NonNull FlexboxLayout layQuestion, @NonNull ScrollView scrollView2) {
        this.rootView = rootView;
        this.incQstMedia = incQstMedia;
        this.layAnswers = layAnswers;
        this.layQuestion = layQuestion;
        this.scrollView2 = scrollView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's root params are not applied until the caller adds
     * the view to a container.
     */
    @NonNull
    public static ContentOrderTemplateFillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentOrderTemplateFillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed unconditionally so the inflater returns the layout root. Attachment to
        // parent is done below, and only on request.
        View root = inflater.inflate(R.layout.content_order_template_fill, parent, false);
        // A true attachToParent with a null parent would reach addView on null, so callers must
        // pass a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentOrderTemplateFillBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id set to the ID that failed. Falling
        // out of it leads only to the exception below.
        missingId: {
            id = R.id.incQstMedia;
            View incQstMedia = ViewBindings.findChildViewById(rootView, id);
            if (incQstMedia == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding, so its children are reached through
            // incQstMedia.
            LayoutQstMediaBinding binding_incQstMedia = LayoutQstMediaBinding.bind(incQstMedia);

            id = R.id.layAnswers;
            FlexboxLayout layAnswers = ViewBindings.findChildViewById(rootView, id);
            if (layAnswers == null) {
                break missingId;
            }

            id = R.id.layQuestion;
            FlexboxLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
            if (layQuestion == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root's cast to ConstraintLayout
            // happens here, so a root of another type fails with ClassCastException.
            return new ContentOrderTemplateFillBinding((ConstraintLayout) rootView, binding_incQstMedia,
                    layAnswers, layQuestion, scrollView2);
        }
        // The resource name of the failed ID, for example one ending in id/layAnswers, goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
