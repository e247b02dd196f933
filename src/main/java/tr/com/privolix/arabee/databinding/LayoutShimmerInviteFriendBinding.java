/*
 * Holds the root LinearLayout of layout_shimmer_invite_friend and its two required rows,
 * llInviteShimmer01 and llInviteShimmer02. The inflate methods create the view tree and pass it to
 * bind. bind finds both rows before calling the private constructor, so neither field can be null.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutShimmerInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInviteShimmer01;

  @NonNull
  public final LinearLayout llInviteShimmer02;

  private LayoutShimmerInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInviteShimmer01, @NonNull LinearLayout llInviteShimmer02) {
    this.rootView = rootView;
    this.llInviteShimmer01 = llInviteShimmer01;
    this.llInviteShimmer02 = llInviteShimmer02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind; attaching, when asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // llInviteShimmer01 is searched first, so if both rows are absent the message names
    // llInviteShimmer01 and the second lookup never runs.
    missingId: {
      id = R.id.llInviteShimmer01;
      LinearLayout llInviteShimmer01 = ViewBindings.findChildViewById(rootView, id);
      if (llInviteShimmer01 == null) {
        break missingId;
      }

      id = R.id.llInviteShimmer02;
      LinearLayout llInviteShimmer02 = ViewBindings.findChildViewById(rootView, id);
      if (llInviteShimmer02 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new LayoutShimmerInviteFriendBinding((LinearLayout) rootView, llInviteShimmer01,
          llInviteShimmer02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
