/*
 * Binds the toolbar_question_top layout, a ConstraintLayout root with a close control, a
 * translation button, progress images and two text views. inflate produces the tree and hands its
 * root to bind, which resolves the children in field order and builds the binding only if all are
 * present. The root is also published as clQstProgress, so that field and getRoot() return the
 * same ConstraintLayout, and a missing child makes bind throw with that child's resource name.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class ToolbarQuestionTopBinding implements ViewBinding {
  /**
   * Shared with clQstProgress; both refer to the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout, so the layout's view under this id must be a FrameLayout or a subclass of
   * it.
   */
  @NonNull
  public final FrameLayout btnQuestionClose;

  @NonNull
  public final ConstraintLayout clQstProgress;

  @NonNull
  public final FrameLayout flTranslationBtn;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final ImageView ivTranslationBtn;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvQstStreak;

  /**
   * Uses the project's MyQstTextView, so the layout must declare that class under this id or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyQstTextView tvQuestionId;

  private ToolbarQuestionTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnQuestionClose, @NonNull ConstraintLayout clQstProgress,
      @NonNull FrameLayout flTranslationBtn, @NonNull ImageView ivProgress,
      @NonNull ImageView ivProgressBg, @NonNull ImageView ivTranslationBtn,
      @NonNull LinearLayout llProgress, @NonNull TextView tvQstStreak,
      @NonNull MyQstTextView tvQuestionId) {
    this.rootView = rootView;
    this.btnQuestionClose = btnQuestionClose;
    this.clQstProgress = clQstProgress;
    this.flTranslationBtn = flTranslationBtn;
    this.ivProgress = ivProgress;
    this.ivProgressBg = ivProgressBg;
    this.ivTranslationBtn = ivTranslationBtn;
    this.llProgress = llProgress;
    this.tvQstStreak = tvQstStreak;
    this.tvQuestionId = tvQuestionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarQuestionTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarQuestionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching happens below when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.toolbar_question_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarQuestionTopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, and the first absent child stops binding.
      id = R.id.btnQuestionClose;
      FrameLayout btnQuestionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionClose == null) {
        break missingId;
      }

      // clQstProgress is the root itself, so it is taken by cast instead of looked up and can
      // never be the missing view; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clQstProgress = (ConstraintLayout) rootView;

      id = R.id.flTranslationBtn;
      FrameLayout flTranslationBtn = ViewBindings.findChildViewById(rootView, id);
      if (flTranslationBtn == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivProgressBg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.ivTranslationBtn;
      ImageView ivTranslationBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslationBtn == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvQstStreak;
      TextView tvQstStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvQstStreak == null) {
        break missingId;
      }

      id = R.id.tvQuestionId;
      MyQstTextView tvQuestionId = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionId == null) {
        break missingId;
      }

      // rootView and clQstProgress are the same object, cast twice.
      return new ToolbarQuestionTopBinding((ConstraintLayout) rootView, btnQuestionClose,
          clQstProgress, flTranslationBtn, ivProgress, ivProgressBg, ivTranslationBtn, llProgress,
          tvQstStreak, tvQuestionId);
    }
    // id holds the lookup that failed, which is always a child's id and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
