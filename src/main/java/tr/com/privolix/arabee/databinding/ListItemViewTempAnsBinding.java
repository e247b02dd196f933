/*
 * Builds the view binding for the answer list item layout. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up the seven required views by ID in a fixed order
 * and fails on the first one it cannot find. The resulting object exposes the card, the sound icon
 * and its Lottie animation, the answer, translation and headline text views, and a divider view as
 * final fields.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

/**
 * A view binding class for the layout list_item_view_temp_ans.xml.
 */
public final class ListItemViewTempAnsBinding implements ViewBinding {

    /**
     * The root view of list_item_view_temp_ans.xml.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view of list_item_view_temp_ans.xml with the ID cvViewAnswer.
     */
    @NonNull
    public final CardView cvViewAnswer;

    /**
     * The view of list_item_view_temp_ans.xml with the ID ivAnsSound.
     */
    @NonNull
    public final ImageView ivAnsSound;

    /**
     * The view of list_item_view_temp_ans.xml with the ID ivAnsSoundLottie.
     */
    @NonNull
    public final LottieAnimationView ivAnsSoundLottie;

    /**
     * The view of list_item_view_temp_ans.xml with the ID tvAnsText.
     */
    @NonNull
    public final MyQstTextView tvAnsText;

    /**
     * The view of list_item_view_temp_ans.xml with the ID tvAnsTrans.
     */
    @NonNull
    public final MyQstTextView tvAnsTrans;

    /**
     * The view of list_item_view_temp_ans.xml with the ID tvHeadLine.
     */
    @NonNull
    public final MyQstTextView tvHeadLine;

    /**
     * The view of list_item_view_temp_ans.xml with the ID vAnsLine.
     */
    @NonNull
    public final View vAnsLine;

    private ListItemViewTempAnsBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CardView cvViewAnswer, @NonNull ImageView ivAnsSound,
                                       @NonNull LottieAnimationView ivAnsSoundLottie,
                                       @NonNull MyQstTextView tvAnsText, @NonNull MyQstTextView tvAnsTrans,
                                       @NonNull MyQstTextView tvHeadLine, @NonNull View vAnsLine) {
        this.rootView = rootView;
        this.cvViewAnswer = cvViewAnswer;
        this.ivAnsSound = ivAnsSound;
        this.ivAnsSoundLottie = ivAnsSoundLottie;
        this.tvAnsText = tvAnsText;
        this.tvAnsTrans = tvAnsTrans;
        this.tvHeadLine = tvHeadLine;
        this.vAnsLine = vAnsLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates ListItemViewTempAnsBinding from the layout file list_item_view_temp_ans.xml.
     */
    @NonNull
    public static ListItemViewTempAnsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached, so the
        // caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ListItemViewTempAnsBinding from the layout file list_item_view_temp_ans.xml.
     */
    @NonNull
    public static ListItemViewTempAnsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing false lets the inflater use parent only to build the root's layout params, so
        // any attach happens once, below, and bind always receives the layout's own root.
        final View root = inflater.inflate(R.layout.list_item_view_temp_ans, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated views in the layout file list_item_view_temp_ans.xml to an instance of ListItemViewTempAnsBinding.
     */
    @NonNull
    public static ListItemViewTempAnsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;

        // The first null lookup breaks out of this labelled block and skips the rest. For example,
        // if ivAnsSoundLottie is absent, id is still R.id.ivAnsSoundLottie on exit, and the views
        // already found are dropped.
        missingId: {
            id = R.id.cvViewAnswer;
            // findChildViewById searches beneath rootView and returns a generic type. A view with
            // this ID but another class fails with ClassCastException at the assignment.
            CardView cvViewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (cvViewAnswer == null) {
                break missingId;
            }

            id = R.id.ivAnsSound;
            ImageView ivAnsSound = ViewBindings.findChildViewById(rootView, id);
            if (ivAnsSound == null) {
                break missingId;
            }

            id = R.id.ivAnsSoundLottie;
            LottieAnimationView ivAnsSoundLottie = ViewBindings.findChildViewById(rootView, id);
            if (ivAnsSoundLottie == null) {
                break missingId;
            }

            id = R.id.tvAnsText;
            MyQstTextView tvAnsText = ViewBindings.findChildViewById(rootView, id);
            if (tvAnsText == null) {
                break missingId;
            }

            id = R.id.tvAnsTrans;
            MyQstTextView tvAnsTrans = ViewBindings.findChildViewById(rootView, id);
            if (tvAnsTrans == null) {
                break missingId;
            }

            id = R.id.tvHeadLine;
            MyQstTextView tvHeadLine = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadLine == null) {
                break missingId;
            }

            id = R.id.vAnsLine;
            View vAnsLine = ViewBindings.findChildViewById(rootView, id);
            if (vAnsLine == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires the layout's root to
            // be a ConstraintLayout.
            return new ListItemViewTempAnsBinding((ConstraintLayout) rootView, cvViewAnswer, ivAnsSound,
                    ivAnsSoundLottie, tvAnsText, tvAnsTrans, tvHeadLine, vAnsLine);
        }

        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException for an ID these resources do not define.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
