/*
 * Binds the layout_msg view tree: bind finds seven child views by id under a LinearLayout root and
 * keeps them in final fields of a binding that only bind creates. The two inflate overloads
 * inflate the layout and pass its root to bind, which stops at the first absent id and throws a
 * NullPointerException naming it. The linearLayout field is never searched for; it is the root
 * itself, so linearLayout and getRoot() return the same view.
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

import tr.com.privolix.arabee.R;

public final class LayoutMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final FrameLayout cancelBtnFrame;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final FrameLayout confirmBtnFrame;

  @NonNull
  public final ImageView ivCodeCleaner;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all references already checked for null.
   */
  private LayoutMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull FrameLayout cancelBtnFrame, @NonNull TextView confirmBtn,
      @NonNull FrameLayout confirmBtnFrame, @NonNull ImageView ivCodeCleaner,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancelBtnFrame = cancelBtnFrame;
    this.confirmBtn = confirmBtn;
    this.confirmBtnFrame = confirmBtnFrame;
    this.ivCodeCleaner = ivCodeCleaner;
    this.linearLayout = linearLayout;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only builds layout params from it; the root is attached by the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if cancelBtn and cancelBtnFrame exist but confirmBtn does not, id holds
    // R.id.confirmBtn at the break and that name appears in the exception.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtnFrame;
      FrameLayout cancelBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnFrame == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtnFrame;
      FrameLayout confirmBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnFrame == null) {
        break missingId;
      }

      id = R.id.ivCodeCleaner;
      ImageView ivCodeCleaner = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeCleaner == null) {
        break missingId;
      }

      // Taken from the root instead of searched, so it cannot be missing; the cast throws
      // ClassCastException when the root is not a LinearLayout, and this happens before tvMsg and
      // tvTitle are looked up.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMsgBinding((LinearLayout) rootView, cancelBtn, cancelBtnFrame, confirmBtn,
          confirmBtnFrame, ivCodeCleaner, linearLayout, tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id still holds the id of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
