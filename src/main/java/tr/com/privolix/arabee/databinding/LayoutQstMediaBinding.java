/*
 * Binds the question media layout, whose ConstraintLayout root holds an inner ConstraintLayout, a
 * CardView, a FrameLayout, a media3 PlayerView with a legacy control view, image and sound icons
 * with Lottie counterparts, three RelativeLayouts, a LinearLayout, three MyQstTextView views and a
 * plain View. Callers get an instance only through the static inflate overloads or bind, because
 * the constructor is private and every field is final, so the references are fixed for the life of
 * the holder. bind resolves all eighteen children by ID before constructing anything. A layout
 * missing even one of them therefore produces an exception instead of a partly filled holder.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

/**
 * ViewBinding class for layout_qst_media.xml.
 * Replaces findViewById calls for question media views (video, image, lottie animations).
 */
public final class LayoutQstMediaBinding implements ViewBinding {
  /**
   * Unlike the child fields, this is not public. Callers reach it through getRoot, which returns
   * it typed as ConstraintLayout so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final CardView cvVideoContainer;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivQstImage;

  @NonNull
  public final ImageView ivQstSound;

  @NonNull
  public final LottieAnimationView ivQstSoundLottie;

  @NonNull
  public final ImageView ivSoundWithQstText;

  @NonNull
  public final LottieAnimationView ivSoundWithQstTextLottie;

  @NonNull
  public final LinearLayout llQstDetails;

  @NonNull
  public final LegacyPlayerControlView playerControlView;

  @NonNull
  public final MyQstTextView questionText;

  @NonNull
  public final RelativeLayout rlQstImage;

  @NonNull
  public final RelativeLayout rlQstSoundLottie;

  @NonNull
  public final RelativeLayout rlSoundWithQstTextLottie;

  @NonNull
  public final MyQstTextView tvQstText;

  @NonNull
  public final MyQstTextView tvQstTextTrans;

  @NonNull
  public final View vQstLine;

  private LayoutQstMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuestion, @NonNull CardView cvVideoContainer,
      @NonNull PlayerView exoPlayerView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivQstImage, @NonNull ImageView ivQstSound,
      @NonNull LottieAnimationView ivQstSoundLottie, @NonNull ImageView ivSoundWithQstText,
      @NonNull LottieAnimationView ivSoundWithQstTextLottie, @NonNull LinearLayout llQstDetails,
      @NonNull LegacyPlayerControlView playerControlView, @NonNull MyQstTextView questionText,
      @NonNull RelativeLayout rlQstImage, @NonNull RelativeLayout rlQstSoundLottie,
      @NonNull RelativeLayout rlSoundWithQstTextLottie, @NonNull MyQstTextView tvQstText,
      @NonNull MyQstTextView tvQstTextTrans, @NonNull View vQstLine) {
    this.rootView = rootView;
    this.clQuestion = clQuestion;
    this.cvVideoContainer = cvVideoContainer;
    this.exoPlayerView = exoPlayerView;
    this.flVideo = flVideo;
    this.ivQstImage = ivQstImage;
    this.ivQstSound = ivQstSound;
    this.ivQstSoundLottie = ivQstSoundLottie;
    this.ivSoundWithQstText = ivSoundWithQstText;
    this.ivSoundWithQstTextLottie = ivSoundWithQstTextLottie;
    this.llQstDetails = llQstDetails;
    this.playerControlView = playerControlView;
    this.questionText = questionText;
    this.rlQstImage = rlQstImage;
    this.rlQstSoundLottie = rlQstSoundLottie;
    this.rlSoundWithQstTextLottie = rlSoundWithQstTextLottie;
    this.tvQstText = tvQstText;
    this.tvQstTextTrans = tvQstTextTrans;
    this.vQstLine = vQstLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQstMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root from its layout_
    // attributes, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQstMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, if any, only yields LayoutParams. Attaching happens
    // in the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_qst_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQstMediaBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block serves as an early exit: any failed lookup breaks to the code after it.
    // Because id is reassigned before every lookup, it still holds the ID that was not found.
    missingId:
    {
      // The order of these lookups decides which ID is reported when several are missing:
      // clQuestion is checked first and vQstLine last.
      id = R.id.clQuestion;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.cvVideoContainer;
      CardView cvVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // PlayerView at this assignment. A view of another class with this ID therefore throws
      // ClassCastException instead of breaking out.
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivQstImage;
      ImageView ivQstImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQstImage == null) {
        break missingId;
      }

      id = R.id.ivQstSound;
      ImageView ivQstSound = ViewBindings.findChildViewById(rootView, id);
      if (ivQstSound == null) {
        break missingId;
      }

      id = R.id.ivQstSoundLottie;
      // Lottie views are looked up like any other child; only their presence and type are checked,
      // and no animation is set up here.
      LottieAnimationView ivQstSoundLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivQstSoundLottie == null) {
        break missingId;
      }

      id = R.id.ivSoundWithQstText;
      ImageView ivSoundWithQstText = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWithQstText == null) {
        break missingId;
      }

      id = R.id.ivSoundWithQstTextLottie;
      LottieAnimationView ivSoundWithQstTextLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWithQstTextLottie == null) {
        break missingId;
      }

      id = R.id.llQstDetails;
      LinearLayout llQstDetails = ViewBindings.findChildViewById(rootView, id);
      if (llQstDetails == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      LegacyPlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.questionText;
      MyQstTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.rlQstImage;
      RelativeLayout rlQstImage = ViewBindings.findChildViewById(rootView, id);
      if (rlQstImage == null) {
        break missingId;
      }

      id = R.id.rlQstSoundLottie;
      RelativeLayout rlQstSoundLottie = ViewBindings.findChildViewById(rootView, id);
      if (rlQstSoundLottie == null) {
        break missingId;
      }

      id = R.id.rlSoundWithQstTextLottie;
      RelativeLayout rlSoundWithQstTextLottie = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundWithQstTextLottie == null) {
        break missingId;
      }

      id = R.id.tvQstText;
      MyQstTextView tvQstText = ViewBindings.findChildViewById(rootView, id);
      if (tvQstText == null) {
        break missingId;
      }

      id = R.id.tvQstTextTrans;
      MyQstTextView tvQstTextTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvQstTextTrans == null) {
        break missingId;
      }

      id = R.id.vQstLine;
      // This is typed as a plain View, so any view class with this ID is accepted.
      View vQstLine = ViewBindings.findChildViewById(rootView, id);
      if (vQstLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new LayoutQstMediaBinding((ConstraintLayout) rootView, clQuestion, cvVideoContainer,
          exoPlayerView, flVideo, ivQstImage, ivQstSound, ivQstSoundLottie, ivSoundWithQstText,
          ivSoundWithQstTextLottie, llQstDetails, playerControlView, questionText, rlQstImage,
          rlQstSoundLottie, rlSoundWithQstTextLottie, tvQstText, tvQstTextTrans, vQstLine);
    }
    // getResourceName turns the numeric ID into the form package:id/entry; for example, a missing
    // vQstLine gives a message ending in :id/vQstLine.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
