/*
 * Binds dialog_avatar_status, whose root is a LinearLayout, to twelve child views: a
 * LoadingButton, a HorizontalScrollView, five ImageViews, two LinearLayouts, a FrameLayout and two
 * RelativeLayouts. bind is the only construction path. It looks each id up in field order, jumps
 * to one throw site at the first null, and otherwise passes all twelve views to the private
 * constructor. Both inflate overloads create the root unattached, may add it to a parent, and
 * return bind's result, so getRoot yields the same LinearLayout the lookups searched.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogAvatarStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnDone;

  @NonNull
  public final HorizontalScrollView hsvAvatars;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusBg;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Typed as FrameLayout; the view under this id must be a FrameLayout or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlAvatarStatus;

  @NonNull
  public final RelativeLayout rlClearStatus;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Private and called only from bind after all twelve lookups succeed, so every public field is
   * non-null.
   */
  private DialogAvatarStatusBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton btnDone,
      @NonNull HorizontalScrollView hsvAvatars, @NonNull ImageView ivClose,
      @NonNull ImageView ivCurrAvatar, @NonNull ImageView ivDelete, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatusBg, @NonNull LinearLayout llAvatar, @NonNull LinearLayout llStatus,
      @NonNull FrameLayout rlAvatarStatus, @NonNull RelativeLayout rlClearStatus,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.hsvAvatars = hsvAvatars;
    this.ivClose = ivClose;
    this.ivCurrAvatar = ivCurrAvatar;
    this.ivDelete = ivDelete;
    this.ivStatus = ivStatus;
    this.ivStatusBg = ivStatusBg;
    this.llAvatar = llAvatar;
    this.llStatus = llStatus;
    this.rlAvatarStatus = rlAvatarStatus;
    this.rlClearStatus = rlClearStatus;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value stays the LinearLayout root; with true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_avatar_status, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups form a chain of twelve steps, and a null at any step skips all later ones; e.g.
    // a missing ivDelete, step five, leaves ivStatus onward unchecked.
    missingId: {
      id = R.id.btnDone;
      LoadingButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.hsvAvatars;
      // Only the HorizontalScrollView itself is bound; none of its children get fields here, so
      // code must reach them through hsvAvatars.
      HorizontalScrollView hsvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (hsvAvatars == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCurrAvatar;
      ImageView ivCurrAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrAvatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rlAvatarStatus;
      FrameLayout rlAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarStatus == null) {
        break missingId;
      }

      id = R.id.rlClearStatus;
      RelativeLayout rlClearStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlClearStatus == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view message.
      return new DialogAvatarStatusBinding((LinearLayout) rootView, btnDone, hsvAvatars, ivClose,
          ivCurrAvatar, ivDelete, ivStatus, ivStatusBg, llAvatar, llStatus, rlAvatarStatus,
          rlClearStatus, rlClose);
    }
    // Only the first absent view is named, e.g. "tr.com.privolix.arabee:id/hsvAvatars" when
    // btnDone exists but hsvAvatars does not.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no dereference failed, so callers
    // that catch it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
