/*
 * Binds the review-motivation layout: a LinearLayout root with two Buttons, a LottieAnimationView
 * and title and description TextViews. inflate creates the view tree and passes it to bind. bind
 * checks all five children by id in order and either returns a holder with them as public final
 * fields or throws NullPointerException naming the first missing id. The holder stores references
 * only; setting text, starting the animation or wiring clicks is left to the caller.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class LayoutReviewMotivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final LottieAnimationView lavBee;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutReviewMotivationBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnNextStep, @NonNull LottieAnimationView lavBee, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNextStep = btnNextStep;
    this.lavBee = lavBee;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below instead of by the inflater, so the parent
    // still supplies layout params during inflation; a null parent with attachToParent true fails
    // at that addView.
    View root = inflater.inflate(R.layout.layout_review_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewMotivationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.lavBee;
      LottieAnimationView lavBee = ViewBindings.findChildViewById(rootView, id);
      if (lavBee == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is the only check on the root type; a root that is not a LinearLayout throws
      // ClassCastException here, and only after all five lookups succeed.
      return new LayoutReviewMotivationBinding((LinearLayout) rootView, btnAction, btnNextStep,
          lavBee, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
