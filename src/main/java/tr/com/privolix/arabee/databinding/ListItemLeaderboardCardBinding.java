/*
 * Holds typed references to the ten child views of the list_item_leaderboard_card layout, whose
 * root is a FrameLayout: card, status frames and images, avatar, star animation and three text
 * views. Both inflate overloads inflate the layout and pass its root to bind, the only way an
 * instance is made. bind finds each child by id in a fixed order and either returns the binding
 * with all of them or throws a NullPointerException naming the first missing id.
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

public final class ListItemLeaderboardCardBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; distinct from flStatus and rlAvatarStatus, which are
   * looked up as descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLeaderBoard;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusBg;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LottieAnimationView lavTopUsersStars;

  @NonNull
  public final FrameLayout rlAvatarStatus;

  @NonNull
  public final TextView tvHoneyDrops;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * Private so every binding is built by bind after all ten lookups returned non-null.
   */
  private ListItemLeaderboardCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvLeaderBoard, @NonNull FrameLayout flStatus, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatusBg, @NonNull ImageView ivUserAvatar,
      @NonNull LottieAnimationView lavTopUsersStars, @NonNull FrameLayout rlAvatarStatus,
      @NonNull TextView tvHoneyDrops, @NonNull TextView tvOrder, @NonNull TextView tvUserFullName) {
    this.rootView = rootView;
    this.cvLeaderBoard = cvLeaderBoard;
    this.flStatus = flStatus;
    this.ivStatus = ivStatus;
    this.ivStatusBg = ivStatusBg;
    this.ivUserAvatar = ivUserAvatar;
    this.lavTopUsersStars = lavTopUsersStars;
    this.rlAvatarStatus = rlAvatarStatus;
    this.tvHoneyDrops = tvHoneyDrops;
    this.tvOrder = tvOrder;
    this.tvUserFullName = tvUserFullName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; root layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent below only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_leaderboard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeaderboardCardBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup, so after a break id names the first absent
    // child; if tvHoneyDrops is missing, the tvOrder and tvUserFullName lookups never run and id
    // equals R.id.tvHoneyDrops.
    missingId: {
      id = R.id.cvLeaderBoard;
      CardView cvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (cvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.flStatus;
      // findChildViewById searches only descendants of the root, so this FrameLayout is always a
      // child view and never the root itself.
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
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

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.lavTopUsersStars;
      LottieAnimationView lavTopUsersStars = ViewBindings.findChildViewById(rootView, id);
      if (lavTopUsersStars == null) {
        break missingId;
      }

      id = R.id.rlAvatarStatus;
      FrameLayout rlAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarStatus == null) {
        break missingId;
      }

      id = R.id.tvHoneyDrops;
      TextView tvHoneyDrops = ViewBindings.findChildViewById(rootView, id);
      if (tvHoneyDrops == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvUserFullName;
      TextView tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException here, after every
      // lookup succeeded.
      return new ListItemLeaderboardCardBinding((FrameLayout) rootView, cvLeaderBoard, flStatus,
          ivStatus, ivStatusBg, ivUserAvatar, lavTopUsersStars, rlAvatarStatus, tvHoneyDrops,
          tvOrder, tvUserFullName);
    }
    // Only reached through a break; the failing id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
