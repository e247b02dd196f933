/*
 * Binds the fragment_sections layout under a CoordinatorLayout root, holding twelve required
 * views. These include a RecyclerView, three ImageViews, two TextViews and two plain Views.
 * inflate builds the tree and hands it to bind, which looks up each view by id in a fixed order.
 * bind returns the binding only if every lookup succeeds, and otherwise throws naming the first
 * missing id. It has the most lookups of these layouts, so its order matters most when several ids
 * are missing at once.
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

/**
 * A view binding class for the layout file "fragment_sections".
 * It gathers the views with IDs set in the layout and keeps them as properties of this class.
 */
public final class FragmentSectionsBinding implements ViewBinding {
  /**
   * Set only from the cast in bind, so it always holds the layout root, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final CardView cvLesson;

  @NonNull
  public final ImageView ivLesson;

  /**
   * ivLessonCompleted and ivLessonCompletedWithTrue are separate required ImageViews with separate
   * ids. Each must exist in the layout on its own.
   */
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
  public final TextView tvLessonNumber;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Typed as plain View, so any view class under this id passes the cast. Only its presence is
   * checked.
   */
  @NonNull
  public final View vBottomPath;

  @NonNull
  public final View vTopPath;

  /**
   * Private, so bind is the only caller. It passes twelve views it has already checked, plus the
   * cast root.
   */
  private FragmentSectionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull CardView cvLesson,
      @NonNull ImageView ivLesson, @NonNull ImageView ivLessonCompleted,
      @NonNull ImageView ivLessonCompletedWithTrue, @NonNull LinearLayout llSectionsContent,
      @NonNull RelativeLayout rlLessonImage, @NonNull RecyclerView rvSections,
      @NonNull TextView tvLessonNumber, @NonNull TextView tvLessonTitle, @NonNull View vBottomPath,
      @NonNull View vTopPath) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.cvLesson = cvLesson;
    this.ivLesson = ivLesson;
    this.ivLessonCompleted = ivLessonCompleted;
    this.ivLessonCompletedWithTrue = ivLessonCompletedWithTrue;
    this.llSectionsContent = llSectionsContent;
    this.rlLessonImage = rlLessonImage;
    this.rvSections = rvSections;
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
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so root-level layout attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root. The false flag
    // leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.fragment_sections, parent, false);
    // A true attachToParent with a null parent cannot reach addView on a container, so callers
    // that attach must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.collapseInnerTopBar;
      // findChildViewById searches below rootView, and its result is cast to the variable's type
      // on assignment.
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.cvLesson;
      // A view under this id that is not a CardView throws ClassCastException here instead of
      // taking the break.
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
      // A RecyclerView subclass placed under this id also passes the cast.
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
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
      // Plain View lookups only check that the id exists. For example, a TextView with id
      // vBottomPath would be accepted.
      View vBottomPath = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPath == null) {
        break missingId;
      }

      id = R.id.vTopPath;
      View vTopPath = ViewBindings.findChildViewById(rootView, id);
      if (vTopPath == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a CoordinatorLayout or
      // this cast throws.
      return new FragmentSectionsBinding((CoordinatorLayout) rootView, collapseInnerTopBar,
          cvLesson, ivLesson, ivLessonCompleted, ivLessonCompletedWithTrue, llSectionsContent,
          rlLessonImage, rvSections, tvLessonNumber, tvLessonTitle, vBottomPath, vTopPath);
    }
    // For example, if the first eleven views are found but vTopPath is missing, id is
    // R.id.vTopPath and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
