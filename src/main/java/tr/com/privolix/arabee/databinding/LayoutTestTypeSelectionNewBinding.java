/*
 * Binds the layout_test_type_selection_new tree to two CardView fields and four TextView fields
 * under a LinearLayout root. By name, the TextViews form an advanced pair and a basic pair, each
 * with a number field and a time field. inflate creates the tree and calls bind, which finds all
 * six views by id in a fixed order and only then builds the binding; a missing view stops the
 * chain and raises NullPointerException with that view's resource name.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutTestTypeSelectionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvType1;

  @NonNull
  public final CardView cvType2;

  @NonNull
  public final TextView tvAdvancedQuestionsNumber;

  @NonNull
  public final TextView tvAdvancedQuestionsTime;

  @NonNull
  public final TextView tvBasicQuestionNumber;

  @NonNull
  public final TextView tvBasicQuestionsTime;

  /**
   * Parameter order matches the field order and the lookup order in bind; the constructor is
   * private so only bind can call it.
   */
  private LayoutTestTypeSelectionNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvType1, @NonNull CardView cvType2,
      @NonNull TextView tvAdvancedQuestionsNumber, @NonNull TextView tvAdvancedQuestionsTime,
      @NonNull TextView tvBasicQuestionNumber, @NonNull TextView tvBasicQuestionsTime) {
    this.rootView = rootView;
    this.cvType1 = cvType1;
    this.cvType2 = cvType2;
    this.tvAdvancedQuestionsNumber = tvAdvancedQuestionsNumber;
    this.tvAdvancedQuestionsTime = tvAdvancedQuestionsTime;
    this.tvBasicQuestionNumber = tvBasicQuestionNumber;
    this.tvBasicQuestionsTime = tvBasicQuestionsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestTypeSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestTypeSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from parent while
    // inflate still returns the root itself, not parent.
    View root = inflater.inflate(R.layout.layout_test_type_selection_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestTypeSelectionNewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable: each step overwrites id before searching, so on a break
    // id names the view just looked for. Example: cvType1 and cvType2 found,
    // tvAdvancedQuestionsNumber missing gives a message naming tvAdvancedQuestionsNumber, and the
    // later three ids are never searched.
    missingId: {
      id = R.id.cvType1;
      CardView cvType1 = ViewBindings.findChildViewById(rootView, id);
      if (cvType1 == null) {
        break missingId;
      }

      id = R.id.cvType2;
      CardView cvType2 = ViewBindings.findChildViewById(rootView, id);
      if (cvType2 == null) {
        break missingId;
      }

      id = R.id.tvAdvancedQuestionsNumber;
      TextView tvAdvancedQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedQuestionsNumber == null) {
        break missingId;
      }

      id = R.id.tvAdvancedQuestionsTime;
      TextView tvAdvancedQuestionsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedQuestionsTime == null) {
        break missingId;
      }

      id = R.id.tvBasicQuestionNumber;
      TextView tvBasicQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvBasicQuestionsTime;
      TextView tvBasicQuestionsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicQuestionsTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new LayoutTestTypeSelectionNewBinding((LinearLayout) rootView, cvType1, cvType2,
          tvAdvancedQuestionsNumber, tvAdvancedQuestionsTime, tvBasicQuestionNumber,
          tvBasicQuestionsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
