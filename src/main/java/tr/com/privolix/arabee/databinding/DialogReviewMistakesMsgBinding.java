/*
 * Binds the dialog_review_mistakes_msg layout's ConstraintLayout root and seven child views to
 * typed fields. bind looks the children up by id in a fixed order, stops at the first one missing
 * and throws with its resource name. Otherwise it calls the private constructor, so every field is
 * non-null. The inflate overloads only build the tree and then delegate to bind.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class DialogReviewMistakesMsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  /**
   * Looked up by the id cancel_button, so an error for this view names cancel_button, not
   * cancelButton.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView lavBee;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all seven views were found. btnOK and cancelButton share a
   * type, as do the image and text views, so their order must match the parameter list.
   */
  private DialogReviewMistakesMsgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOK,
      @NonNull Button cancelButton, @NonNull ImageView ivEndIcon, @NonNull ImageView lavBee,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.cancelButton = cancelButton;
    this.ivEndIcon = ivEndIcon;
    this.lavBee = lavBee;
    this.rlClose = rlClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewMistakesMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView is called on
   * null.
   */
  @NonNull
  public static DialogReviewMistakesMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, which is what
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_review_mistakes_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end needs rootView to be a ConstraintLayout.
   */
  @NonNull
  public static DialogReviewMistakesMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from btnOK to tvTitle. With tvDesc and tvTitle both absent, the exception names
    // tvDesc only.
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.lavBee;
      ImageView lavBee = ViewBindings.findChildViewById(rootView, id);
      if (lavBee == null) {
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

      // Only reached when all seven lookups returned a view.
      return new DialogReviewMistakesMsgBinding((ConstraintLayout) rootView, btnOK, cancelButton,
          ivEndIcon, lavBee, rlClose, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
