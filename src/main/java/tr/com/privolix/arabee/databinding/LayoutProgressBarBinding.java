/*
 * Gives typed access to the ProgressBar and percentage TextView of a progress-bar layout rooted in
 * a ConstraintLayout. Both inflate overloads end in bind, which also accepts a view inflated
 * elsewhere. bind finds each child by ID and builds the holder only if all are present; otherwise
 * it throws.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * ViewBinding class for layout_progress_bar.xml.
 * Replaces findViewById calls for pbView and tvPercentage views.
 */
public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final TextView tvPercentage;

  private LayoutProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbView,
      @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.pbView = pbView;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested. The parent only supplies
    // LayoutParams for the root, and attaching happens in the next step, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the view that was
    // missing.
    missingId:
    {
      id = R.id.pbView;
      ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutProgressBarBinding((ConstraintLayout) rootView, pbView, tvPercentage);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // If tvPercentage is absent, the message ends with its resource name in the form
    // package:id/tvPercentage.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
