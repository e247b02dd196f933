/*
 * Binds the podcast series shimmer layout, and its LinearLayout root is the only view it exposes.
 * Both inflate overloads funnel into bind, which checks no child ids, so any content inside the
 * root is accepted.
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

public final class LayoutShimmerPodcastSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShimmerPodcastSeriesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPodcastSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPodcastSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_podcast_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPodcastSeriesBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the bare message "rootView"; a root that is
    // not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShimmerPodcastSeriesBinding((LinearLayout) rootView);
  }
}
