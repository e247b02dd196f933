/*
 * Wraps the view tree of layout_media_controller_dialog_new in an object that holds typed
 * references to twenty-one required child views and to the ConstraintLayout root. Both inflate
 * overloads end in bind, and bind also accepts a root inflated elsewhere. bind searches for each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding never holds a null view. All fields are final and set once in the
 * private constructor, so a binding stays tied to the tree it was built from.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CustomSeekBar;

public final class LayoutMediaControllerDialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrameLayout flPause;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flSpeed;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMediaArtwork;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llEpDesc;

  @NonNull
  public final LinearLayout llMediaControl;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final FrameLayout rlDecreaseTime;

  @NonNull
  public final FrameLayout rlIncreaseTime;

  /**
   * The lookup in bind casts without a check, so a view with this id that is not a CustomSeekBar
   * fails with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final CustomSeekBar sbProgress;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvEpDesc;

  @NonNull
  public final TextView tvEpName;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ViewSwitcher vsPlayPause;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * parameters follow the same order in which bind searches for the views.
   */
  private LayoutMediaControllerDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull FrameLayout flPause, @NonNull FrameLayout flPlay,
      @NonNull FrameLayout flSpeed, @NonNull ImageView ivClose, @NonNull ImageView ivMediaArtwork,
      @NonNull ImageView ivPause, @NonNull ImageView ivPlay, @NonNull LinearLayout llEpDesc,
      @NonNull LinearLayout llMediaControl, @NonNull RelativeLayout rlClose,
      @NonNull FrameLayout rlDecreaseTime, @NonNull FrameLayout rlIncreaseTime,
      @NonNull CustomSeekBar sbProgress, @NonNull TextView tvElapsedTime, @NonNull TextView tvEpDesc,
      @NonNull TextView tvEpName, @NonNull TextView tvSeriesName, @NonNull TextView tvSpeed,
      @NonNull TextView tvTotalTime, @NonNull ViewSwitcher vsPlayPause) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flPause = flPause;
    this.flPlay = flPlay;
    this.flSpeed = flSpeed;
    this.ivClose = ivClose;
    this.ivMediaArtwork = ivMediaArtwork;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.llEpDesc = llEpDesc;
    this.llMediaControl = llMediaControl;
    this.rlClose = rlClose;
    this.rlDecreaseTime = rlDecreaseTime;
    this.rlIncreaseTime = rlIncreaseTime;
    this.sbProgress = sbProgress;
    this.tvElapsedTime = tvElapsedTime;
    this.tvEpDesc = tvEpDesc;
    this.tvEpName = tvEpName;
    this.tvSeriesName = tvSeriesName;
    this.tvSpeed = tvSpeed;
    this.tvTotalTime = tvTotalTime;
    this.vsPlayPause = vsPlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static LayoutMediaControllerDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaControllerDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // without adding the root to it.
    View root = inflater.inflate(R.layout.layout_media_controller_dialog_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaControllerDialogNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btnBack is found but flPause is not, the break after the flPause check leaves id
    // equal to R.id.flPause, and flPlay and every later view are never searched.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.flSpeed;
      FrameLayout flSpeed = ViewBindings.findChildViewById(rootView, id);
      if (flSpeed == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMediaArtwork;
      ImageView ivMediaArtwork = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaArtwork == null) {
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

      id = R.id.llEpDesc;
      LinearLayout llEpDesc = ViewBindings.findChildViewById(rootView, id);
      if (llEpDesc == null) {
        break missingId;
      }

      id = R.id.llMediaControl;
      LinearLayout llMediaControl = ViewBindings.findChildViewById(rootView, id);
      if (llMediaControl == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rlDecreaseTime;
      FrameLayout rlDecreaseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDecreaseTime == null) {
        break missingId;
      }

      id = R.id.rlIncreaseTime;
      FrameLayout rlIncreaseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlIncreaseTime == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      CustomSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvElapsedTime;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tvEpDesc;
      TextView tvEpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEpDesc == null) {
        break missingId;
      }

      id = R.id.tvEpName;
      TextView tvEpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpName == null) {
        break missingId;
      }

      id = R.id.tvSeriesName;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.vsPlayPause;
      ViewSwitcher vsPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vsPlayPause == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have found a view.
      return new LayoutMediaControllerDialogNewBinding((ConstraintLayout) rootView, btnBack,
          flPause, flPlay, flSpeed, ivClose, ivMediaArtwork, ivPause, ivPlay, llEpDesc,
          llMediaControl, rlClose, rlDecreaseTime, rlIncreaseTime, sbProgress, tvElapsedTime,
          tvEpDesc, tvEpName, tvSeriesName, tvSpeed, tvTotalTime, vsPlayPause);
    }
    // Turns the numeric id into its resource name, for example
    // "tr.com.privolix.arabee:id/sbProgress", so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
