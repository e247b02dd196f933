/*
 * Holds typed references to the views of the list_item_interactive_dialog_chat layout so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind, and bind is the only
 * place an instance is built: it looks up every required child by id and either returns a binding
 * holding all of them or throws naming the first id it could not find. The layout root is a
 * ConstraintLayout that doubles as clChatBot, so rootView and clChatBot refer to the same view.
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
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class ListItemInteractiveDialogChatBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; it is the same object as clChatBot because bind takes
   * both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatBot;

  @NonNull
  public final ImageView ivSoundProfile;

  @NonNull
  public final LottieAnimationView ivSoundProfileLottie;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivUserAvatar;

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

  private ListItemInteractiveDialogChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatBot, @NonNull ImageView ivSoundProfile,
      @NonNull LottieAnimationView ivSoundProfileLottie, @NonNull ImageView ivTriangle,
      @NonNull ImageView ivUserAvatar, @NonNull LottieAnimationView lavDots,
      @NonNull LinearLayout llChatContent, @NonNull LinearLayout llChatTexts,
      @NonNull MyQstTextView tvAns, @NonNull MyQstTextView tvAnsTrans) {
    this.rootView = rootView;
    this.clChatBot = clChatBot;
    this.ivSoundProfile = ivSoundProfile;
    this.ivSoundProfileLottie = ivSoundProfileLottie;
    this.ivTriangle = ivTriangle;
    this.ivUserAvatar = ivUserAvatar;
    this.lavDots = lavDots;
    this.llChatContent = llChatContent;
    this.llChatTexts = llChatTexts;
    this.tvAns = tvAns;
    this.tvAnsTrans = tvAnsTrans;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInteractiveDialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and root layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInteractiveDialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so root layout parameters are built for it, but attaches by hand below; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_interactive_dialog_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInteractiveDialogChatBinding bind(@NonNull View rootView) {
    // The root carries the clChatBot id, and findChildViewById skips the view itself and searches
    // only its descendants, so the root is taken by cast instead; a root that is not a
    // ConstraintLayout throws ClassCastException before any lookup runs.
    ConstraintLayout clChatBot = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view in this order; if ivTriangle is absent, the ivUserAvatar and later lookups never run
    // and id equals R.id.ivTriangle.
    missingId: {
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

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      return new ListItemInteractiveDialogChatBinding((ConstraintLayout) rootView, clChatBot,
          ivSoundProfile, ivSoundProfileLottie, ivTriangle, ivUserAvatar, lavDots, llChatContent,
          llChatTexts, tvAns, tvAnsTrans);
    }
    // Reached only through a break; converts the numeric id into its package:type/entry resource
    // name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
