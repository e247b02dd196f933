/*
 * Holds the views of the honey result layout, whose root is a LinearLayout: three Buttons, an
 * ImageView, a Lottie animation view, three LinearLayouts, seven TextViews and three plain Views.
 * Instances come only from bind, reached directly or through either inflate overload. bind
 * resolves the eighteen children by ID in a fixed order and builds the holder only when all of
 * them are present.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

/**
 * ViewBinding class for layout_question_honey_result.xml.
 * Replaces findViewById calls for honey result screen views.
 */
public final class LayoutQuestionHoneyResultBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, the class the root is cast to in bind, and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView lavMedalLottie;

  @NonNull
  public final LinearLayout llAccuracy;

  @NonNull
  public final LinearLayout llHoneyPoints;

  @NonNull
  public final LinearLayout llTotalTime;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyTitle;

  @NonNull
  public final TextView tvHoneyPoint;

  @NonNull
  public final TextView tvQstType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTrainDesc;

  @NonNull
  public final View vBgAccuracy;

  @NonNull
  public final View vBgHoneyPoints;

  @NonNull
  public final View vBgTotalTime;

  private LayoutQuestionHoneyResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLater, @NonNull Button btnNextStep, @NonNull Button btnTryAgain,
      @NonNull ImageView ivImage, @NonNull LottieAnimationView lavMedalLottie,
      @NonNull LinearLayout llAccuracy, @NonNull LinearLayout llHoneyPoints,
      @NonNull LinearLayout llTotalTime, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAccuracyTitle, @NonNull TextView tvHoneyPoint,
      @NonNull TextView tvQstType, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTrainDesc, @NonNull View vBgAccuracy, @NonNull View vBgHoneyPoints,
      @NonNull View vBgTotalTime) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnNextStep = btnNextStep;
    this.btnTryAgain = btnTryAgain;
    this.ivImage = ivImage;
    this.lavMedalLottie = lavMedalLottie;
    this.llAccuracy = llAccuracy;
    this.llHoneyPoints = llHoneyPoints;
    this.llTotalTime = llTotalTime;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyTitle = tvAccuracyTitle;
    this.tvHoneyPoint = tvHoneyPoint;
    this.tvQstType = tvQstType;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTrainDesc = tvTrainDesc;
    this.vBgAccuracy = vBgAccuracy;
    this.vBgHoneyPoints = vBgHoneyPoints;
    this.vBgTotalTime = vBgTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionHoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionHoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so a non-null parent only supplies
    // LayoutParams. The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_question_honey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionHoneyResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. Because id was set just before that
    // lookup, it names the missing view for the message built after the block.
    missingId:
    {
      // Children are checked in declaration order, btnLater first and vBgTotalTime last; if
      // several views are missing, the first in this order is the one reported.
      id = R.id.btnLater;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lavMedalLottie;
      // The lookup searches rootView's descendants and casts the result to the declared type, so a
      // view with this ID but of another class throws ClassCastException here.
      LottieAnimationView lavMedalLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavMedalLottie == null) {
        break missingId;
      }

      id = R.id.llAccuracy;
      LinearLayout llAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (llAccuracy == null) {
        break missingId;
      }

      id = R.id.llHoneyPoints;
      LinearLayout llHoneyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llHoneyPoints == null) {
        break missingId;
      }

      id = R.id.llTotalTime;
      LinearLayout llTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTime == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvAccuracyTitle;
      TextView tvAccuracyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyTitle == null) {
        break missingId;
      }

      id = R.id.tvHoneyPoint;
      TextView tvHoneyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHoneyPoint == null) {
        break missingId;
      }

      id = R.id.tvQstType;
      TextView tvQstType = ViewBindings.findChildViewById(rootView, id);
      if (tvQstType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvTrainDesc;
      TextView tvTrainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainDesc == null) {
        break missingId;
      }

      id = R.id.vBgAccuracy;
      // This is declared as a plain View, so any view class carrying this ID passes.
      View vBgAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (vBgAccuracy == null) {
        break missingId;
      }

      id = R.id.vBgHoneyPoints;
      View vBgHoneyPoints = ViewBindings.findChildViewById(rootView, id);
      if (vBgHoneyPoints == null) {
        break missingId;
      }

      id = R.id.vBgTotalTime;
      View vBgTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (vBgTotalTime == null) {
        break missingId;
      }

      // All eighteen lookups succeeded at this point; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutQuestionHoneyResultBinding((LinearLayout) rootView, btnLater, btnNextStep,
          btnTryAgain, ivImage, lavMedalLottie, llAccuracy, llHoneyPoints, llTotalTime, tvAccuracy,
          tvAccuracyTitle, tvHoneyPoint, tvQstType, tvTitle, tvTotalTime, tvTrainDesc, vBgAccuracy,
          vBgHoneyPoints, vBgTotalTime);
    }
    // For example, with tvTrainDesc missing, id still holds R.id.tvTrainDesc and the message ends
    // with its resource name, package:id/tvTrainDesc.
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception propagates through inflate as well, since both inflate overloads return bind's
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
