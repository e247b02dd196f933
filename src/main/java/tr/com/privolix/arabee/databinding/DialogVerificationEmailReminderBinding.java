/*
 * Gives typed access to the views of the dialog_verification_email_reminder layout, whose root is
 * the app's HexConstraintLayout. The two-argument inflate builds the layout and hands the root to
 * bind, and the one-argument form calls it with no parent. bind looks up seven child views by ID
 * in a fixed order. Only when all seven are found does it store them with the root in a new
 * instance whose fields are all final.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.HexConstraintLayout;

public final class DialogVerificationEmailReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to HexConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView lavBee;

  @NonNull
  public final FrameLayout llDonNetReceive;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  private DialogVerificationEmailReminderBinding(@NonNull HexConstraintLayout rootView,
      @NonNull ImageView ivEndIcon, @NonNull ImageView lavBee,
      @NonNull FrameLayout llDonNetReceive, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvDesc, @NonNull TextView tvEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.lavBee = lavBee;
    this.llDonNetReceive = llDonNetReceive;
    this.rlClose = rlClose;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationEmailReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationEmailReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only lends layout params here. The root is attached by
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verification_email_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationEmailReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the first missing
    // view. If ivEndIcon is found but lavBee is not, the message names lavBee and the later five
    // views are never searched.
    missingId: {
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

      id = R.id.llDonNetReceive;
      FrameLayout llDonNetReceive = ViewBindings.findChildViewById(rootView, id);
      if (llDonNetReceive == null) {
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

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a HexConstraintLayout.
      return new DialogVerificationEmailReminderBinding((HexConstraintLayout) rootView, ivEndIcon,
          lavBee, llDonNetReceive, rlClose, tvDesc, tvEmail, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
