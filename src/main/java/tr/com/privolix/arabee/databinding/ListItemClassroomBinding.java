/*
 * Binds the list_item_classroom layout, a FrameLayout root with one ImageView and three TextViews,
 * into an object whose final fields hold those views. Both inflate overloads funnel into bind,
 * which requires every child id to resolve and otherwise throws with the missing view's resource
 * name.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemClassroomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClassLang;

  @NonNull
  public final TextView tvClassLang;

  @NonNull
  public final TextView tvClassroomName;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Private; bind is the only caller and passes the four children in the same order as the fields.
   */
  private ListItemClassroomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClassLang,
      @NonNull TextView tvClassLang, @NonNull TextView tvClassroomName,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivClassLang = ivClassLang;
    this.tvClassLang = tvClassLang;
    this.tvClassroomName = tvClassroomName;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the root without attaching it; when attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClassroomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go ivClassLang, tvClassLang, tvClassroomName, tvCourseName; with the last two
    // missing, the error names tvClassroomName and tvCourseName is never searched.
    missingId: {
      id = R.id.ivClassLang;
      ImageView ivClassLang = ViewBindings.findChildViewById(rootView, id);
      if (ivClassLang == null) {
        break missingId;
      }

      id = R.id.tvClassLang;
      TextView tvClassLang = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLang == null) {
        break missingId;
      }

      id = R.id.tvClassroomName;
      TextView tvClassroomName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroomName == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ListItemClassroomBinding((FrameLayout) rootView, ivClassLang, tvClassLang,
          tvClassroomName, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
