/*
 * Binds an inflated row holding a CardView, a FlexboxLayout, an ImageView, a LottieAnimationView,
 * a LinearLayout and two MyQstTextViews to typed references. inflate builds the views from
 * R.layout.list_item_dialogue_item_no_char and bind looks up the seven children by id in a fixed
 * order before creating the object. An instance holds only final references to these views and its
 * root, so any state lives in the views themselves.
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
 * bind is the only caller of the private constructor, so every instance has all seven child fields
 * set.
 */
public final class ListItemDialogueItemNoCharBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDialogueAnswer;

  @NonNull
  public final ImageView ivAnsSound;

  @NonNull
  public final LottieAnimationView ivAnsSoundLottie;

  @NonNull
  public final FlexboxLayout layAnswers;

  @NonNull
  public final LinearLayout llDialogueCardContent;

  @NonNull
  public final MyQstTextView tvAnsText;

  @NonNull
  public final MyQstTextView tvAnsTrans;

  private ListItemDialogueItemNoCharBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDialogueAnswer, @NonNull ImageView ivAnsSound,
      @NonNull LottieAnimationView ivAnsSoundLottie, @NonNull FlexboxLayout layAnswers,
      @NonNull LinearLayout llDialogueCardContent, @NonNull MyQstTextView tvAnsText,
      @NonNull MyQstTextView tvAnsTrans) {
    this.rootView = rootView;
    this.cvDialogueAnswer = cvDialogueAnswer;
    this.ivAnsSound = ivAnsSound;
    this.ivAnsSoundLottie = ivAnsSoundLottie;
    this.layAnswers = layAnswers;
    this.llDialogueCardContent = llDialogueCardContent;
    this.tvAnsText = tvAnsText;
    this.tvAnsTrans = tvAnsTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogueItemNoCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogueItemNoCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dialogue_item_no_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogueItemNoCharBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed check leaves this block with break; id then names the failing lookup, since
    // each lookup assigns it first.
    missingId: {
      id = R.id.cvDialogueAnswer;
      // Returns null when rootView is not a ViewGroup or nothing under it carries this id.
      CardView cvDialogueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogueAnswer == null) {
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
      FlexboxLayout layAnswers = ViewBindings.findChildViewById(rootView, id);
      if (layAnswers == null) {
        break missingId;
      }

      // llDialogueCardContent is looked up after layAnswers, so if both are missing the error
      // names layAnswers.
      id = R.id.llDialogueCardContent;
      LinearLayout llDialogueCardContent = ViewBindings.findChildViewById(rootView, id);
      if (llDialogueCardContent == null) {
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

      // Only reached with all seven views found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemDialogueItemNoCharBinding((ConstraintLayout) rootView, cvDialogueAnswer,
          ivAnsSound, ivAnsSoundLottie, layAnswers, llDialogueCardContent, tvAnsText, tvAnsTrans);
    }
    // getResourceName turns the numeric id into a readable name like package:id/tvAnsTrans for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
