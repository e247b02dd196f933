/*
 * Binds the fragment_review_info layout, which has a CoordinatorLayout root and a single required
 * child, collapseInnerTopBar. inflate builds the tree and delegates to bind, which returns the
 * binding or throws naming the missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

/**
 * A view binding class for the layout file "fragment_review_info".
 * It gathers the views with IDs set in the layout and keeps them as properties of this class.
 */
public final class FragmentReviewInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentReviewInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false keeps attaching under this method's control through
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the id reported on failure can only be R.id.collapseInnerTopBar.
      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentReviewInfoBinding((CoordinatorLayout) rootView, collapseInnerTopBar);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
