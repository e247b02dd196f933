/*
 * Builds the view binding for the answer list item variant that has no headline text view. Both
 * inflate overloads inflate that layout and pass its root to bind. bind resolves the six required
 * child views by ID, stopping at the first one that is absent. The returned object holds the root
 * and those views as final fields, for the card, the sound icon and Lottie animation, the answer
 * and translation texts, and a divider.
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
 * A view binding class for the layout list_item_view_temp_ans_no_headline.xml.
 */
public final class ListItemViewTempAnsNoHeadlineBinding implements ViewBinding {

    /**
     * The root view of list_item_view_temp_ans_no_headline.xml.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view of list_item_view_temp_ans_no_headline.xml with the ID cvViewAnswer.
     */
    @NonNull
    public final CardView cvViewAnswer;

    /**
     * The view of list_item_view_temp_ans_no_headline.xml with the ID ivAnsSound.
     */
    @NonNull
    public final ImageView ivAnsSound;

    /**
     * The view of list_item_view_temp_ans_no_headline.xml with the ID ivAnsSoundLottie.
     */
    @NonNull
    public final LottieAnimationView ivAnsSoundLottie;

    /**
     * The view of list_item_view_temp_ans_no_headline.xml with the ID tvAnsText.
     */
    @NonNull
    public final MyQstTextView tvAnsText;

    /**
     * The view of list_item_view_temp_ans_no_headline.xml with the ID tvAnsTrans.
     */
    @NonNull
    public final MyQstTextView tvAnsTrans;

    /**
     * The view of list_item_view_temp_ans_no_headline.xml with the ID vAnsLine.
     */
    @NonNull
    public final View vAnsLine;

    private ListItemViewTempAnsNoHeadlineBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull CardView cvViewAnswer, @NonNull ImageView ivAnsSound,
                                                 @NonNull LottieAnimationView ivAnsSoundLottie,
                                                 @NonNull MyQstTextView tvAnsText,
                                                 @NonNull MyQstTextView tvAnsTrans, @NonNull View vAnsLine) {
        this.rootView = rootView;
        this.cvViewAnswer = cvViewAnswer;
        this.ivAnsSound = ivAnsSound;
        this.ivAnsSoundLottie = ivAnsSoundLottie;
        this.tvAnsText = tvAnsText;
        this.tvAnsTrans = tvAnsTrans;
        this.vAnsLine = vAnsLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates ListItemViewTempAnsNoHeadlineBinding from the layout file list_item_view_temp_ans_no_headline.xml.
     */
    @NonNull
    public static ListItemViewTempAnsNoHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the inflated root is detached and has no
        // layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ListItemViewTempAnsNoHeadlineBinding from the layout file list_item_view_temp_ans_no_headline.xml.
     */
    @NonNull
    public static ListItemViewTempAnsNoHeadlineBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToParent is deliberately not forwarded; the inflater gets false so that it returns
        // the layout root itself rather than the parent, and bind can search that root.
        final View root = inflater.inflate(R.layout.list_item_view_temp_ans_no_headline, parent, false);
        // The caller must supply a parent whenever this flag is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated views in the layout file list_item_view_temp_ans_no_headline.xml to an instance of ListItemViewTempAnsNoHeadlineBinding.
     */
    @NonNull
    public static ListItemViewTempAnsNoHeadlineBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup so that, when the block is left early, it holds exactly
        // the ID that failed.
        int id;

        // Lookups run in the order listed and a null result jumps past the return. For example,
        // with tvAnsTrans missing, the loop of checks ends with id set to R.id.tvAnsTrans and the
        // earlier views are discarded.
        missingId: {
            id = R.id.cvViewAnswer;
            // The generic result is cast on assignment, so an element with this ID that is not a
            // CardView fails with ClassCastException rather than a null check.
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

            id = R.id.vAnsLine;
            View vAnsLine = ViewBindings.findChildViewById(rootView, id);
            if (vAnsLine == null) {
                break missingId;
            }

            // Runs only when all six views were found; the root cast fails with ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ListItemViewTempAnsNoHeadlineBinding((ConstraintLayout) rootView, cvViewAnswer,
                    ivAnsSound, ivAnsSoundLottie, tvAnsText, tvAnsTrans, vAnsLine);
        }

        // Builds the exception text from the missing ID's full resource name; an ID unknown to
        // these resources makes getResourceName throw Resources.NotFoundException instead.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
