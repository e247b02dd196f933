/*
 * Gives typed access to the next-step Button and recommended-level TextView of a result layout
 * rooted in a ConstraintLayout. Both inflate overloads end in bind, which finds the two children
 * by ID. It builds the holder only if both exist, and otherwise throws with the missing ID's name.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * ViewBinding class for layout_question_result.xml.
 * Replaces findViewById calls for recommended level UI elements.
 */
public final class LayoutQuestionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final TextView tvRecommendedLevelName;

  private LayoutQuestionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep, @NonNull TextView tvRecommendedLevelName) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.tvRecommendedLevelName = tvRecommendedLevelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams for the root. Attaching happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first missing view:
    // btnNextStep is reported before tvRecommendedLevelName.
    missingId:
    {
      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.tvRecommendedLevelName;
      TextView tvRecommendedLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedLevelName == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new LayoutQuestionResultBinding((ConstraintLayout) rootView, btnNextStep,
          tvRecommendedLevelName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
