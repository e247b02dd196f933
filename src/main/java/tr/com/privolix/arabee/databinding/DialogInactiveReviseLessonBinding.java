/*
 * Binds dialog_inactive_revise_lesson, whose root is a LinearLayout holding a content LinearLayout
 * and a LoadingButton. inflate and bind produce a binding only when both children exist. Otherwise
 * bind throws an exception naming the missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogInactiveReviseLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnContinueLearning;

  @NonNull
  public final LinearLayout llContent;

  private DialogInactiveReviseLessonBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnContinueLearning, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.btnContinueLearning = btnContinueLearning;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInactiveReviseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInactiveReviseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. A null parent
    // combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_inactive_revise_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInactiveReviseLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinueLearning;
      // A view under this id that is not a LoadingButton fails here with ClassCastException,
      // because findChildViewById infers its type from the assignment.
      LoadingButton btnContinueLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLearning == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails only after both
      // children are found.
      return new DialogInactiveReviseLessonBinding((LinearLayout) rootView, btnContinueLearning,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
