/*
 * Binds list_item_review_word_new, a word row with the word and its translation in MyQstTextView
 * fields. The row also holds a plain sound image and a Lottie animation, a favorite icon, two
 * progress bars, a score image and text, and a divider. inflate creates the tree, and bind looks
 * up ten children by ID in a fixed order while using the root itself as the word card. The first
 * missing child aborts binding with its ID, and after a successful bind every field is final and
 * non-null.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

/**
 * View binding for list_item_review_word_new.xml.
 */
public final class ListItemReviewWordNewBinding implements ViewBinding {
  /**
   * Same object as llWordCard, because bind assigns both from the passed root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivWordFavorite;

  @NonNull
  public final ImageView ivWordSound;

  /**
   * Typed LottieAnimationView, so the view found at this ID must be one. The generic lookup's
   * result is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final LottieAnimationView ivWordSoundLottie;

  /**
   * Not found by ID but taken from the root in bind, so no missing-view error can name it, and it
   * is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llWordCard;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingFav;

  @NonNull
  public final TextView tvScore;

  /**
   * The view at this ID must be a MyQstTextView for the assignment in bind to succeed. The same
   * holds for tvWordTranslation.
   */
  @NonNull
  public final MyQstTextView tvWordText;

  @NonNull
  public final MyQstTextView tvWordTranslation;

  @NonNull
  public final View vDivider;

  private ListItemReviewWordNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScore,
      @NonNull ImageView ivWordFavorite, @NonNull ImageView ivWordSound,
      @NonNull LottieAnimationView ivWordSoundLottie, @NonNull LinearLayout llWordCard,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbLoadingFav, @NonNull TextView tvScore,
      @NonNull MyQstTextView tvWordText, @NonNull MyQstTextView tvWordTranslation,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.ivWordFavorite = ivWordFavorite;
    this.ivWordSound = ivWordSound;
    this.ivWordSoundLottie = ivWordSoundLottie;
    this.llWordCard = llWordCard;
    this.pbLoading = pbLoading;
    this.pbLoadingFav = pbLoadingFav;
    this.tvScore = tvScore;
    this.tvWordText = tvWordText;
    this.tvWordTranslation = tvWordTranslation;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewWordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewWordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind receives the LinearLayout root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_review_word_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewWordNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id pointing at the first
    // absent view.
    missingId: {
      id = R.id.ivScore;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.ivWordFavorite;
      ImageView ivWordFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivWordFavorite == null) {
        break missingId;
      }

      id = R.id.ivWordSound;
      ImageView ivWordSound = ViewBindings.findChildViewById(rootView, id);
      if (ivWordSound == null) {
        break missingId;
      }

      id = R.id.ivWordSoundLottie;
      LottieAnimationView ivWordSoundLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivWordSoundLottie == null) {
        break missingId;
      }

      // The root view itself is the word card
      LinearLayout llWordCard = (LinearLayout) rootView;

      // The root cast just above runs before these lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException before any later missing ID can be reported.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbLoadingFav;
      ProgressBar pbLoadingFav = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingFav == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvWordText;
      MyQstTextView tvWordText = ViewBindings.findChildViewById(rootView, id);
      if (tvWordText == null) {
        break missingId;
      }

      id = R.id.tvWordTranslation;
      MyQstTextView tvWordTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTranslation == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class at this ID is accepted.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time here, and it ends up as the same object as
      // llWordCard.
      return new ListItemReviewWordNewBinding((LinearLayout) rootView, ivScore, ivWordFavorite,
          ivWordSound, ivWordSoundLottie, llWordCard, pbLoading, pbLoadingFav, tvScore, tvWordText,
          tvWordTranslation, vDivider);
    }
    // Only a break reaches this point. The message names the first view missing in lookup order,
    // such as id/pbLoadingFav when both progress bars exist except that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
