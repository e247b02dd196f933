/*
 * Binds one inflated row layout to typed references for eight child views, so callers reach them
 * without repeated id lookups. inflate builds the view tree and hands its root to bind. bind looks
 * each child up by id in a fixed order and passes them, with the root cast to FrameLayout, to the
 * private constructor. The object holds nothing but these final references, and getRoot returns
 * the same root view that bind received.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

/**
 * Instances come only from bind, so every public field of a returned object is non-null.
 */
public final class ListItemDialogueAnswerBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, not a looked-up child; it must be a FrameLayout or the
   * cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout cvAnswerBody;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LottieAnimationView ivSoundLottie;

  @NonNull
  public final LinearLayout llAnswerContent;

  @NonNull
  public final RelativeLayout rlSoundLottie;

  @NonNull
  public final MyQstTextView tvArabicAnswer;

  @NonNull
  public final TextView tvTranslatedAnswer;

  private ListItemDialogueAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout cvAnswerBody,
      @NonNull ImageView ivSound, @NonNull LottieAnimationView ivSoundLottie,
      @NonNull LinearLayout llAnswerContent, @NonNull RelativeLayout rlSoundLottie,
      @NonNull MyQstTextView tvArabicAnswer, @NonNull TextView tvTranslatedAnswer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvAnswerBody = cvAnswerBody;
    this.ivSound = ivSound;
    this.ivSoundLottie = ivSoundLottie;
    this.llAnswerContent = llAnswerContent;
    this.rlSoundLottie = rlSoundLottie;
    this.tvArabicAnswer = tvArabicAnswer;
    this.tvTranslatedAnswer = tvTranslatedAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ListItemDialogueAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogueAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; parent only supplies layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_dialogue_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogueAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so when a check breaks out of this block, id still
    // holds the view that was not found and the throw below reports it.
    missingId: {
      id = R.id.constraintLayout;
      // Returns null when rootView is not a ViewGroup or no view under it has this id.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvAnswerBody;
      LinearLayout cvAnswerBody = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswerBody == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivSoundLottie;
      LottieAnimationView ivSoundLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundLottie == null) {
        break missingId;
      }

      id = R.id.llAnswerContent;
      LinearLayout llAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerContent == null) {
        break missingId;
      }

      id = R.id.rlSoundLottie;
      RelativeLayout rlSoundLottie = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundLottie == null) {
        break missingId;
      }

      id = R.id.tvArabicAnswer;
      MyQstTextView tvArabicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicAnswer == null) {
        break missingId;
      }

      id = R.id.tvTranslatedAnswer;
      TextView tvTranslatedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedAnswer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ListItemDialogueAnswerBinding((FrameLayout) rootView, constraintLayout,
          cvAnswerBody, ivSound, ivSoundLottie, llAnswerContent, rlSoundLottie, tvArabicAnswer,
          tvTranslatedAnswer);
    }
    // getResourceName gives the full name, for example package:id/tvArabicAnswer, so the message
    // tells which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
