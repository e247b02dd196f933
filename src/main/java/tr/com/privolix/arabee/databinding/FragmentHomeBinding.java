/*
 * Binds the fragment_home layout to the collapsing top bar, a LinearLayout, a Facebook
 * ShimmerFrameLayout and two NestedScrollViews, svHomeContent and svHomeShimmer. inflate creates
 * the view tree and, on request, adds it to a parent before handing it to bind. bind looks up the
 * five views by id in a fixed order. It either returns them all in a new binding or throws, naming
 * the first one absent.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final LinearLayout llHomeSubViews;

  @NonNull
  public final ShimmerFrameLayout sflHomeViews;

  /**
   * svHomeContent and svHomeShimmer share a type but have separate ids and fields; the binding
   * holds both at once and does nothing to show or hide either.
   */
  @NonNull
  public final NestedScrollView svHomeContent;

  @NonNull
  public final NestedScrollView svHomeShimmer;

  /**
   * Parameter order mirrors the call in bind; the two NestedScrollView parameters sit side by
   * side, so swapping them would compile yet bind each field to the other view.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull LinearLayout llHomeSubViews,
      @NonNull ShimmerFrameLayout sflHomeViews, @NonNull NestedScrollView svHomeContent,
      @NonNull NestedScrollView svHomeShimmer) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.llHomeSubViews = llHomeSubViews;
    this.sflHomeViews = sflHomeViews;
    this.svHomeContent = svHomeContent;
    this.svHomeShimmer = svHomeShimmer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false, so root is the layout's own top view, and its layout
    // params come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If sflHomeViews is the only view missing, collapseTopBar and llHomeSubViews are found first,
    // id ends at R.id.sflHomeViews, and the two NestedScrollView lookups are skipped.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.llHomeSubViews;
      LinearLayout llHomeSubViews = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSubViews == null) {
        break missingId;
      }

      id = R.id.sflHomeViews;
      ShimmerFrameLayout sflHomeViews = ViewBindings.findChildViewById(rootView, id);
      if (sflHomeViews == null) {
        break missingId;
      }

      id = R.id.svHomeContent;
      NestedScrollView svHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (svHomeContent == null) {
        break missingId;
      }

      id = R.id.svHomeShimmer;
      NestedScrollView svHomeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (svHomeShimmer == null) {
        break missingId;
      }

      return new FragmentHomeBinding((CoordinatorLayout) rootView, collapseTopBar, llHomeSubViews,
          sflHomeViews, svHomeContent, svHomeShimmer);
    }
    // The resource name is looked up only on failure, so a successful bind makes no Resources
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
