/*
 * Wraps the inflated answer layout and keeps direct references to its twenty-four named child
 * views, so callers need not look them up again. Both inflate methods and a direct call to bind
 * end in bind, which looks up every child by id in a fixed order and calls the private constructor
 * only when all are found. A missing child stops the lookup at once and raises an exception naming
 * that id, so a binding object never exists with an absent view. Every field is final and set
 * once, so a binding reflects the view tree as it was when bind ran.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

/**
 * Binding for layout_choose_answers_text: four text answer slots, each with a still sound icon
 * and a Lottie that plays while the slot's sound does.
 */
public final class LayoutChooseAnswersTextBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored under its ConstraintLayout type and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in six groups of four, numbered 1 to 4; the code ties them together only by name,
   * so nothing here checks which container actually holds which text, image or animation.
   */
  @NonNull
  public final ConstraintLayout clLayAnswer1;

  @NonNull
  public final ConstraintLayout clLayAnswer2;

  @NonNull
  public final ConstraintLayout clLayAnswer3;

  @NonNull
  public final ConstraintLayout clLayAnswer4;

  @NonNull
  public final CardView cvAnswer1;

  @NonNull
  public final CardView cvAnswer2;

  @NonNull
  public final CardView cvAnswer3;

  @NonNull
  public final CardView cvAnswer4;

  @NonNull
  public final ImageView ivAnswer1IvLottie;

  @NonNull
  public final ImageView ivAnswer2IvLottie;

  @NonNull
  public final ImageView ivAnswer3IvLottie;

  @NonNull
  public final ImageView ivAnswer4IvLottie;

  /**
   * Found with the same generic lookup as the other fields, so the declared LottieAnimationView
   * type is enforced only by the cast in bind.
   */
  @NonNull
  public final LottieAnimationView laAnswer1Lottie;

  @NonNull
  public final LottieAnimationView laAnswer2Lottie;

  @NonNull
  public final LottieAnimationView laAnswer3Lottie;

  @NonNull
  public final LottieAnimationView laAnswer4Lottie;

  @NonNull
  public final RelativeLayout rlLayAnswer1;

  @NonNull
  public final RelativeLayout rlLayAnswer2;

  @NonNull
  public final RelativeLayout rlLayAnswer3;

  @NonNull
  public final RelativeLayout rlLayAnswer4;

  /**
   * Declared as the project's MyQstTextView; if the layout puts a different view class at this id,
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyQstTextView tvAnswer1;

  @NonNull
  public final MyQstTextView tvAnswer2;

  @NonNull
  public final MyQstTextView tvAnswer3;

  @NonNull
  public final MyQstTextView tvAnswer4;

  /**
   * Private so that bind is the only way to build a binding, after every lookup has returned
   * non-null; neighbouring parameters share types, so swapping two in the call would still
   * compile.
   */
  private LayoutChooseAnswersTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayAnswer1, @NonNull ConstraintLayout clLayAnswer2,
      @NonNull ConstraintLayout clLayAnswer3, @NonNull ConstraintLayout clLayAnswer4,
      @NonNull CardView cvAnswer1, @NonNull CardView cvAnswer2, @NonNull CardView cvAnswer3,
      @NonNull CardView cvAnswer4, @NonNull ImageView ivAnswer1IvLottie,
      @NonNull ImageView ivAnswer2IvLottie, @NonNull ImageView ivAnswer3IvLottie,
      @NonNull ImageView ivAnswer4IvLottie, @NonNull LottieAnimationView laAnswer1Lottie,
      @NonNull LottieAnimationView laAnswer2Lottie, @NonNull LottieAnimationView laAnswer3Lottie,
      @NonNull LottieAnimationView laAnswer4Lottie, @NonNull RelativeLayout rlLayAnswer1,
      @NonNull RelativeLayout rlLayAnswer2, @NonNull RelativeLayout rlLayAnswer3,
      @NonNull RelativeLayout rlLayAnswer4, @NonNull MyQstTextView tvAnswer1,
      @NonNull MyQstTextView tvAnswer2, @NonNull MyQstTextView tvAnswer3,
      @NonNull MyQstTextView tvAnswer4) {
    this.rootView = rootView;
    this.clLayAnswer1 = clLayAnswer1;
    this.clLayAnswer2 = clLayAnswer2;
    this.clLayAnswer3 = clLayAnswer3;
    this.clLayAnswer4 = clLayAnswer4;
    this.cvAnswer1 = cvAnswer1;
    this.cvAnswer2 = cvAnswer2;
    this.cvAnswer3 = cvAnswer3;
    this.cvAnswer4 = cvAnswer4;
    this.ivAnswer1IvLottie = ivAnswer1IvLottie;
    this.ivAnswer2IvLottie = ivAnswer2IvLottie;
    this.ivAnswer3IvLottie = ivAnswer3IvLottie;
    this.ivAnswer4IvLottie = ivAnswer4IvLottie;
    this.laAnswer1Lottie = laAnswer1Lottie;
    this.laAnswer2Lottie = laAnswer2Lottie;
    this.laAnswer3Lottie = laAnswer3Lottie;
    this.laAnswer4Lottie = laAnswer4Lottie;
    this.rlLayAnswer1 = rlLayAnswer1;
    this.rlLayAnswer2 = rlLayAnswer2;
    this.rlLayAnswer3 = rlLayAnswer3;
    this.rlLayAnswer4 = rlLayAnswer4;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseAnswersTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes in XML have no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseAnswersTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only lends its layout
    // params so the root's size attributes are kept.
    View root = inflater.inflate(R.layout.layout_choose_answers_text, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind always receives the layout's own root rather than the
      // parent; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView but not rootView itself, so each id may
   * sit at any depth below the root.
   */
  @NonNull
  public static LayoutChooseAnswersTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a forward jump: any break skips the constructor and falls through
    // to the error path with id still set to the failed lookup.
    missingId: {
      // Lookup order decides which id is reported when several are missing; for example, if
      // clLayAnswer2 and tvAnswer4 are both absent, the search stops at clLayAnswer2 and tvAnswer4
      // is never reached.
      id = R.id.clLayAnswer1;
      ConstraintLayout clLayAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayAnswer1 == null) {
        break missingId;
      }

      id = R.id.clLayAnswer2;
      ConstraintLayout clLayAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayAnswer2 == null) {
        break missingId;
      }

      id = R.id.clLayAnswer3;
      ConstraintLayout clLayAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (clLayAnswer3 == null) {
        break missingId;
      }

      id = R.id.clLayAnswer4;
      ConstraintLayout clLayAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (clLayAnswer4 == null) {
        break missingId;
      }

      id = R.id.cvAnswer1;
      CardView cvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer1 == null) {
        break missingId;
      }

      id = R.id.cvAnswer2;
      CardView cvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer2 == null) {
        break missingId;
      }

      id = R.id.cvAnswer3;
      CardView cvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer3 == null) {
        break missingId;
      }

      id = R.id.cvAnswer4;
      CardView cvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer4 == null) {
        break missingId;
      }

      id = R.id.ivAnswer1IvLottie;
      ImageView ivAnswer1IvLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer1IvLottie == null) {
        break missingId;
      }

      id = R.id.ivAnswer2IvLottie;
      ImageView ivAnswer2IvLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer2IvLottie == null) {
        break missingId;
      }

      id = R.id.ivAnswer3IvLottie;
      ImageView ivAnswer3IvLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer3IvLottie == null) {
        break missingId;
      }

      id = R.id.ivAnswer4IvLottie;
      ImageView ivAnswer4IvLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer4IvLottie == null) {
        break missingId;
      }

      id = R.id.laAnswer1Lottie;
      LottieAnimationView laAnswer1Lottie = ViewBindings.findChildViewById(rootView, id);
      if (laAnswer1Lottie == null) {
        break missingId;
      }

      id = R.id.laAnswer2Lottie;
      LottieAnimationView laAnswer2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (laAnswer2Lottie == null) {
        break missingId;
      }

      id = R.id.laAnswer3Lottie;
      LottieAnimationView laAnswer3Lottie = ViewBindings.findChildViewById(rootView, id);
      if (laAnswer3Lottie == null) {
        break missingId;
      }

      id = R.id.laAnswer4Lottie;
      LottieAnimationView laAnswer4Lottie = ViewBindings.findChildViewById(rootView, id);
      if (laAnswer4Lottie == null) {
        break missingId;
      }

      id = R.id.rlLayAnswer1;
      RelativeLayout rlLayAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayAnswer1 == null) {
        break missingId;
      }

      id = R.id.rlLayAnswer2;
      RelativeLayout rlLayAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayAnswer2 == null) {
        break missingId;
      }

      id = R.id.rlLayAnswer3;
      RelativeLayout rlLayAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayAnswer3 == null) {
        break missingId;
      }

      id = R.id.rlLayAnswer4;
      RelativeLayout rlLayAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayAnswer4 == null) {
        break missingId;
      }

      // The generic result is cast on assignment, so a plain TextView at this id throws
      // ClassCastException here instead of breaking out.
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

      id = R.id.tvAnswer4;
      MyQstTextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new LayoutChooseAnswersTextBinding((ConstraintLayout) rootView, clLayAnswer1,
          clLayAnswer2, clLayAnswer3, clLayAnswer4, cvAnswer1, cvAnswer2, cvAnswer3, cvAnswer4,
          ivAnswer1IvLottie, ivAnswer2IvLottie, ivAnswer3IvLottie, ivAnswer4IvLottie,
          laAnswer1Lottie, laAnswer2Lottie, laAnswer3Lottie, laAnswer4Lottie, rlLayAnswer1,
          rlLayAnswer2, rlLayAnswer3, rlLayAnswer4, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4);
    }
    // Turns the int id of the failed lookup into its full resource name, so the message reads like
    // "Missing required view with ID: <package>:id/cvAnswer3" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; because the constructor was skipped, no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
