/*
 * Binds the list_item_avatar layout into an object with final fields for its views. The
 * FrameLayout root holds a FrameLayout and an ImageView that are found by id. Only those two views
 * are looked up; the third field is the root itself.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAvatarSelected;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Refers to the same object as rootView, reachable here without going through getRoot.
   */
  @NonNull
  public final FrameLayout rlAvatar01;

  private ListItemAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAvatarSelected, @NonNull ImageView ivAvatar,
      @NonNull FrameLayout rlAvatar01) {
    this.rootView = rootView;
    this.flAvatarSelected = flAvatarSelected;
    this.ivAvatar = ivAvatar;
    this.rlAvatar01 = rlAvatar01;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If flAvatarSelected is absent, ivAvatar is not searched for and the error names
    // flAvatarSelected's id.
    missingId: {
      id = R.id.flAvatarSelected;
      FrameLayout flAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarSelected == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup here: the root is reused under this name, so it can't be missing, and the cast
      // fails only if the root is not a FrameLayout.
      FrameLayout rlAvatar01 = (FrameLayout) rootView;

      return new ListItemAvatarBinding((FrameLayout) rootView, flAvatarSelected, ivAvatar,
          rlAvatar01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
