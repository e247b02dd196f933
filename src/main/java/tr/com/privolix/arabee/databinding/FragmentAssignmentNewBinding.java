/*
 * Gives typed access to the fragment_assignment_new layout, rooted in a CoordinatorLayout. Besides
 * plain child views, it exposes an included layout as a nested ListItemAssignmentEmptyBinding,
 * built by that class's own bind from the view with ID incEmptyAssignment. inflate builds the
 * layout and passes the root to bind. bind looks up seven IDs in order and returns a binding only
 * when every one is found; otherwise it throws with the first missing name.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentAssignmentNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final CardView cvAssignmentType;

  /**
   * Holds a nested binding, not a View, so callers reach the included layout's children through
   * it. It is built from the view found under R.id.incEmptyAssignment.
   */
  @NonNull
  public final ListItemAssignmentEmptyBinding incEmptyAssignment;

  @NonNull
  public final SwipeRefreshLayout refLayout;

  @NonNull
  public final RecyclerView rvAssignment;

  @NonNull
  public final TextView tvAssignmentType;

  @NonNull
  public final ViewSwitcher vsAssignments;

  private FragmentAssignmentNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull CardView cvAssignmentType,
      @NonNull ListItemAssignmentEmptyBinding incEmptyAssignment,
      @NonNull SwipeRefreshLayout refLayout, @NonNull RecyclerView rvAssignment,
      @NonNull TextView tvAssignmentType, @NonNull ViewSwitcher vsAssignments) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.cvAssignmentType = cvAssignmentType;
    this.incEmptyAssignment = incEmptyAssignment;
    this.refLayout = refLayout;
    this.rvAssignment = rvAssignment;
    this.tvAssignmentType = tvAssignmentType;
    this.vsAssignments = vsAssignments;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching is left to addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assignment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every ID is written to id before its lookup, so on a break id names the first missing view.
    // If cvAssignmentType is absent, the message names it and none of the later views are
    // searched.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.cvAssignmentType;
      CardView cvAssignmentType = ViewBindings.findChildViewById(rootView, id);
      if (cvAssignmentType == null) {
        break missingId;
      }

      id = R.id.incEmptyAssignment;
      // Found as a plain View and checked for null before it is handed to the nested bind.
      View incEmptyAssignment = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyAssignment == null) {
        break missingId;
      }
      // The nested bind runs before refLayout is checked, so anything it throws surfaces ahead of
      // a missing later view. id still holds incEmptyAssignment until the next assignment.
      ListItemAssignmentEmptyBinding binding_incEmptyAssignment = ListItemAssignmentEmptyBinding.bind(incEmptyAssignment);

      id = R.id.refLayout;
      SwipeRefreshLayout refLayout = ViewBindings.findChildViewById(rootView, id);
      if (refLayout == null) {
        break missingId;
      }

      id = R.id.rvAssignment;
      RecyclerView rvAssignment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignment == null) {
        break missingId;
      }

      id = R.id.tvAssignmentType;
      TextView tvAssignmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentType == null) {
        break missingId;
      }

      id = R.id.vsAssignments;
      ViewSwitcher vsAssignments = ViewBindings.findChildViewById(rootView, id);
      if (vsAssignments == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast.
      return new FragmentAssignmentNewBinding((CoordinatorLayout) rootView, collapseTopBar,
          cvAssignmentType, binding_incEmptyAssignment, refLayout, rvAssignment, tvAssignmentType,
          vsAssignments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
