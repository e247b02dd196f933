/*
 * Binds the layout_success_payment_new tree to the btnStartLearning button and a LinearLayout
 * field, under a HexConstraintLayout root. inflate creates the tree and delegates to bind, which
 * checks for both views before constructing the binding, so a returned object never holds a
 * missing view.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.HexConstraintLayout;

public final class LayoutSuccessPaymentNewBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final Button btnStartLearning;

  @NonNull
  public final LinearLayout linearLayout8;

  private LayoutSuccessPaymentNewBinding(@NonNull HexConstraintLayout rootView,
      @NonNull Button btnStartLearning, @NonNull LinearLayout linearLayout8) {
    this.rootView = rootView;
    this.btnStartLearning = btnStartLearning;
    this.linearLayout8 = linearLayout8;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessPaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the tree is added to parent by hand afterwards, which keeps
    // the value handed to bind the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_success_payment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessPaymentNewBinding bind(@NonNull View rootView) {
    int id;
    // btnStartLearning is checked before linearLayout8, so when both are absent only
    // btnStartLearning is named in the exception.
    missingId: {
      id = R.id.btnStartLearning;
      Button btnStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLearning == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      return new LayoutSuccessPaymentNewBinding((HexConstraintLayout) rootView, btnStartLearning,
          linearLayout8);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
