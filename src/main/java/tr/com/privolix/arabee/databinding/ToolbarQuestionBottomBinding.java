/*
 * Binds the toolbar_question_bottom layout, whose LinearLayout root holds buttons, an auto-play
 * area, a done area and a Lottie animation. inflate creates the tree, and bind resolves each child
 * in field order and passes them with the root to the private constructor. The root appears twice,
 * as the private rootView returned by getRoot() and as the public llBottomBar field, both
 * referring to the same LinearLayout. A missing child aborts binding with an exception naming that
 * child.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class ToolbarQuestionBottomBinding implements ViewBinding {
  /**
   * Same object as llBottomBar; getRoot() returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so the view under this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ConstraintLayout clAutoPlay;

  @NonNull
  public final FrameLayout flDone;

  @NonNull
  public final ImageView ivQstAutoPlay;

  @NonNull
  public final LottieAnimationView lavDots;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llQstBottomBtns;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvQstAutoPlay;

  private ToolbarQuestionBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReport,
      @NonNull Button btnTryAgain, @NonNull ConstraintLayout clAutoPlay,
      @NonNull FrameLayout flDone, @NonNull ImageView ivQstAutoPlay,
      @NonNull LottieAnimationView lavDots, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llQstBottomBtns, @NonNull TextView tvDone,
      @NonNull TextView tvQstAutoPlay) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnTryAgain = btnTryAgain;
    this.clAutoPlay = clAutoPlay;
    this.flDone = flDone;
    this.ivQstAutoPlay = ivQstAutoPlay;
    this.lavDots = lavDots;
    this.llBottomBar = llBottomBar;
    this.llQstBottomBtns = llQstBottomBtns;
    this.tvDone = tvDone;
    this.tvQstAutoPlay = tvQstAutoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarQuestionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarQuestionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null
    // because the root is then added to it directly.
    View root = inflater.inflate(R.layout.toolbar_question_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarQuestionBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in field order, and the first missing one ends the search.
      id = R.id.btnReport;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.clAutoPlay;
      ConstraintLayout clAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (clAutoPlay == null) {
        break missingId;
      }

      id = R.id.flDone;
      FrameLayout flDone = ViewBindings.findChildViewById(rootView, id);
      if (flDone == null) {
        break missingId;
      }

      id = R.id.ivQstAutoPlay;
      ImageView ivQstAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivQstAutoPlay == null) {
        break missingId;
      }

      id = R.id.lavDots;
      LottieAnimationView lavDots = ViewBindings.findChildViewById(rootView, id);
      if (lavDots == null) {
        break missingId;
      }

      // llBottomBar is the root cast, with no lookup and no id assignment, so it can never take
      // the missing-view path; id still holds the lavDots id here but is only read after a break.
      LinearLayout llBottomBar = (LinearLayout) rootView;

      id = R.id.llQstBottomBtns;
      LinearLayout llQstBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (llQstBottomBtns == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvQstAutoPlay;
      TextView tvQstAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvQstAutoPlay == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and, through llBottomBar, as a separate
      // field.
      return new ToolbarQuestionBottomBinding((LinearLayout) rootView, btnReport, btnTryAgain,
          clAutoPlay, flDone, ivQstAutoPlay, lavDots, llBottomBar, llQstBottomBtns, tvDone,
          tvQstAutoPlay);
    }
    // Only a failed lookup gets here, so id names a child and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
