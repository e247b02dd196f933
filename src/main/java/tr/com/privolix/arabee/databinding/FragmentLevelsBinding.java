/*
 * Gives typed, non-null references to the six views of the fragment_levels layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds each child by resource id
 * in a fixed order and gives them, with the root, to the private constructor. If any child is
 * missing, bind throws a NullPointerException naming the first missing resource, so a returned
 * binding always has all fields set.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CircularImageCardView;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentLevelsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularImageCardView cicvCourseImage;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final CardView cvLevelCard;

  @NonNull
  public final RecyclerView rvLevels;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLevelCount;

  /**
   * Private, so instances come only from bind once all six lookups have succeeded.
   */
  private FragmentLevelsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularImageCardView cicvCourseImage, @NonNull CollapsibleTopAppBar collapseTopBar,
      @NonNull CardView cvLevelCard, @NonNull RecyclerView rvLevels, @NonNull TextView tvCourseName,
      @NonNull TextView tvLevelCount) {
    this.rootView = rootView;
    this.cicvCourseImage = cicvCourseImage;
    this.collapseTopBar = collapseTopBar;
    this.cvLevelCard = cvLevelCard;
    this.rvLevels = rvLevels;
    this.tvCourseName = tvCourseName;
    this.tvLevelCount = tvLevelCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and no layout params are taken from the XML root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root for bind; when attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the id of each lookup before it runs. For example, if cicvCourseImage through
    // cvLevelCard are found but rvLevels is not, the break leaves id equal to R.id.rvLevels, and
    // the message names rvLevels.
    missingId: {
      id = R.id.cicvCourseImage;
      CircularImageCardView cicvCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (cicvCourseImage == null) {
        break missingId;
      }

      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.cvLevelCard;
      CardView cvLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLevelCard == null) {
        break missingId;
      }

      id = R.id.rvLevels;
      RecyclerView rvLevels = ViewBindings.findChildViewById(rootView, id);
      if (rvLevels == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvLevelCount;
      TextView tvLevelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCount == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; otherwise a ClassCastException is
      // thrown here.
      return new FragmentLevelsBinding((CoordinatorLayout) rootView, cicvCourseImage,
          collapseTopBar, cvLevelCard, rvLevels, tvCourseName, tvLevelCount);
    }
    // Runs only after a break, turning the numeric id into its full package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
