/*
 * Gives typed, non-null references to the views of the fragment_invite_friend layout, so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. Code that already has an inflated tree can call bind directly. bind looks up all seventeen
 * child views by resource id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a partly filled binding is never returned.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class FragmentInviteFriendBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same View that was passed to bind,
   * cast to CoordinatorLayout there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnShare;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivInvFriend01;

  @NonNull
  public final ImageView ivInvFriend02;

  @NonNull
  public final ImageView ivInvFriend03;

  @NonNull
  public final ImageView ivInvFriendDots01;

  @NonNull
  public final ImageView ivInvFriendDots02;

  @NonNull
  public final ImageView ivInvFriendDotsTop02;

  @NonNull
  public final ImageView ivInvFriendDotsTop03;

  @NonNull
  public final TextView ivRegisteredUsersCount;

  @NonNull
  public final TextView ivWeeksCount;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llFriendsCount;

  @NonNull
  public final LinearLayout llInviteFriendsStats;

  @NonNull
  public final LinearLayout llTotalFreeWeeks;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final ShimmerFrameLayout shimmerStats;

  /**
   * Private, so bind is the only way to build an instance, and every field comes from a successful
   * lookup in one view tree.
   */
  private FragmentInviteFriendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnShare, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivInvFriend01, @NonNull ImageView ivInvFriend02,
      @NonNull ImageView ivInvFriend03, @NonNull ImageView ivInvFriendDots01,
      @NonNull ImageView ivInvFriendDots02, @NonNull ImageView ivInvFriendDotsTop02,
      @NonNull ImageView ivInvFriendDotsTop03, @NonNull TextView ivRegisteredUsersCount,
      @NonNull TextView ivWeeksCount, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llFriendsCount, @NonNull LinearLayout llInviteFriendsStats,
      @NonNull LinearLayout llTotalFreeWeeks, @NonNull RelativeLayout rlClose,
      @NonNull ShimmerFrameLayout shimmerStats) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivEndIcon = ivEndIcon;
    this.ivInvFriend01 = ivInvFriend01;
    this.ivInvFriend02 = ivInvFriend02;
    this.ivInvFriend03 = ivInvFriend03;
    this.ivInvFriendDots01 = ivInvFriendDots01;
    this.ivInvFriendDots02 = ivInvFriendDots02;
    this.ivInvFriendDotsTop02 = ivInvFriendDotsTop02;
    this.ivInvFriendDotsTop03 = ivInvFriendDotsTop03;
    this.ivRegisteredUsersCount = ivRegisteredUsersCount;
    this.ivWeeksCount = ivWeeksCount;
    this.linearLayout4 = linearLayout4;
    this.llFriendsCount = llFriendsCount;
    this.llInviteFriendsStats = llInviteFriendsStats;
    this.llTotalFreeWeeks = llTotalFreeWeeks;
    this.rlClose = rlClose;
    this.shimmerStats = shimmerStats;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated on its own. Without a parent, LayoutInflater
    // builds no layout params from the root element's layout attributes, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching inside inflate would make it return the
    // parent instead of the inflated root, which bind needs. The parent is still used here to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, for the message below. The checks break at the first null, so only the
    // first missing view in this order is reported: if both ivEndIcon and rlClose are missing,
    // only ivEndIcon is named.
    missingId: {
      id = R.id.btnShare;
      // The generic result is cast to the declared local type. A view that has this id but a
      // different class therefore fails with a ClassCastException rather than a null.
      LoadingButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivInvFriend01;
      ImageView ivInvFriend01 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvFriend01 == null) {
        break missingId;
      }

      id = R.id.ivInvFriend02;
      ImageView ivInvFriend02 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvFriend02 == null) {
        break missingId;
      }

      id = R.id.ivInvFriend03;
      ImageView ivInvFriend03 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvFriend03 == null) {
        break missingId;
      }

      id = R.id.ivInvFriendDots01;
      ImageView ivInvFriendDots01 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvFriendDots01 == null) {
        break missingId;
      }

      id = R.id.ivInvFriendDots02;
      ImageView ivInvFriendDots02 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvFriendDots02 == null) {
        break missingId;
      }

      id = R.id.ivInvFriendDotsTop02;
      ImageView ivInvFriendDotsTop02 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvFriendDotsTop02 == null) {
        break missingId;
      }

      id = R.id.ivInvFriendDotsTop03;
      ImageView ivInvFriendDotsTop03 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvFriendDotsTop03 == null) {
        break missingId;
      }

      id = R.id.ivRegisteredUsersCount;
      TextView ivRegisteredUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisteredUsersCount == null) {
        break missingId;
      }

      id = R.id.ivWeeksCount;
      TextView ivWeeksCount = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeksCount == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llFriendsCount;
      LinearLayout llFriendsCount = ViewBindings.findChildViewById(rootView, id);
      if (llFriendsCount == null) {
        break missingId;
      }

      id = R.id.llInviteFriendsStats;
      LinearLayout llInviteFriendsStats = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriendsStats == null) {
        break missingId;
      }

      id = R.id.llTotalFreeWeeks;
      LinearLayout llTotalFreeWeeks = ViewBindings.findChildViewById(rootView, id);
      if (llTotalFreeWeeks == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.shimmerStats;
      ShimmerFrameLayout shimmerStats = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStats == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the bound tree's root
      // to be a CoordinatorLayout; any other root type throws a ClassCastException here.
      return new FragmentInviteFriendBinding((CoordinatorLayout) rootView, btnShare, ivEndIcon,
          ivInvFriend01, ivInvFriend02, ivInvFriend03, ivInvFriendDots01, ivInvFriendDots02,
          ivInvFriendDotsTop02, ivInvFriendDotsTop03, ivRegisteredUsersCount, ivWeeksCount,
          linearLayout4, llFriendsCount, llInviteFriendsStats, llTotalFreeWeeks, rlClose,
          shimmerStats);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points to the exact layout element; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
