/*
 * Binds the views of the dialog_personal_details layout to typed final fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up fifteen child views by id in a fixed order and builds the object
 * through the private constructor only when all fifteen are found. The first id whose view is
 * absent ends the lookup, and bind throws instead of returning a partly filled binding, so every
 * public field is non-null once an instance exists.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogPersonalDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind. It stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnSave;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final TextInputEditText ietUsername;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSignInType;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusBg;

  @NonNull
  public final LinearLayout llEditEmail;

  @NonNull
  public final LinearLayout llNameEmail;

  @NonNull
  public final LinearLayout llVerifyEmail;

  @NonNull
  public final FrameLayout rlAvatarStatus;

  @NonNull
  public final ScrollView svDetails;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvSignInType;

  @NonNull
  public final TextView tvUserEmail;

  /**
   * Private, so bind is the only caller, and it gets here only after every lookup has returned a
   * view. Several neighbouring parameters share a type, such as the three LinearLayouts, so
   * swapping two arguments would still compile but bind the wrong views.
   */
  private DialogPersonalDetailsBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton btnSave,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull TextInputEditText ietUsername,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivSignInType, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatusBg, @NonNull LinearLayout llEditEmail,
      @NonNull LinearLayout llNameEmail, @NonNull LinearLayout llVerifyEmail,
      @NonNull FrameLayout rlAvatarStatus, @NonNull ScrollView svDetails,
      @NonNull TextInputLayout tilUsername, @NonNull TextView tvSignInType,
      @NonNull TextView tvUserEmail) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.collapseTopBar = collapseTopBar;
    this.ietUsername = ietUsername;
    this.ivAvatar = ivAvatar;
    this.ivSignInType = ivSignInType;
    this.ivStatus = ivStatus;
    this.ivStatusBg = ivStatusBg;
    this.llEditEmail = llEditEmail;
    this.llNameEmail = llNameEmail;
    this.llVerifyEmail = llVerifyEmail;
    this.rlAvatarStatus = rlAvatarStatus;
    this.svDetails = svDetails;
    this.tilUsername = tilUsername;
    this.tvSignInType = tvSignInType;
    this.tvUserEmail = tvUserEmail;
  }

  /**
   * Returns the same view that was passed to bind; this is the view to put into a dialog or a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no parent to apply them. The
   * caller must place the returned root itself.
   */
  @NonNull
  public static DialogPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static DialogPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than parent,
    // which is what bind needs. Passing parent still lets its layout params apply, and the add is
    // done by hand just below.
    View root = inflater.inflate(R.layout.dialog_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout. Any other root type fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static DialogPersonalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if both ivAvatar and tvUserEmail are absent, the break comes at ivAvatar, the
    // exception names it, and tvUserEmail is never looked up.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // A view with the id but of another type fails with ClassCastException on this assignment
      // instead.
      LoadingButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.ietUsername;
      TextInputEditText ietUsername = ViewBindings.findChildViewById(rootView, id);
      if (ietUsername == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSignInType;
      ImageView ivSignInType = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInType == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStatusBg;
      ImageView ivStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R.id.llEditEmail;
      LinearLayout llEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEditEmail == null) {
        break missingId;
      }

      id = R.id.llNameEmail;
      LinearLayout llNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (llNameEmail == null) {
        break missingId;
      }

      id = R.id.llVerifyEmail;
      LinearLayout llVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyEmail == null) {
        break missingId;
      }

      id = R.id.rlAvatarStatus;
      FrameLayout rlAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarStatus == null) {
        break missingId;
      }

      id = R.id.svDetails;
      ScrollView svDetails = ViewBindings.findChildViewById(rootView, id);
      if (svDetails == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvSignInType;
      TextView tvSignInType = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInType == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new DialogPersonalDetailsBinding((LinearLayout) rootView, btnSave, collapseTopBar,
          ietUsername, ivAvatar, ivSignInType, ivStatus, ivStatusBg, llEditEmail, llNameEmail,
          llVerifyEmail, rlAvatarStatus, svDetails, tilUsername, tvSignInType, tvUserEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, not a null return, so a layout out of step with
    // this class fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
