/*
 * Binds a view tree inflated from content_multi_select_template to typed fields: the root
 * ConstraintLayout, a nested binding for the included media view, and the FlexboxLayout with ID
 * layQuestion. inflate builds the tree and passes it to bind, which looks up the two IDs in order
 * and throws a NullPointerException naming the first one that is missing.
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

import com.google.android.flexbox.FlexboxLayout;

import tr.com.privolix.arabee.R;

public final class ContentMultiSelectTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutQstMediaBinding incQstMedia;

    @NonNull
    public final FlexboxLayout layQuestion;

    private ContentMultiSelectTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutQstMediaBinding incQstMedia, @NonNull FlexboxLayout layQuestion) {
        this.rootView = rootView;
        this.incQstMedia = incQstMedia;
        this.layQuestion = layQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMultiSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that it returns the layout root. It then adds that root
     * itself only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ContentMultiSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_multi_select_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMultiSelectTemplateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left early on any null lookup. id still holds the failed ID, which
        // getResourceName below turns into a readable name for the message.
        missingId: {
            id = R.id.incQstMedia;
            View incQstMedia = ViewBindings.findChildViewById(rootView, id);
            if (incQstMedia == null) {
                break missingId;
            }
            // Only the included view is passed to the nested bind, so that binding resolves its
            // children relative to it.
            LayoutQstMediaBinding binding_incQstMedia = LayoutQstMediaBinding.bind(incQstMedia);

            id = R.id.layQuestion;
            FlexboxLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
            if (layQuestion == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups. A root of
            // another type that has both children therefore passes the lookups and then fails with
            // ClassCastException.
            return new ContentMultiSelectTemplateBinding((ConstraintLayout) rootView,
                    binding_incQstMedia, layQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
