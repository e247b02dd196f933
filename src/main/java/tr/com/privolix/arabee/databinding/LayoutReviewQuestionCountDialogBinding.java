/*
 * Binds the review question-count dialog layout, whose FrameLayout root contains a LinearLayout, a
 * NumberPicker, a LoadingButton and a close ImageView. inflate builds the tree and hands it to
 * bind. bind finds the four children by id in order and returns a holder exposing them, or throws
 * NullPointerException with the first missing id's name. Here the LinearLayout is a looked-up
 * child, so getRoot and llContent are different views.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class LayoutReviewQuestionCountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only the reference is kept; the picker's range and current value are left for the caller to
   * set.
   */
  @NonNull
  public final NumberPicker npNumberPicker;

  private LayoutReviewQuestionCountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnDone, @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull NumberPicker npNumberPicker) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.npNumberPicker = npNumberPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewQuestionCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewQuestionCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_review_question_count_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewQuestionCountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      LoadingButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      // Found by id rather than taken from the root, so it is a descendant of the FrameLayout and
      // not the root itself.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.npNumberPicker;
      NumberPicker npNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (npNumberPicker == null) {
        break missingId;
      }

      return new LayoutReviewQuestionCountDialogBinding((FrameLayout) rootView, btnDone, ivClose,
          llContent, npNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
