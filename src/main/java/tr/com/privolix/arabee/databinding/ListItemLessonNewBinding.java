/*
 * Wraps the list_item_lesson_new layout, a FrameLayout root with fifteen required children of
 * types CardView, FrameLayout, ImageView, ProgressBar, RelativeLayout, TextView, View and
 * ViewFlipper, each exposed as a typed final field. inflate creates the view tree and passes its
 * root to bind. bind can also be called directly on an already inflated root. bind finds all
 * fifteen children in a fixed order before construction and throws on the first one missing, so an
 * instance either has every field set or is never created.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemLessonNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLessonCard;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flTopPath;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloaded;

  @NonNull
  public final ImageView ivLesson;

  @NonNull
  public final ImageView ivLessonCompleted;

  @NonNull
  public final ImageView ivLessonCompletedWithTrue;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final RelativeLayout rlLessonImage;

  @NonNull
  public final TextView tvLessonNumber;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final View vBottomPath;

  @NonNull
  public final View vTopPath;

  @NonNull
  public final ViewFlipper vpDownloadIcons;

  /**
   * Private, so instances come only from bind; the argument order must match the field order bind
   * uses at its return.
   */
  private ListItemLessonNewBinding(@NonNull FrameLayout rootView, @NonNull CardView cvLessonCard,
      @NonNull FrameLayout flDownload, @NonNull FrameLayout flTopPath,
      @NonNull ImageView ivDownload, @NonNull ImageView ivDownloaded, @NonNull ImageView ivLesson,
      @NonNull ImageView ivLessonCompleted, @NonNull ImageView ivLessonCompletedWithTrue,
      @NonNull ProgressBar pbDownloading, @NonNull RelativeLayout rlLessonImage,
      @NonNull TextView tvLessonNumber, @NonNull TextView tvLessonTitle, @NonNull View vBottomPath,
      @NonNull View vTopPath, @NonNull ViewFlipper vpDownloadIcons) {
    this.rootView = rootView;
    this.cvLessonCard = cvLessonCard;
    this.flDownload = flDownload;
    this.flTopPath = flTopPath;
    this.ivDownload = ivDownload;
    this.ivDownloaded = ivDownloaded;
    this.ivLesson = ivLesson;
    this.ivLessonCompleted = ivLessonCompleted;
    this.ivLessonCompletedWithTrue = ivLessonCompletedWithTrue;
    this.pbDownloading = pbDownloading;
    this.rlLessonImage = rlLessonImage;
    this.tvLessonNumber = tvLessonNumber;
    this.tvLessonTitle = tvLessonTitle;
    this.vBottomPath = vBottomPath;
    this.vTopPath = vTopPath;
    this.vpDownloadIcons = vpDownloadIcons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must add getRoot to a parent itself,
    // and the root then lacks parent-typed layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent gives the root layout params of the parent's
    // type. Attaching happens separately below, so root stays the layout's root and is never the
    // parent.
    View root = inflater.inflate(R.layout.list_item_lesson_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order and stop at the first failure. If both ivDownload and
    // pbDownloading are absent, the message names ivDownload, because it is checked fourth and
    // pbDownloading ninth.
    missingId: {
      id = R.id.cvLessonCard;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast at this assignment, so a view with this id but another type throws ClassCastException
      // instead of breaking out.
      CardView cvLessonCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLessonCard == null) {
        break missingId;
      }

      id = R.id.flDownload;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.flTopPath;
      FrameLayout flTopPath = ViewBindings.findChildViewById(rootView, id);
      if (flTopPath == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDownloaded;
      ImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = R.id.ivLesson;
      ImageView ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.ivLessonCompleted;
      ImageView ivLessonCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonCompleted == null) {
        break missingId;
      }

      id = R.id.ivLessonCompletedWithTrue;
      ImageView ivLessonCompletedWithTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonCompletedWithTrue == null) {
        break missingId;
      }

      id = R.id.pbDownloading;
      ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = R.id.rlLessonImage;
      RelativeLayout rlLessonImage = ViewBindings.findChildViewById(rootView, id);
      if (rlLessonImage == null) {
        break missingId;
      }

      id = R.id.tvLessonNumber;
      TextView tvLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNumber == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.vBottomPath;
      View vBottomPath = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPath == null) {
        break missingId;
      }

      id = R.id.vTopPath;
      View vTopPath = ViewBindings.findChildViewById(rootView, id);
      if (vTopPath == null) {
        break missingId;
      }

      id = R.id.vpDownloadIcons;
      ViewFlipper vpDownloadIcons = ViewBindings.findChildViewById(rootView, id);
      if (vpDownloadIcons == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. All fifteen locals are non-null by
      // this point, because each null result broke out above.
      return new ListItemLessonNewBinding((FrameLayout) rootView, cvLessonCard, flDownload,
          flTopPath, ivDownload, ivDownloaded, ivLesson, ivLessonCompleted,
          ivLessonCompletedWithTrue, pbDownloading, rlLessonImage, tvLessonNumber, tvLessonTitle,
          vBottomPath, vTopPath, vpDownloadIcons);
    }
    // Only a break reaches this line, so id holds the id whose lookup returned null, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
