/*
 * Binds the question-result layout, exposing its ViewFlipper of result views and the binding of an
 * included honey-result layout. inflate creates the view tree and delegates to bind. bind resolves
 * the include first and then the flipper, throwing a NullPointerException that names the first
 * missing id. The root must be a HexConstraintLayout.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.HexConstraintLayout;

public final class ActivityQuestionResultBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final LayoutQuestionHoneyResultBinding incResultWithHoney;

  @NonNull
  public final ViewFlipper vfResultViews;

  private ActivityQuestionResultBinding(@NonNull HexConstraintLayout rootView,
      @NonNull LayoutQuestionHoneyResultBinding incResultWithHoney,
      @NonNull ViewFlipper vfResultViews) {
    this.rootView = rootView;
    this.incResultWithHoney = incResultWithHoney;
    this.vfResultViews = vfResultViews;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.incResultWithHoney;
      View incResultWithHoney = ViewBindings.findChildViewById(rootView, id);
      if (incResultWithHoney == null) {
        break missingId;
      }
      // Here the included view is only confirmed to exist; its own children are resolved by the
      // nested binding's bind before the flipper lookup runs.
      LayoutQuestionHoneyResultBinding binding_incResultWithHoney = LayoutQuestionHoneyResultBinding.bind(incResultWithHoney);

      id = R.id.vfResultViews;
      ViewFlipper vfResultViews = ViewBindings.findChildViewById(rootView, id);
      if (vfResultViews == null) {
        break missingId;
      }

      // Casting the root requires the inflated layout's top view to be a HexConstraintLayout, or
      // this throws ClassCastException.
      return new ActivityQuestionResultBinding((HexConstraintLayout) rootView,
          binding_incResultWithHoney, vfResultViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
