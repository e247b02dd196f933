/*
 * Wraps layout_settings_journey_new as a root LinearLayout plus one required child row,
 * llSelfAssessment. Both inflate methods end in bind, which is the only caller of the private
 * constructor.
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

public final class LayoutSettingsJourneyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelfAssessment;

  private LayoutSettingsJourneyNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelfAssessment) {
    this.rootView = rootView;
    this.llSelfAssessment = llSelfAssessment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsJourneyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsJourneyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; passing parent still
    // gives the root its LayoutParams. When attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_settings_journey_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsJourneyNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, id is always R.id.llSelfAssessment when the block is left early, so
      // that is the only name the exception can report.
      id = R.id.llSelfAssessment;
      LinearLayout llSelfAssessment = ViewBindings.findChildViewById(rootView, id);
      if (llSelfAssessment == null) {
        break missingId;
      }

      return new LayoutSettingsJourneyNewBinding((LinearLayout) rootView, llSelfAssessment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
