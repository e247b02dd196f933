/*
 * Wraps a view tree inflated from content_matching_template in an object that holds typed
 * references to the root and to each required child, so callers read fields instead of calling
 * findViewById. The inflate overloads build the tree from the layout and pass it to bind. bind
 * looks up each ID in a fixed order, wraps the included media view in its own nested binding, and
 * creates the instance through the private constructor. The first ID that is not found stops the
 * lookup and raises a NullPointerException naming that ID, so an instance exists only when every
 * listed child was present.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

/**
 * Once built, every public field is final and non-null. The children come in three numbered sets
 * (sound image, Lottie view, shadow, answer, answer hint, question, hidden question) that differ
 * only by the suffix 1, 2 or 3.
 */
public final class ContentMatchingTemplateBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind passes the same root view for this field and
     * for consLayMainLayout, so both hold one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout consLayMainLayout;

    /**
     * Holds the nested binding built from the included media view, not the raw View, so that
     * layout's children are reached through this object.
     */
    @NonNull
    public final LayoutQstMediaBinding incQstMedia;

    @NonNull
    public final ImageView ivSoundQst1;

    @NonNull
    public final ImageView ivSoundQst2;

    @NonNull
    public final ImageView ivSoundQst3;

    @NonNull
    public final LottieAnimationView ivSoundQstLottie1;

    @NonNull
    public final LottieAnimationView ivSoundQstLottie2;

    @NonNull
    public final LottieAnimationView ivSoundQstLottie3;

    @NonNull
    public final MyQstTextView tvAnswer1;

    @NonNull
    public final MyQstTextView tvAnswer2;

    @NonNull
    public final MyQstTextView tvAnswer3;

    @NonNull
    public final MyQstTextView tvAnswerHint1;

    @NonNull
    public final MyQstTextView tvAnswerHint2;

    @NonNull
    public final MyQstTextView tvAnswerHint3;

    /**
     * Typed as a plain View, unlike the numbered hint text views, so only View methods are
     * available here without a cast; the same holds for tvQstHints, the three shadows and view6.
     */
    @NonNull
    public final View tvAnswerHints;

    @NonNull
    public final MyQstTextView tvQst1;

    @NonNull
    public final MyQstTextView tvQst1Hidden;

    @NonNull
    public final MyQstTextView tvQst2;

    @NonNull
    public final MyQstTextView tvQst2Hidden;

    @NonNull
    public final MyQstTextView tvQst3;

    @NonNull
    public final MyQstTextView tvQst3Hidden;

    @NonNull
    public final View tvQstHints;

    @NonNull
    public final View vSoundQstShadow1;

    @NonNull
    public final View vSoundQstShadow2;

    @NonNull
    public final View vSoundQstShadow3;

    @NonNull
    public final View view6;

    /**
     * Private, so instances come only from bind, which checks every argument first. The argument
     * order must match the call at the end of bind. Many arguments share a type, so swapping two
     * of them would still compile but would point fields at the wrong views.
     */
    private ContentMatchingTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consLayMainLayout, @NonNull LayoutQstMediaBinding incQstMedia,
            @NonNull ImageView ivSoundQst1, @NonNull ImageView ivSoundQst2,
            @NonNull ImageView ivSoundQst3, @NonNull LottieAnimationView ivSoundQstLottie1,
            @NonNull LottieAnimationView ivSoundQstLottie2,
            @NonNull LottieAnimationView ivSoundQstLottie3, @NonNull MyQstTextView tvAnswer1,
            @NonNull MyQstTextView tvAnswer2, @NonNull MyQstTextView tvAnswer3,
            @NonNull MyQstTextView tvAnswerHint1, @NonNull MyQstTextView tvAnswerHint2,
            @NonNull MyQstTextView tvAnswerHint3, @NonNull View tvAnswerHints,
            @NonNull MyQstTextView tvQst1, @NonNull MyQstTextView tvQst1Hidden,
            @NonNull MyQstTextView tvQst2, @NonNull MyQstTextView tvQst2Hidden,
            @NonNull MyQstTextView tvQst3, @NonNull MyQstTextView tvQst3Hidden,
            @NonNull View tvQstHints, @NonNull View vSoundQstShadow1,
            @NonNull View vSoundQstShadow2, @NonNull View vSoundQstShadow3,
            @NonNull View view6) {
        this.rootView = rootView;
        this.consLayMainLayout = consLayMainLayout;
        this.incQstMedia = incQstMedia;
        this.ivSoundQst1 = ivSoundQst1;
        this.ivSoundQst2 = ivSoundQst2;
        this.ivSoundQst3 = ivSoundQst3;
        this.ivSoundQstLottie1 = ivSoundQstLottie1;
        this.ivSoundQstLottie2 = ivSoundQstLottie2;
        this.ivSoundQstLottie3 = ivSoundQstLottie3;
        this.tvAnswer1 = tvAnswer1;
        this.tvAnswer2 = tvAnswer2;
        this.tvAnswer3 = tvAnswer3;
        this.tvAnswerHint1 = tvAnswerHint1;
        this.tvAnswerHint2 = tvAnswerHint2;
        this.tvAnswerHint3 = tvAnswerHint3;
        this.tvAnswerHints = tvAnswerHints;
        this.tvQst1 = tvQst1;
        this.tvQst1Hidden = tvQst1Hidden;
        this.tvQst2 = tvQst2;
        this.tvQst2Hidden = tvQst2Hidden;
        this.tvQst3 = tvQst3;
        this.tvQst3Hidden = tvQst3Hidden;
        this.tvQstHints = tvQstHints;
        this.vSoundQstShadow1 = vSoundQstShadow1;
        this.vSoundQstShadow2 = vSoundQstShadow2;
        this.vSoundQstShadow3 = vSoundQstShadow3;
        this.view6 = view6;
    }

    /**
     * Satisfies ViewBinding by returning the root that bind received, typed as ConstraintLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params from the XML are not
     * applied and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ContentMatchingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates content_matching_template and binds it. Setting attachToParent to true requires a
     * non-null parent, because the method calls addView on it.
     */
    @NonNull
    public static ContentMatchingTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the inflater returns the layout's own root rather than
        // the parent. The parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.content_matching_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing ID throws while the view is already
        // attached to the parent.
        return bind(root);
    }

    /**
     * Can also wrap a view tree inflated elsewhere. rootView must be a ConstraintLayout containing
     * every child ID below; otherwise the cast throws ClassCastException, or the first missing ID
     * throws NullPointerException.
     */
    @NonNull
    public static ContentMatchingTemplateBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the ID whose lookup failed.
        int id;
        // Each lookup breaks out of this labeled block on null. The block either returns a binding
        // or is left by a break, and control then falls to the error code after it.
        missingId: {
            // The cast runs before any lookup, so a root of another type fails here with
            // ClassCastException rather than with the missing-ID message.
            ConstraintLayout consLayMainLayout = (ConstraintLayout) rootView;

            id = R.id.incQstMedia;
            // findChildViewById returns null when no view under rootView carries the ID, which is
            // the only case handled by the break.
            View incQstMedia = ViewBindings.findChildViewById(rootView, id);
            if (incQstMedia == null) {
                break missingId;
            }
            // The nested bind receives only the included view, so its own lookups start from that
            // view and not from rootView.
            LayoutQstMediaBinding binding_incQstMedia = LayoutQstMediaBinding.bind(incQstMedia);

            id = R.id.ivSoundQst1;
            // findChildViewById is generic, so the result is cast to ImageView on assignment. A
            // view of another class carrying this ID fails with ClassCastException instead of the
            // missing-ID message.
            ImageView ivSoundQst1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundQst1 == null) {
                break missingId;
            }

            id = R.id.ivSoundQst2;
            ImageView ivSoundQst2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundQst2 == null) {
                break missingId;
            }

            id = R.id.ivSoundQst3;
            ImageView ivSoundQst3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundQst3 == null) {
                break missingId;
            }

            id = R.id.ivSoundQstLottie1;
            LottieAnimationView ivSoundQstLottie1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundQstLottie1 == null) {
                break missingId;
            }

            id = R.id.ivSoundQstLottie2;
            LottieAnimationView ivSoundQstLottie2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundQstLottie2 == null) {
                break missingId;
            }

            id = R.id.ivSoundQstLottie3;
            LottieAnimationView ivSoundQstLottie3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundQstLottie3 == null) {
                break missingId;
            }

            // The order of these checks decides which ID the error names when several are missing.
            // With tvAnswer2 and tvQst1 both absent, id holds R.id.tvAnswer2 at the break, and
            // only that ID is reported.
            id = R.id.tvAnswer1;
            MyQstTextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer1 == null) {
                break missingId;
            }

            id = R.id.tvAnswer2;
            MyQstTextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer2 == null) {
                break missingId;
            }

            id = R.id.tvAnswer3;
            MyQstTextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer3 == null) {
                break missingId;
            }

            id = R.id.tvAnswerHint1;
            MyQstTextView tvAnswerHint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerHint1 == null) {
                break missingId;
            }

            id = R.id.tvAnswerHint2;
            MyQstTextView tvAnswerHint2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerHint2 == null) {
                break missingId;
            }

            id = R.id.tvAnswerHint3;
            MyQstTextView tvAnswerHint3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerHint3 == null) {
                break missingId;
            }

            id = R.id.tvAnswerHints;
            View tvAnswerHints = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerHints == null) {
                break missingId;
            }

            id = R.id.tvQst1;
            MyQstTextView tvQst1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQst1 == null) {
                break missingId;
            }

            id = R.id.tvQst1Hidden;
            MyQstTextView tvQst1Hidden = ViewBindings.findChildViewById(rootView, id);
            if (tvQst1Hidden == null) {
                break missingId;
            }

            id = R.id.tvQst2;
            MyQstTextView tvQst2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQst2 == null) {
                break missingId;
            }

            id = R.id.tvQst2Hidden;
            MyQstTextView tvQst2Hidden = ViewBindings.findChildViewById(rootView, id);
            if (tvQst2Hidden == null) {
                break missingId;
            }

            id = R.id.tvQst3;
            MyQstTextView tvQst3 = ViewBindings.findChildViewById(rootView, id);
            if (tvQst3 == null) {
                break missingId;
            }

            id = R.id.tvQst3Hidden;
            MyQstTextView tvQst3Hidden = ViewBindings.findChildViewById(rootView, id);
            if (tvQst3Hidden == null) {
                break missingId;
            }

            id = R.id.tvQstHints;
            View tvQstHints = ViewBindings.findChildViewById(rootView, id);
            if (tvQstHints == null) {
                break missingId;
            }

            id = R.id.vSoundQstShadow1;
            View vSoundQstShadow1 = ViewBindings.findChildViewById(rootView, id);
            if (vSoundQstShadow1 == null) {
                break missingId;
            }

            id = R.id.vSoundQstShadow2;
            View vSoundQstShadow2 = ViewBindings.findChildViewById(rootView, id);
            if (vSoundQstShadow2 == null) {
                break missingId;
            }

            id = R.id.vSoundQstShadow3;
            View vSoundQstShadow3 = ViewBindings.findChildViewById(rootView, id);
            if (vSoundQstShadow3 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // Reached only when all 25 ID lookups returned a view. rootView appears twice in
            // effect, once as the root and once as consLayMainLayout.
            return new ContentMatchingTemplateBinding((ConstraintLayout) rootView, consLayMainLayout,
                    binding_incQstMedia, ivSoundQst1, ivSoundQst2, ivSoundQst3, ivSoundQstLottie1,
                    ivSoundQstLottie2, ivSoundQstLottie3, tvAnswer1, tvAnswer2, tvAnswer3,
                    tvAnswerHint1, tvAnswerHint2, tvAnswerHint3, tvAnswerHints, tvQst1, tvQst1Hidden,
                    tvQst2, tvQst2Hidden, tvQst3, tvQst3Hidden, tvQstHints, vSoundQstShadow1,
                    vSoundQstShadow2, vSoundQstShadow3, view6);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, for example a
        // name ending in id/tvQst2 when that lookup failed, so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
