/*
 * Binds the list_item_course layout into an object with a final field for each of its views. The
 * FrameLayout root holds a CardView, two ImageViews, a LinearLayout and four TextViews. inflate
 * creates the tree and delegates to bind, which resolves the eight child ids in field order. bind
 * throws on the first id that is absent. Callers then work with the fields directly.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCourse;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView ivCourseDesc;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLevelCount;

  @NonNull
  public final TextView tvNew;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded.
   */
  private ListItemCourseBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCourse,
      @NonNull ImageView imageView18, @NonNull TextView ivCourseDesc,
      @NonNull ImageView ivCourseImage, @NonNull LinearLayout llCourseInfo,
      @NonNull TextView tvCourseName, @NonNull TextView tvLevelCount, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.cvCourse = cvCourse;
    this.imageView18 = imageView18;
    this.ivCourseDesc = ivCourseDesc;
    this.ivCourseImage = ivCourseImage;
    this.llCourseInfo = llCourseInfo;
    this.tvCourseName = tvCourseName;
    this.tvLevelCount = tvLevelCount;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater size the root with parent's layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out on null. For instance, a layout lacking tvNew passes the first seven
    // checks and then reports tvNew's resource name.
    missingId: {
      id = R.id.cvCourse;
      CardView cvCourse = ViewBindings.findChildViewById(rootView, id);
      if (cvCourse == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.ivCourseDesc;
      // The assignment casts the found view to TextView, so a view of another class under this id
      // throws ClassCastException here.
      TextView ivCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDesc == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.llCourseInfo;
      LinearLayout llCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseInfo == null) {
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

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters; the last three are all
      // TextViews, so swapping them would still compile.
      return new ListItemCourseBinding((FrameLayout) rootView, cvCourse, imageView18, ivCourseDesc,
          ivCourseImage, llCourseInfo, tvCourseName, tvLevelCount, tvNew);
    }
    // Reached only via a break, so id belongs to the missing view; the message uses its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
