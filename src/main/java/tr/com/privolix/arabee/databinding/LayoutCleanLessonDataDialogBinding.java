/*
 * Gives typed access to the views of the clean lesson data dialog layout: two LoadingButton
 * instances, a close icon with its RelativeLayout, a nested LinearLayout, and the title and
 * description texts. Callers either go through inflate, which creates the tree and delegates to
 * bind, or call bind directly on an existing root. bind resolves all seven children by id before
 * the private constructor runs, so a returned binding never holds a null field.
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

public final class LayoutCleanLessonDataDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnDelete;

  @NonNull
  public final LoadingButton btnKeep;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutCleanLessonDataDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnDelete, @NonNull LoadingButton btnKeep, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout9, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnKeep = btnKeep;
    this.ivClose = ivClose;
    this.linearLayout9 = linearLayout9;
    this.rlClose = rlClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanLessonDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and attaches nothing, so the caller has to place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanLessonDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clean_lesson_data_dialog, parent, false);
    // Attaching happens only after inflation with attach false, so a true flag with a null parent
    // throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanLessonDataDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If btnDelete is missing, the block ends at once and the error names btnDelete, even when
      // later views such as tvTitle are missing too. Only the first absent id is ever reported.
      id = R.id.btnDelete;
      LoadingButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnKeep;
      LoadingButton btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. A different root fails
      // here with a ClassCastException rather than with the missing-view error.
      return new LayoutCleanLessonDataDialogBinding((LinearLayout) rootView, btnDelete, btnKeep,
          ivClose, linearLayout9, rlClose, tvDesc, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // turns that int into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
