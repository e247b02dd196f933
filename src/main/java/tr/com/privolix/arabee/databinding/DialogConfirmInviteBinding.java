/*
 * Holds typed references to the views of the dialog_confirm_invite layout: a ConstraintLayout root
 * with confirm and reject LoadingButtons, close and dialog images, a LinearLayout, and title and
 * description texts. Every instance comes from bind, called either directly on an existing view or
 * through an inflate overload. bind looks up all seven views in a fixed order and stops at the
 * first one that is absent, so a constructed binding has every field set.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogConfirmInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final LoadingButton btnReject;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull LoadingButton btnReject,
      @NonNull ImageView ivClose, @NonNull ImageView ivDialog,
      @NonNull LinearLayout linearLayout9, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.ivClose = ivClose;
    this.ivDialog = ivDialog;
    this.linearLayout9 = linearLayout9;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout
    // attributes on the root element are not applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps one path into bind. A given parent
    // still supplies the root's layout params, but a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReject;
      LoadingButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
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

      return new DialogConfirmInviteBinding((ConstraintLayout) rootView, btnConfirm, btnReject,
          ivClose, ivDialog, linearLayout9, tvDesc, tvTitle);
    }
    // For example, if btnConfirm and btnReject resolve but ivClose does not, id still holds
    // R.id.ivClose. getResourceName then returns a name of the form package:id/ivClose for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
