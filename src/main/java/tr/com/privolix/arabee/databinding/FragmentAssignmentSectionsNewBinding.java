/*
 * Gives typed access to the fragment_assignment_sections_new layout, rooted in a
 * CoordinatorLayout. Its thirteen child views range from a CollapsibleTopAppBar, a CardView and a
 * RecyclerView to image and text views and two plain Views. inflate creates the layout and passes
 * its root to bind. bind searches for each child ID in a fixed order and constructs the binding
 * only if all thirteen are found; otherwise it throws an exception that names the first missing
 * ID. The result is read through public final fields and getRoot.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentAssignmentSectionsNewBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final CardView cvLesson;

  @NonNull
  public final ImageView ivLesson;

  @NonNull
  public final ImageView ivLessonCompleted;

  @NonNull
  public final ImageView ivLessonCompletedWithTrue;

  @NonNull
  public final LinearLayout llSectionsContent;

  @NonNull
  public final RelativeLayout rlLessonImage;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvLessonNumber;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * A plain View field: bind checks only that a view with this ID exists, not any subclass type,
   * so any View under vBottomPath or vTopPath is accepted.
   */
  @NonNull
  public final View vBottomPath;

  @NonNull
  public final View vTopPath;

  /**
   * Private; only bind calls it, after confirming each of the thirteen child views is non-null.
   */
  private FragmentAssignmentSectionsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull CardView cvLesson,
      @NonNull ImageView ivLesson, @NonNull ImageView ivLessonCompleted,
      @NonNull ImageView ivLessonCompletedWithTrue, @NonNull LinearLayout llSectionsContent,
      @NonNull RelativeLayout rlLessonImage, @NonNull RecyclerView rvSections,
      @NonNull TextView tvDueDate, @NonNull TextView tvLessonNumber,
      @NonNull TextView tvLessonTitle, @NonNull View vBottomPath, @NonNull View vTopPath) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.cvLesson = cvLesson;
    this.ivLesson = ivLesson;
    this.ivLessonCompleted = ivLessonCompleted;
    this.ivLessonCompletedWithTrue = ivLessonCompletedWithTrue;
    this.llSectionsContent = llSectionsContent;
    this.rlLessonImage = rlLessonImage;
    this.rvSections = rvSections;
    this.tvDueDate = tvDueDate;
    this.tvLessonNumber = tvLessonNumber;
    this.tvLessonTitle = tvLessonTitle;
    this.vBottomPath = vBottomPath;
    this.vTopPath = vTopPath;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentSectionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentSectionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from parent without
    // adding it. addView does the adding only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_assignment_sections_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentSectionsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the thirteen lookups, so a break leaves it on the view that
    // was not found. In a layout missing only ivLessonCompletedWithTrue, the first four checks
    // pass and the fifth breaks. The message then names that ID, and the remaining eight views are
    // not searched.
    missingId: {
      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.cvLesson;
      CardView cvLesson = ViewBindings.findChildViewById(rootView, id);
      if (cvLesson == null) {
        break missingId;
      }

      id = R.id.ivLesson;
      ImageView ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.ivLessonCompleted;
      ImageView ivLessonCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonCompleted == null) {
        break missingId;
      }

      id = R.id.ivLessonCompletedWithTrue;
      ImageView ivLessonCompletedWithTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonCompletedWithTrue == null) {
        break missingId;
      }

      id = R.id.llSectionsContent;
      LinearLayout llSectionsContent = ViewBindings.findChildViewById(rootView, id);
      if (llSectionsContent == null) {
        break missingId;
      }

      id = R.id.rlLessonImage;
      RelativeLayout rlLessonImage = ViewBindings.findChildViewById(rootView, id);
      if (rlLessonImage == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvLessonNumber;
      TextView tvLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNumber == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.vBottomPath;
      View vBottomPath = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPath == null) {
        break missingId;
      }

      id = R.id.vTopPath;
      View vTopPath = ViewBindings.findChildViewById(rootView, id);
      if (vTopPath == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the root to be a
      // CoordinatorLayout; otherwise a ClassCastException is thrown.
      return new FragmentAssignmentSectionsNewBinding((CoordinatorLayout) rootView,
          collapseInnerTopBar, cvLesson, ivLesson, ivLessonCompleted, ivLessonCompletedWithTrue,
          llSectionsContent, rlLessonImage, rvSections, tvDueDate, tvLessonNumber, tvLessonTitle,
          vBottomPath, vTopPath);
    }
    // Reached only through a break, with id set to the missing view. getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
