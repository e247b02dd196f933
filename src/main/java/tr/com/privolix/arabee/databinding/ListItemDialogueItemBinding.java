/*
 * Binds an inflated row to typed references for nine child views: a CardView, two ImageViews, a
 * LottieAnimationView, a FlexboxLayout, a LinearLayout and three MyQstTextViews. inflate creates
 * the view tree from R.layout.list_item_dialogue_item and passes its root to bind. bind looks the
 * children up one by one and builds the object only when every one was found, so callers never see
 * a partly filled binding. Each call to bind makes a new object over the views it is given.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

/**
 * The private constructor means instances come only through bind or inflate.
 */
public final class ListItemDialogueItemBinding implements ViewBinding {
  /**
   * The root is the view handed to bind and is returned by getRoot; it is not among the ids bind
   * searches for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDialogueAnswer;

  @NonNull
  public final ImageView ivAnsPerson;

  @NonNull
  public final ImageView ivAnsSound;

  @NonNull
  public final LottieAnimationView ivAnsSoundLottie;

  @NonNull
  public final FlexboxLayout layAnswers;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MyQstTextView tvAnsText;

  @NonNull
  public final MyQstTextView tvAnsTrans;

  @NonNull
  public final MyQstTextView tvHeadLine;

  private ListItemDialogueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDialogueAnswer, @NonNull ImageView ivAnsPerson,
      @NonNull ImageView ivAnsSound, @NonNull LottieAnimationView ivAnsSoundLottie,
      @NonNull FlexboxLayout layAnswers, @NonNull LinearLayout linearLayout3,
      @NonNull MyQstTextView tvAnsText, @NonNull MyQstTextView tvAnsTrans,
      @NonNull MyQstTextView tvHeadLine) {
    this.rootView = rootView;
    this.cvDialogueAnswer = cvDialogueAnswer;
    this.ivAnsPerson = ivAnsPerson;
    this.ivAnsSound = ivAnsSound;
    this.ivAnsSoundLottie = ivAnsSoundLottie;
    this.layAnswers = layAnswers;
    this.linearLayout3 = linearLayout3;
    this.tvAnsText = tvAnsText;
    this.tvAnsTrans = tvAnsTrans;
    this.tvHeadLine = tvHeadLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the row is inflated without layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ListItemDialogueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it instead, and
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.list_item_dialogue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogueItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.cvDialogueAnswer;
      CardView cvDialogueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogueAnswer == null) {
        break missingId;
      }

      id = R.id.ivAnsPerson;
      ImageView ivAnsPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivAnsPerson == null) {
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

      id = R.id.layAnswers;
      // The lookup is generic, so the result type comes from the variable; a view with this id of
      // another type throws ClassCastException at this assignment.
      FlexboxLayout layAnswers = ViewBindings.findChildViewById(rootView, id);
      if (layAnswers == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      // All nine lookups succeeded; the root must be a ConstraintLayout for this cast to work.
      return new ListItemDialogueItemBinding((ConstraintLayout) rootView, cvDialogueAnswer,
          ivAnsPerson, ivAnsSound, ivAnsSoundLottie, layAnswers, linearLayout3, tvAnsText,
          tvAnsTrans, tvHeadLine);
    }
    // For example, if layAnswers is missing, the message ends with a resource name such as
    // package:id/layAnswers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
