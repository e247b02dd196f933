/*
 * Binds the student warning dialog layout: a LinearLayout root with ivClose, lbDone of the app's
 * LoadingButton type, rlClose and tvDesc. The inflate overloads delegate to bind. bind finds the
 * four children in the order ivClose, lbDone, rlClose, tvDesc and throws an error naming the first
 * one missing. So a built binding holds all four.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class LayoutStudentWarnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the app's LoadingButton class. findChildViewById is generic, so a view with this id
   * of another type would fail the cast at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LoadingButton lbDone;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDesc;

  private LayoutStudentWarnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LoadingButton lbDone,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lbDone = lbDone;
    this.rlClose = rlClose;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when the view is to be added somewhere later; it inflates with no parent
    // and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build matching layout params without
    // attaching, so bind receives the root.
    View root = inflater.inflate(R.layout.layout_student_warn_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentWarnDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lbDone;
      LoadingButton lbDone = ViewBindings.findChildViewById(rootView, id);
      if (lbDone == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new LayoutStudentWarnDialogBinding((LinearLayout) rootView, ivClose, lbDone, rlClose,
          tvDesc);
    }
    // id holds the first id not found; for example, R.id.lbDone when ivClose exists and lbDone
    // does not. The remaining ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
