/*
 * Binds the home invite-friend layout to typed view references. Either inflate overload builds the
 * view tree and then passes its root to bind. bind looks up five required child views by id and
 * fails on the first one it cannot find. The resulting object holds the FrameLayout root together
 * with the card, the arrow image, the Lottie animation and the two text views. A caller that
 * already has an inflated view can call bind directly and skip inflation.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class LayoutHomeInviteFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvInviteFriend;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LottieAnimationView lavLottie;

  @NonNull
  public final TextView tvGoPremium;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeInviteFriendBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvInviteFriend, @NonNull ImageView ivArrow,
      @NonNull LottieAnimationView lavLottie, @NonNull TextView tvGoPremium,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvInviteFriend = cvInviteFriend;
    this.ivArrow = ivArrow;
    this.lavLottie = lavLottie;
    this.tvGoPremium = tvGoPremium;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by addView below, so the inflater returns the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.layout_home_invite_friend, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeInviteFriendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cvInviteFriend;
      // The lookups run in this fixed order, so when several views are missing the error names the
      // first missing one in this sequence.
      CardView cvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (cvInviteFriend == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lavLottie;
      LottieAnimationView lavLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavLottie == null) {
        break missingId;
      }

      id = R.id.tvGoPremium;
      TextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout. Any other root type fails
      // here with a ClassCastException, and only after all five lookups have passed.
      return new LayoutHomeInviteFriendBinding((FrameLayout) rootView, cvInviteFriend, ivArrow,
          lavLottie, tvGoPremium, tvTitle);
    }
    // Example: if cvInviteFriend and ivArrow are found but lavLottie is not, id still holds
    // R.id.lavLottie. getResourceName turns it into the package:id/lavLottie form, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
