/*
 * Binds the set-goal motivation layout: a LinearLayout root with two LoadingButtons, title and
 * description TextViews, an llGoals LinearLayout and three goal entries, each with its own
 * LinearLayout, RadioButton and TextView. Both inflate methods end in bind. bind resolves all
 * fourteen children by id in a fixed order and returns the holder, or throws NullPointerException
 * naming the first missing one. The holder holds no group object for the three RadioButtons, so
 * any one-of-three selection among them is handled outside this class.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class LayoutSetGoalMotivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LoadingButton here, while the review-motivation layout uses a plain Button under the
   * same id name; each binding resolves the id only within its own root, so the two never mix.
   */
  @NonNull
  public final LoadingButton btnAction;

  @NonNull
  public final LoadingButton btnNextStep;

  /**
   * Each goal entry has three parallel fields sharing one ordinal, for example llFirstGoal,
   * rdFirstGoal and tvFirstGoal for the first entry.
   */
  @NonNull
  public final LinearLayout llFirstGoal;

  @NonNull
  public final LinearLayout llGoals;

  @NonNull
  public final LinearLayout llSecondGoal;

  @NonNull
  public final LinearLayout llThirdGoal;

  @NonNull
  public final RadioButton rdFirstGoal;

  @NonNull
  public final RadioButton rdSecondGoal;

  @NonNull
  public final RadioButton rdThirdGoal;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstGoal;

  @NonNull
  public final TextView tvSecondGoal;

  @NonNull
  public final TextView tvThirdGoal;

  @NonNull
  public final TextView tvTitle;

  private LayoutSetGoalMotivationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnAction, @NonNull LoadingButton btnNextStep,
      @NonNull LinearLayout llFirstGoal, @NonNull LinearLayout llGoals,
      @NonNull LinearLayout llSecondGoal, @NonNull LinearLayout llThirdGoal,
      @NonNull RadioButton rdFirstGoal, @NonNull RadioButton rdSecondGoal,
      @NonNull RadioButton rdThirdGoal, @NonNull TextView tvDesc, @NonNull TextView tvFirstGoal,
      @NonNull TextView tvSecondGoal, @NonNull TextView tvThirdGoal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNextStep = btnNextStep;
    this.llFirstGoal = llFirstGoal;
    this.llGoals = llGoals;
    this.llSecondGoal = llSecondGoal;
    this.llThirdGoal = llThirdGoal;
    this.rdFirstGoal = rdFirstGoal;
    this.rdSecondGoal = rdSecondGoal;
    this.rdThirdGoal = rdThirdGoal;
    this.tvDesc = tvDesc;
    this.tvFirstGoal = tvFirstGoal;
    this.tvSecondGoal = tvSecondGoal;
    this.tvThirdGoal = tvThirdGoal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetGoalMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetGoalMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is done solely by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_set_goal_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetGoalMotivationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The fourteen lookups follow field order, and the first null ends them; for example, if
    // rdSecondGoal and tvTitle are both absent, the exception names rdSecondGoal and tvTitle is
    // never searched for.
    missingId: {
      id = R.id.btnAction;
      LoadingButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      LoadingButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.llFirstGoal;
      LinearLayout llFirstGoal = ViewBindings.findChildViewById(rootView, id);
      if (llFirstGoal == null) {
        break missingId;
      }

      id = R.id.llGoals;
      LinearLayout llGoals = ViewBindings.findChildViewById(rootView, id);
      if (llGoals == null) {
        break missingId;
      }

      id = R.id.llSecondGoal;
      LinearLayout llSecondGoal = ViewBindings.findChildViewById(rootView, id);
      if (llSecondGoal == null) {
        break missingId;
      }

      id = R.id.llThirdGoal;
      LinearLayout llThirdGoal = ViewBindings.findChildViewById(rootView, id);
      if (llThirdGoal == null) {
        break missingId;
      }

      id = R.id.rdFirstGoal;
      RadioButton rdFirstGoal = ViewBindings.findChildViewById(rootView, id);
      if (rdFirstGoal == null) {
        break missingId;
      }

      id = R.id.rdSecondGoal;
      RadioButton rdSecondGoal = ViewBindings.findChildViewById(rootView, id);
      if (rdSecondGoal == null) {
        break missingId;
      }

      id = R.id.rdThirdGoal;
      RadioButton rdThirdGoal = ViewBindings.findChildViewById(rootView, id);
      if (rdThirdGoal == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFirstGoal;
      TextView tvFirstGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoal == null) {
        break missingId;
      }

      id = R.id.tvSecondGoal;
      TextView tvSecondGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondGoal == null) {
        break missingId;
      }

      id = R.id.tvThirdGoal;
      TextView tvThirdGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdGoal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all fourteen lookups, so a root that is not a LinearLayout
      // throws ClassCastException only when every child was found.
      return new LayoutSetGoalMotivationBinding((LinearLayout) rootView, btnAction, btnNextStep,
          llFirstGoal, llGoals, llSecondGoal, llThirdGoal, rdFirstGoal, rdSecondGoal, rdThirdGoal,
          tvDesc, tvFirstGoal, tvSecondGoal, tvThirdGoal, tvTitle);
    }
    // Converts the int id into its package-qualified name, for example one ending in id/llGoals,
    // for the message; the exception is a NullPointerException, so code that catches a missing
    // view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
