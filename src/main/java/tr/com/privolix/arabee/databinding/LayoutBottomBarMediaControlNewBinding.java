/*
 * Binds the twelve child views of the layout_bottom_bar_media_control_new layout to typed public
 * fields. Both inflate methods end in bind. bind looks up each view by id, stops at the first one
 * that is absent and throws a NullPointerException naming it; otherwise it passes every view to
 * the private constructor. A returned binding therefore holds a non-null reference in every field,
 * all taken from the one inflated tree.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.DisabledSeekBar;

public final class LayoutBottomBarMediaControlNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPause;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flPlayPause;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pbLoadingMedia;

  /**
   * The lookup result is cast to DisabledSeekBar on assignment, so a view with the sbProgress id
   * of another class fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final DisabledSeekBar sbProgress;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvEpisodesName;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ViewFlipper vfPlayPause;

  @NonNull
  public final ViewSwitcher vsPlaybackProgress;

  /**
   * Only bind calls this, after all twelve lookups returned views, so the constructor stores the
   * references without checking them again.
   */
  private LayoutBottomBarMediaControlNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPause, @NonNull FrameLayout flPlay, @NonNull FrameLayout flPlayPause,
      @NonNull ImageView ivPause, @NonNull ImageView ivPlay, @NonNull ProgressBar pbLoadingMedia,
      @NonNull DisabledSeekBar sbProgress, @NonNull TextView tvElapsedTime,
      @NonNull TextView tvEpisodesName, @NonNull TextView tvTotalTime,
      @NonNull ViewFlipper vfPlayPause, @NonNull ViewSwitcher vsPlaybackProgress) {
    this.rootView = rootView;
    this.flPause = flPause;
    this.flPlay = flPlay;
    this.flPlayPause = flPlayPause;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.pbLoadingMedia = pbLoadingMedia;
    this.sbProgress = sbProgress;
    this.tvElapsedTime = tvElapsedTime;
    this.tvEpisodesName = tvEpisodesName;
    this.tvTotalTime = tvTotalTime;
    this.vfPlayPause = vfPlayPause;
    this.vsPlaybackProgress = vsPlaybackProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_ attributes have no
   * container to turn them into LayoutParams.
   */
  @NonNull
  public static LayoutBottomBarMediaControlNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarMediaControlNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent rather than
    // the new root. The parent, when given, only supplies LayoutParams, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_bottom_bar_media_control_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out with id still holding that view's id, so only the earliest
   * missing view in this order is reported. For example, if both ivPlay and tvTotalTime are
   * absent, the message names ivPlay.
   */
  @NonNull
  public static LayoutBottomBarMediaControlNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flPause;
      FrameLayout flPause = ViewBindings.findChildViewById(rootView, id);
      if (flPause == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.flPlayPause;
      FrameLayout flPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pbLoadingMedia;
      ProgressBar pbLoadingMedia = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingMedia == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      DisabledSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvElapsedTime;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tvEpisodesName;
      TextView tvEpisodesName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodesName == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.vfPlayPause;
      ViewFlipper vfPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vfPlayPause == null) {
        break missingId;
      }

      id = R.id.vsPlaybackProgress;
      ViewSwitcher vsPlaybackProgress = ViewBindings.findChildViewById(rootView, id);
      if (vsPlaybackProgress == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other class fails this cast with
      // ClassCastException even when every child was found.
      return new LayoutBottomBarMediaControlNewBinding((LinearLayout) rootView, flPause, flPlay,
          flPlayPause, ivPause, ivPlay, pbLoadingMedia, sbProgress, tvElapsedTime, tvEpisodesName,
          tvTotalTime, vfPlayPause, vsPlaybackProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
