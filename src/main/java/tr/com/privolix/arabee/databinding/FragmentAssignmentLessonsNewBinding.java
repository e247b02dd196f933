/*
 * Gives typed access to the fragment_assignment_lessons_new layout, rooted in a CoordinatorLayout.
 * Its views include a RecyclerView and the Shimmer library's ShimmerFrameLayout alongside the
 * app's CollapsibleTopAppBar. inflate builds the layout and hands its root to bind. bind finds
 * four child views by ID, in the order they are declared, and builds the binding only when all are
 * present.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentAssignmentLessonsNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final RecyclerView rvLessons;

  /**
   * Bound from R.id.shimmer_view_container; the field name is the camelCase form of that
   * underscore ID.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDueDate;

  private FragmentAssignmentLessonsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull RecyclerView rvLessons,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvDueDate) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.rvLessons = rvLessons;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentAssignmentLessonsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentLessonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The root is added by addView only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_assignment_lessons_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentLessonsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id holding the
    // missing view's ID. A layout lacking only tvDueDate passes the first three checks, and the
    // message names tvDueDate.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.rvLessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout.
      return new FragmentAssignmentLessonsNewBinding((CoordinatorLayout) rootView, collapseTopBar,
          rvLessons, shimmerViewContainer, tvDueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
