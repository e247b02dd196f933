/*
 * Holds the views of a close-confirmation dialog layout rooted in a FrameLayout: cancel and OK
 * buttons, a close icon, a content LinearLayout and a title. Both inflate overloads inflate the
 * layout detached and pass its root to bind. bind looks up the five children in a fixed order and
 * either builds the holder or throws, naming the first ID it could not find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * ViewBinding class for layout_qst_close_dialog.xml.
 * Replaces findViewById calls for closing confirmation dialog views.
 */
public final class LayoutQstCloseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvTitle;

  private LayoutQstCloseDialogBinding(@NonNull FrameLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull Button okBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.okBtn = okBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQstCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQstCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams. The root is attached by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_qst_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQstCloseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order cancelBtn, ivClose, llContent, okBtn, tvTitle; if several
    // are missing, only the first in this order is reported.
    missingId:
    {
      id = R.id.cancelBtn;
      // The generic lookup casts to Button at this assignment, so a view with this ID but of
      // another type throws ClassCastException rather than breaking out.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout for this cast
      // to succeed.
      return new LayoutQstCloseDialogBinding((FrameLayout) rootView, cancelBtn, ivClose, llContent,
          okBtn, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
