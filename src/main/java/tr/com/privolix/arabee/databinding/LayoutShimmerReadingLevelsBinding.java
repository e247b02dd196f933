/*
 * Binds the reading levels shimmer layout around its LinearLayout root, the only view it holds.
 * inflate builds the view tree and delegates to bind, which accepts any root content because it
 * resolves no ids.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

public final class LayoutShimmerReadingLevelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShimmerReadingLevelsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerReadingLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerReadingLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root even when a parent is given, since attaching is put off
    // to the next step.
    View root = inflater.inflate(R.layout.layout_shimmer_reading_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerReadingLevelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException for a root that is not a LinearLayout.
    return new LayoutShimmerReadingLevelsBinding((LinearLayout) rootView);
  }
}
