/*
 * Holds typed references to the twenty-four named children of the image answer layout, so callers
 * reach them without repeated id lookups. The two inflate methods create the view tree and pass
 * its root to bind, and callers that already have an inflated root may call bind directly. bind
 * checks each id in a fixed order and builds the binding only when all of them are present; the
 * first absent id ends the search with an exception carrying that id's resource name. The fields
 * never change after construction.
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

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

/**
 * Binding for layout_choose_answers_with_image: four square answer slots, each with an image, a
 * normal text and a large text, of which the view shows the ones the question needs.
 */
public final class LayoutChooseAnswersWithImageBinding implements ViewBinding {
  /**
   * The root given to bind, kept as a ConstraintLayout; getRoot hands back this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six groups of four views, numbered 1 to 4; only the names link a slot number across groups,
   * and the code enforces no relation between them.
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
  public final ImageView ivAnswer1;

  @NonNull
  public final ImageView ivAnswer2;

  @NonNull
  public final ImageView ivAnswer3;

  @NonNull
  public final ImageView ivAnswer4;

  @NonNull
  public final RelativeLayout rlLayAnswer1;

  @NonNull
  public final RelativeLayout rlLayAnswer2;

  @NonNull
  public final RelativeLayout rlLayAnswer3;

  @NonNull
  public final RelativeLayout rlLayAnswer4;

  /**
   * Two text views exist for each slot, the normal ones here and the large ones below; both are
   * required by bind, so the layout must keep all eight ids.
   */
  @NonNull
  public final MyQstTextView tvAnswer1;

  @NonNull
  public final MyQstTextView tvAnswer2;

  @NonNull
  public final MyQstTextView tvAnswer3;

  @NonNull
  public final MyQstTextView tvAnswer4;

  @NonNull
  public final MyQstTextView tvLargeAnswer1;

  @NonNull
  public final MyQstTextView tvLargeAnswer2;

  @NonNull
  public final MyQstTextView tvLargeAnswer3;

  @NonNull
  public final MyQstTextView tvLargeAnswer4;

  /**
   * Reachable only from bind, so every argument has already been checked for null; since most
   * neighbouring parameters share a type, their order must match the call in bind exactly.
   */
  private LayoutChooseAnswersWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayAnswer1, @NonNull ConstraintLayout clLayAnswer2,
      @NonNull ConstraintLayout clLayAnswer3, @NonNull ConstraintLayout clLayAnswer4,
      @NonNull CardView cvAnswer1, @NonNull CardView cvAnswer2, @NonNull CardView cvAnswer3,
      @NonNull CardView cvAnswer4, @NonNull ImageView ivAnswer1, @NonNull ImageView ivAnswer2,
      @NonNull ImageView ivAnswer3, @NonNull ImageView ivAnswer4,
      @NonNull RelativeLayout rlLayAnswer1, @NonNull RelativeLayout rlLayAnswer2,
      @NonNull RelativeLayout rlLayAnswer3, @NonNull RelativeLayout rlLayAnswer4,
      @NonNull MyQstTextView tvAnswer1, @NonNull MyQstTextView tvAnswer2,
      @NonNull MyQstTextView tvAnswer3, @NonNull MyQstTextView tvAnswer4,
      @NonNull MyQstTextView tvLargeAnswer1, @NonNull MyQstTextView tvLargeAnswer2,
      @NonNull MyQstTextView tvLargeAnswer3, @NonNull MyQstTextView tvLargeAnswer4) {
    this.rootView = rootView;
    this.clLayAnswer1 = clLayAnswer1;
    this.clLayAnswer2 = clLayAnswer2;
    this.clLayAnswer3 = clLayAnswer3;
    this.clLayAnswer4 = clLayAnswer4;
    this.cvAnswer1 = cvAnswer1;
    this.cvAnswer2 = cvAnswer2;
    this.cvAnswer3 = cvAnswer3;
    this.cvAnswer4 = cvAnswer4;
    this.ivAnswer1 = ivAnswer1;
    this.ivAnswer2 = ivAnswer2;
    this.ivAnswer3 = ivAnswer3;
    this.ivAnswer4 = ivAnswer4;
    this.rlLayAnswer1 = rlLayAnswer1;
    this.rlLayAnswer2 = rlLayAnswer2;
    this.rlLayAnswer3 = rlLayAnswer3;
    this.rlLayAnswer4 = rlLayAnswer4;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvLargeAnswer1 = tvLargeAnswer1;
    this.tvLargeAnswer2 = tvLargeAnswer2;
    this.tvLargeAnswer3 = tvLargeAnswer3;
    this.tvLargeAnswer4 = tvLargeAnswer4;
  }

  /**
   * Returns the root as a ConstraintLayout instead of a plain View, which saves callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseAnswersWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, so the width and height given
    // on the root in XML are dropped until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseAnswersWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from adding the view, while parent still supplies the layout params
    // that keep the root's XML sizing.
    View root = inflater.inflate(R.layout.layout_choose_answers_with_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here; adding separately keeps root pointing
      // at the layout's own top view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view among the descendants of rootView at any depth; rootView itself is not
   * matched.
   */
  @NonNull
  public static LayoutChooseAnswersWithImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block before the constructor call, carrying the id of the failed
    // lookup to the exception below.
    missingId: {
      // The order here sets which id is reported; if ivAnswer1 and tvLargeAnswer2 are both
      // missing, the message names ivAnswer1 and the later id is never checked.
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

      id = R.id.ivAnswer1;
      ImageView ivAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer1 == null) {
        break missingId;
      }

      id = R.id.ivAnswer2;
      ImageView ivAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer2 == null) {
        break missingId;
      }

      id = R.id.ivAnswer3;
      ImageView ivAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer3 == null) {
        break missingId;
      }

      id = R.id.ivAnswer4;
      ImageView ivAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer4 == null) {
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

      // These four lookups come last, so a layout lacking the large text views fails only after
      // every other view was found.
      id = R.id.tvLargeAnswer1;
      MyQstTextView tvLargeAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvLargeAnswer2;
      MyQstTextView tvLargeAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvLargeAnswer3;
      MyQstTextView tvLargeAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeAnswer3 == null) {
        break missingId;
      }

      id = R.id.tvLargeAnswer4;
      MyQstTextView tvLargeAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeAnswer4 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other class throws
      // ClassCastException here, not the missing-view error.
      return new LayoutChooseAnswersWithImageBinding((ConstraintLayout) rootView, clLayAnswer1,
          clLayAnswer2, clLayAnswer3, clLayAnswer4, cvAnswer1, cvAnswer2, cvAnswer3, cvAnswer4,
          ivAnswer1, ivAnswer2, ivAnswer3, ivAnswer4, rlLayAnswer1, rlLayAnswer2, rlLayAnswer3,
          rlLayAnswer4, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvLargeAnswer1, tvLargeAnswer2,
          tvLargeAnswer3, tvLargeAnswer4);
    }
    // Maps the failed int id to its full package:id/entry name, for example ending in
    // id/tvLargeAnswer3, so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with an unset field can escape; the exception is unchecked
    // and is not caught in this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
