/*
 * Binds the fragment_podcast_series_new layout, exposing a collapsing top bar, a RecyclerView, a
 * ShimmerFrameLayout and a NestedScrollView beneath a CoordinatorLayout root. Both inflate
 * overloads build the tree and pass its root to bind. bind searches for the four ids in order,
 * builds the instance when all are found, and otherwise throws an exception naming the first
 * absent id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentPodcastSeriesNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final RecyclerView rvSeries;

  /**
   * Only located here; nothing in this class starts or stops its shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout sflPodcastSeries;

  @NonNull
  public final NestedScrollView svShimmer;

  private FragmentPodcastSeriesNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull RecyclerView rvSeries,
      @NonNull ShimmerFrameLayout sflPodcastSeries, @NonNull NestedScrollView svShimmer) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.rvSeries = rvSeries;
    this.sflPodcastSeries = sflPodcastSeries;
    this.svShimmer = svShimmer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastSeriesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastSeriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root for bind; a parent, when given,
    // supplies layout params, and attaching happens only through the flag below.
    View root = inflater.inflate(R.layout.fragment_podcast_series_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastSeriesNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first missing id among the four ends the search, so at most one absent view is reported
    // per call.
    missingId: {
      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.sflPodcastSeries;
      ShimmerFrameLayout sflPodcastSeries = ViewBindings.findChildViewById(rootView, id);
      if (sflPodcastSeries == null) {
        break missingId;
      }

      id = R.id.svShimmer;
      NestedScrollView svShimmer = ViewBindings.findChildViewById(rootView, id);
      if (svShimmer == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a CoordinatorLayout, otherwise the cast
      // throws ClassCastException.
      return new FragmentPodcastSeriesNewBinding((CoordinatorLayout) rootView, collapseInnerTopBar,
          rvSeries, sflPodcastSeries, svShimmer);
    }
    // Converts the numeric id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
