/*
 * Gives typed access to the views of the alert_redeem_coupon layout under a FrameLayout root: a
 * LoadingButton, the coupon text field with its TextInputLayout wrapper, a close icon, a content
 * LinearLayout and a title. Both inflate overloads end in bind, which looks up the six views in a
 * fixed order. It stops at the first missing one with a NullPointerException naming its resource.
 * Nothing is cached between calls, so each inflate yields a fresh view tree and binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class AlertRedeemCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnSubmit;

  /**
   * The editable field inside the text input layout; it and its wrapper are bound separately, so
   * each needs its own id in the layout.
   */
  @NonNull
  public final TextInputEditText edtCouponCode;

  @NonNull
  public final TextInputLayout edtCouponCodeTextInputLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private AlertRedeemCouponBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertRedeemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below runs only when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_redeem_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRedeemCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is btnSubmit, edtCouponCode, edtCouponCodeTextInputLayout, ivClose,
    // llContent, tvTitle. For example, a layout missing both ivClose and tvTitle reports only
    // ivClose.
    missingId: {
      id = R.id.btnSubmit;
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

      // Every view passed here has been checked non-null, which is what lets the fields carry
      // @NonNull.
      return new AlertRedeemCouponBinding((FrameLayout) rootView, btnSubmit, edtCouponCode,
          edtCouponCodeTextInputLayout, ivClose, llContent, tvTitle);
    }
    // Reached only by a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
