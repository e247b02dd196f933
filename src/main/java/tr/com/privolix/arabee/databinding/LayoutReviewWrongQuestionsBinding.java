/*
 * Binds the review-wrong-questions layout, a LinearLayout root with a LottieAnimationView and a
 * TextView. Both inflate methods end in bind, which resolves the two children by id, in that
 * order. bind returns the holder, or throws NullPointerException with the resource name of the
 * first child it cannot find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class LayoutReviewWrongQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivSoundWithQstTextLottie;

  @NonNull
  public final TextView tvReviewBtnCount;

  private LayoutReviewWrongQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivSoundWithQstTextLottie, @NonNull TextView tvReviewBtnCount) {
    this.rootView = rootView;
    this.ivSoundWithQstTextLottie = ivSoundWithQstTextLottie;
    this.tvReviewBtnCount = tvReviewBtnCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewWrongQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewWrongQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; the addView below does it only when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_review_wrong_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewWrongQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivSoundWithQstTextLottie;
      LottieAnimationView ivSoundWithQstTextLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWithQstTextLottie == null) {
        break missingId;
      }

      id = R.id.tvReviewBtnCount;
      TextView tvReviewBtnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewBtnCount == null) {
        break missingId;
      }

      return new LayoutReviewWrongQuestionsBinding((LinearLayout) rootView, ivSoundWithQstTextLottie,
          tvReviewBtnCount);
    }
    // getResourceName resolves the id through rootView's resources; with only the text view
    // absent, the message ends in id/tvReviewBtnCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
