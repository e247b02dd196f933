/*
 * Binds the set-goal layout, a LinearLayout root holding one LoadingButton. inflate creates the
 * tree, and bind looks the button up by id. bind returns the holder when the button is found and
 * throws NullPointerException with the button's resource name when it is not.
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

public final class LayoutSetGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton lbSetGoal;

  private LayoutSetGoalBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton lbSetGoal) {
    this.rootView = rootView;
    this.lbSetGoal = lbSetGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through the addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_set_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lbSetGoal;
      LoadingButton lbSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (lbSetGoal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast even when the
      // button was found.
      return new LayoutSetGoalBinding((LinearLayout) rootView, lbSetGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
