/*
 * Binds the resend_email_dialog layout: inflate creates the view tree under a FrameLayout root,
 * and bind resolves four children, in field order, into final public fields. If any child is
 * absent, bind throws naming it and no binding is created, so every field of a returned binding is
 * set.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class ResendEmailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEditEmail;

  @NonNull
  public final LoadingButton btnResendEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  private ResendEmailDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnEditEmail,
      @NonNull LoadingButton btnResendEmail, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.btnEditEmail = btnEditEmail;
    this.btnResendEmail = btnResendEmail;
    this.ivClose = ivClose;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true then adds it explicitly and needs parent to be non-null.
    View root = inflater.inflate(R.layout.resend_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendEmailDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first absent id stops the search, so views after it are not checked at all.
      id = R.id.btnEditEmail;
      Button btnEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEmail == null) {
        break missingId;
      }

      id = R.id.btnResendEmail;
      // The result is assigned to LoadingButton, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view error.
      LoadingButton btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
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

      // The root must be a FrameLayout for this cast to succeed.
      return new ResendEmailDialogBinding((FrameLayout) rootView, btnEditEmail, btnResendEmail,
          ivClose, llContent);
    }
    // The resource name of the id that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
