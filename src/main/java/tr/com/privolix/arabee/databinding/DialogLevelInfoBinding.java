/*
 * Binds the dialog_level_info layout: a LinearLayout root holding two buttons, two image views, a
 * title row and three text views. inflate creates the tree and hands it to bind. bind resolves
 * every field by id before building the instance, so each public field is non-null once an
 * instance exists. Callers read the widgets through these final fields and the root through
 * getRoot.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class DialogLevelInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as the LinearLayout type that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeLevel;

  @NonNull
  public final Button btnCheckCourses;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final LinearLayout llLevelTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogLevelInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeLevel,
      @NonNull Button btnCheckCourses, @NonNull ImageView ivClose, @NonNull ImageView ivCourseImage,
      @NonNull LinearLayout llLevelTitle, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.btnChangeLevel = btnChangeLevel;
    this.btnCheckCourses = btnCheckCourses;
    this.ivClose = ivClose;
    this.ivCourseImage = ivCourseImage;
    this.llLevelTitle = llLevelTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. addView below does the attaching, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first view that was
    // not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btnChangeLevel;
      Button btnChangeLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLevel == null) {
        break missingId;
      }

      id = R.id.btnCheckCourses;
      Button btnCheckCourses = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckCourses == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.llLevelTitle;
      LinearLayout llLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // children exist.
      return new DialogLevelInfoBinding((LinearLayout) rootView, btnChangeLevel, btnCheckCourses,
          ivClose, ivCourseImage, llLevelTitle, tvCourseTitle, tvLevelDesc, tvLevelTitle);
    }
    // Example: if btnChangeLevel and btnCheckCourses are found but ivClose is not, id is
    // R.id.ivClose here. The message then ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
