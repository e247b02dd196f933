/*
 * Binds list_item_spinner_course, a ConstraintLayout holding a course-language image and a
 * course-name text. inflate builds the tree and bind finds both children by ID, throwing with the
 * missing ID if either is absent.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * View binding for list_item_spinner_course.xml.
 */
public final class ListItemSpinnerCourseBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseLang;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ListItemSpinnerCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseLang, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivCourseLang = ivCourseLang;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpinnerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpinnerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the root itself is bound. A non-null parent is required when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_spinner_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpinnerCourseBinding bind(@NonNull View rootView) {
    int id;
    // ivCourseLang is checked first, so if both views are missing the exception names only
    // ivCourseLang.
    missingId: {
      id = R.id.ivCourseLang;
      ImageView ivCourseLang = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseLang == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemSpinnerCourseBinding((ConstraintLayout) rootView, ivCourseLang,
          tvCourseName);
    }
    // getResourceName turns the failing integer ID into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
