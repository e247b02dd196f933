/*
 * Binds dialog_accept_invite, a LinearLayout root, to six children: a LoadingButton, a
 * TextInputEditText with its TextInputLayout, an ImageView, a nested LinearLayout and a TextView.
 * bind checks the ids in field order and either builds the instance with all six or throws a
 * NullPointerException naming the first absent one. inflate creates the root unattached,
 * optionally adds it to a parent, then passes it to bind, so both paths share the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogAcceptInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnSubmit;

  @NonNull
  public final TextInputEditText edtCouponCode;

  /**
   * The edit text and its enclosing TextInputLayout are looked up separately by their own ids, and
   * bind fails unless both are present.
   */
  @NonNull
  public final TextInputLayout edtCouponCodeTextInputLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private DialogAcceptInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnSubmit, @NonNull TextInputEditText edtCouponCode,
      @NonNull TextInputLayout edtCouponCodeTextInputLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCouponCode = edtCouponCode;
    this.edtCouponCodeTextInputLayout = edtCouponCodeTextInputLayout;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_accept_invite, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // LoadingButton is a custom view; if the view under this id is of another class, the
      // unchecked generic return fails with ClassCastException at this assignment.
      LoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCouponCode;
      TextInputEditText edtCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCouponCode == null) {
        break missingId;
      }

      id = R.id.edtCouponCodeTextInputLayout;
      TextInputLayout edtCouponCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtCouponCodeTextInputLayout == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the view given to bind is a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new DialogAcceptInviteBinding((LinearLayout) rootView, btnSubmit, edtCouponCode,
          edtCouponCodeTextInputLayout, ivClose, llContent, tvTitle);
    }
    // getResourceName yields "package:type/entry", e.g. "tr.com.privolix.arabee:id/tvTitle"
    // when tvTitle is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
