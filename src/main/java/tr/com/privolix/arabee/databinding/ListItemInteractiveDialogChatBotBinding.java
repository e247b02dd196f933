/*
 * Holds typed references to the views of the list_item_interactive_dialog_chat_bot layout, a chat
 * row that adds a CircularImageCardView profile to the sound, dots, triangle and two text views.
 * Instances come only from bind, which both inflate overloads call once the layout is inflated;
 * bind looks each required child up by id and either builds the binding with all of them or throws
 * naming the first missing id. The root ConstraintLayout is also exposed as clChatBot.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CircularImageCardView;
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class ListItemInteractiveDialogChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageCardView cicvProfile;

  @NonNull
  public final ConstraintLayout clChatBot;

  @NonNull
  public final ImageView ivSoundProfile;

  @NonNull
  public final LottieAnimationView ivSoundProfileLottie;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LottieAnimationView lavDots;

  @NonNull
  public final LinearLayout llChatContent;

  @NonNull
  public final LinearLayout llChatTexts;

  @NonNull
  public final MyQstTextView tvAns;

  @NonNull
  public final MyQstTextView tvAnsTrans;

  /**
   * Private so construction goes through bind, where every argument has already been checked
   * non-null.
   */
  private ListItemInteractiveDialogChatBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageCardView cicvProfile, @NonNull ConstraintLayout clChatBot,
      @NonNull ImageView ivSoundProfile, @NonNull LottieAnimationView ivSoundProfileLottie,
      @NonNull ImageView ivTriangle, @NonNull LottieAnimationView lavDots,
      @NonNull LinearLayout llChatContent, @NonNull LinearLayout llChatTexts,
      @NonNull MyQstTextView tvAns, @NonNull MyQstTextView tvAnsTrans) {
    this.rootView = rootView;
    this.cicvProfile = cicvProfile;
    this.clChatBot = clChatBot;
    this.ivSoundProfile = ivSoundProfile;
    this.ivSoundProfileLottie = ivSoundProfileLottie;
    this.ivTriangle = ivTriangle;
    this.lavDots = lavDots;
    this.llChatContent = llChatContent;
    this.llChatTexts = llChatTexts;
    this.tvAns = tvAns;
    this.tvAnsTrans = tvAnsTrans;
  }

  /**
   * Returns the same ConstraintLayout stored as clChatBot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInteractiveDialogChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; root layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInteractiveDialogChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching, then adds the view only
    // when asked; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_interactive_dialog_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInteractiveDialogChatBotBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, each setting id first, so a break leaves id on the first
    // missing child; for example, a layout without cicvProfile fails at the first step and no
    // other lookup runs.
    int id;
    missingId: {
      id = R.id.cicvProfile;
      CircularImageCardView cicvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cicvProfile == null) {
        break missingId;
      }

      // The root itself is clChatBot, and findChildViewById never returns the root, so it is cast
      // here; because this cast follows the cicvProfile lookup, a missing cicvProfile is reported
      // before a wrong root type raises ClassCastException.
      ConstraintLayout clChatBot = (ConstraintLayout) rootView;

      id = R.id.ivSoundProfile;
      ImageView ivSoundProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundProfile == null) {
        break missingId;
      }

      id = R.id.ivSoundProfileLottie;
      LottieAnimationView ivSoundProfileLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundProfileLottie == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.lavDots;
      LottieAnimationView lavDots = ViewBindings.findChildViewById(rootView, id);
      if (lavDots == null) {
        break missingId;
      }

      id = R.id.llChatContent;
      LinearLayout llChatContent = ViewBindings.findChildViewById(rootView, id);
      if (llChatContent == null) {
        break missingId;
      }

      id = R.id.llChatTexts;
      LinearLayout llChatTexts = ViewBindings.findChildViewById(rootView, id);
      if (llChatTexts == null) {
        break missingId;
      }

      id = R.id.tvAns;
      MyQstTextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      id = R.id.tvAnsTrans;
      MyQstTextView tvAnsTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsTrans == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, yielding the same object as clChatBot.
      return new ListItemInteractiveDialogChatBotBinding((ConstraintLayout) rootView, cicvProfile,
          clChatBot, ivSoundProfile, ivSoundProfileLottie, ivTriangle, lavDots, llChatContent,
          llChatTexts, tvAns, tvAnsTrans);
    }
    // Only reached after a break; the resource name of the failing id, in package:type/entry form,
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
