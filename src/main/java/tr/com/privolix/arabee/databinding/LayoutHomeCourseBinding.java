/*
 * Gives typed access to the views of the layout_home_course layout: a CardView, two ImageViews,
 * two LinearLayouts, a ProgressBar and three TextViews under a LinearLayout root. The inflate
 * overloads inflate that layout and delegate to bind, which resolves all nine views by id before
 * calling the private constructor, so no field is null in a returned binding. If any view is
 * missing, bind throws a NullPointerException naming the first one missing. getRoot gives the root
 * back.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutHomeCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCurrentCourse;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final LinearLayout llCourseChange;

  @NonNull
  public final LinearLayout llCourseChangeTop;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeCourseBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCurrentCourse,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCourseImage,
      @NonNull LinearLayout llCourseChange, @NonNull LinearLayout llCourseChangeTop,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvCourseName,
      @NonNull TextView tvLevelName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCurrentCourse = cvCurrentCourse;
    this.ivArrow = ivArrow;
    this.ivCourseImage = ivCourseImage;
    this.llCourseChange = llCourseChange;
    this.llCourseChangeTop = llCourseChangeTop;
    this.pbProgress = pbProgress;
    this.tvCourseName = tvCourseName;
    this.tvLevelName = tvLevelName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
    // given LayoutParams from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag is applied below so that bind receives
    // the layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_home_course, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCourseBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Nine lookups run in the order of the fields. On the first null, the break jumps past the
    // return to the throw, with id left on the failed lookup. If llCourseChange and pbProgress
    // were both absent, id would hold R.id.llCourseChange at the break, and only that name would
    // be reported.
    missingId: {
      id = R.id.cvCurrentCourse;
      CardView cvCurrentCourse = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentCourse == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.llCourseChange;
      LinearLayout llCourseChange = ViewBindings.findChildViewById(rootView, id);
      if (llCourseChange == null) {
        break missingId;
      }

      id = R.id.llCourseChangeTop;
      LinearLayout llCourseChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (llCourseChangeTop == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new LayoutHomeCourseBinding((LinearLayout) rootView, cvCurrentCourse, ivArrow,
          ivCourseImage, llCourseChange, llCourseChangeTop, pbProgress, tvCourseName, tvLevelName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
