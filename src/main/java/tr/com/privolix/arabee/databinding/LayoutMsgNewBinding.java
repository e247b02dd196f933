/*
 * Binds the layout_msg_new view tree: bind searches for eight child views by id under a
 * LinearLayout root and stores them in final fields. Both inflate overloads end in bind, and bind
 * also accepts a root inflated elsewhere. The first absent id stops the search, and a
 * NullPointerException names that view's resource. The linearLayout field is not searched for but
 * is the root itself, so linearLayout and getRoot() return the same object.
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

public final class LayoutMsgNewBinding implements ViewBinding {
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
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * linearLayout.
   */
  private LayoutMsgNewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull FrameLayout cancelBtnFrame, @NonNull TextView confirmBtn,
      @NonNull FrameLayout confirmBtnFrame, @NonNull ImageView dialogImg,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull LinearLayout imageLayout, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancelBtnFrame = cancelBtnFrame;
    this.confirmBtn = confirmBtn;
    this.confirmBtnFrame = confirmBtnFrame;
    this.dialogImg = dialogImg;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.imageLayout = imageLayout;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens in the addView
    // below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the four button views and dialogImg exist but dialogMessage does not, the break
    // leaves id equal to R.id.dialogMessage, and dialogTitle and imageLayout are never searched.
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

      id = R.id.dialogImg;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups have succeeded, so a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new LayoutMsgNewBinding((LinearLayout) rootView, cancelBtn, cancelBtnFrame, confirmBtn,
          confirmBtnFrame, dialogImg, dialogMessage, dialogTitle, imageLayout, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
