/*
 * Binds a view tree inflated from content_order_template_words to typed fields: the root
 * ConstraintLayout, a FrameLayout with ID flAnswers, a nested media binding, the FlexboxLayouts
 * layAnswers and layQuestion, and a MyQstTextView with ID tvHint. The inflate overloads create the
 * tree and call bind. bind looks up the five IDs in order, checking flAnswers first, and throws a
 * NullPointerException naming the first missing one. A returned instance has every field set and
 * final.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class ContentOrderTemplateWordsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FrameLayout distinct from layAnswers; both are looked up separately, and either one
     * missing stops the binding.
     */
    @NonNull
    public final FrameLayout flAnswers;

    @NonNull
    public final LayoutQstMediaBinding incQstMedia;

    @NonNull
    public final FlexboxLayout layAnswers;

    @NonNull
    public final FlexboxLayout layQuestion;

    @NonNull
    public final MyQstTextView tvHint;

    private ContentOrderTemplateWordsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAnswers, @NonNull LayoutQstMediaBinding incQstMedia,
            @NonNull FlexboxLayout layAnswers, @NonNull FlexboxLayout layQuestion,
            @NonNull MyQstTextView tvHint) {
        this.rootView = rootView;
        this.flAnswers = flAnswers;
        this.incQstMedia = incQstMedia;
        this.layAnswers = layAnswers;
        this.layQuestion = layQuestion;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the caller attaches getRoot() to a container itself.
     */
    @NonNull
    public static ContentOrderTemplateWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment requires a non-null parent, because addView is called on it directly when
     * attachToParent is true.
     */
    @NonNull
    public static ContentOrderTemplateWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of the parent, whatever
        // the value of attachToParent.
        View root = inflater.inflate(R.layout.content_order_template_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentOrderTemplateWordsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order flAnswers, incQstMedia, layAnswers, layQuestion, tvHint.
        // With both flAnswers and tvHint missing, id holds R.id.flAnswers at the break, and only
        // that ID is reported.
        missingId: {
            id = R.id.flAnswers;
            FrameLayout flAnswers = ViewBindings.findChildViewById(rootView, id);
            if (flAnswers == null) {
                break missingId;
            }

            id = R.id.incQstMedia;
            View incQstMedia = ViewBindings.findChildViewById(rootView, id);
            if (incQstMedia == null) {
                break missingId;
            }
            // The nested bind works from the included view only, so its lookups do not search the
            // rest of this tree.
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

            id = R.id.tvHint;
            // The result is cast to MyQstTextView on assignment, so a view of another class with
            // this ID fails with ClassCastException rather than the missing-ID message.
            MyQstTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast of rootView to
            // ConstraintLayout happens here and throws ClassCastException for a root of another
            // type.
            return new ContentOrderTemplateWordsBinding((ConstraintLayout) rootView, flAnswers,
                    binding_incQstMedia, layAnswers, layQuestion, tvHint);
        }
        // Converts the failed ID to its package:type/entry name, for example one ending in
        // id/tvHint, so the exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
