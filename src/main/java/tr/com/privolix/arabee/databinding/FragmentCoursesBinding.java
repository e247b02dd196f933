/*
 * Binds the fragment_courses layout to three fields, collapseTopBar, llCourses and svCourses,
 * reached through inflate or through bind on a root that is already inflated. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then delegates to
 * bind. bind checks each view in turn and throws on the first one missing, so a returned binding
 * always has all three views.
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

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final LinearLayout llCourses;

  @NonNull
  public final NestedScrollView svCourses;

  private FragmentCoursesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull LinearLayout llCourses,
      @NonNull NestedScrollView svCourses) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.llCourses = llCourses;
    this.svCourses = svCourses;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout root, which bind
    // must cast to CoordinatorLayout; parent, if given, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.llCourses;
      LinearLayout llCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCourses == null) {
        break missingId;
      }

      id = R.id.svCourses;
      NestedScrollView svCourses = ViewBindings.findChildViewById(rootView, id);
      if (svCourses == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; bind on any other root type
      // fails here with a ClassCastException, even after all three lookups succeed.
      return new FragmentCoursesBinding((CoordinatorLayout) rootView, collapseTopBar, llCourses,
          svCourses);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
