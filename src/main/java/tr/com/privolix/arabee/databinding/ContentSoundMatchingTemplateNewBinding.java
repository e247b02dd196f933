/*
 * Wraps the inflated content_sound_matching_template_new layout in an object whose final fields
 * hold its four required child views, with the included media layout wrapped in its own
 * LayoutQstMediaBinding. Both inflate overloads end in bind, which looks each view up by id in a
 * fixed order. It either returns a fully populated instance or throws, naming the first id it
 * could not find. Callers reach the ConstraintLayout root through getRoot and the children through
 * the public fields.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class ContentSoundMatchingTemplateNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutQstMediaBinding incQstMedia;

  @NonNull
  public final LottieAnimationView ivRecorderLottie;

  @NonNull
  public final ImageView ivStartRecorder;

  @NonNull
  public final RelativeLayout rlRecorderLottie;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded; the fields therefore never hold null.
   */
  private ContentSoundMatchingTemplateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutQstMediaBinding incQstMedia, @NonNull LottieAnimationView ivRecorderLottie,
      @NonNull ImageView ivStartRecorder, @NonNull RelativeLayout rlRecorderLottie) {
    this.rootView = rootView;
    this.incQstMedia = incQstMedia;
    this.ivRecorderLottie = ivRecorderLottie;
    this.ivStartRecorder = ivStartRecorder;
    this.rlRecorderLottie = rlRecorderLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSoundMatchingTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without a container's layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSoundMatchingTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent still supplies layout params, and attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.content_sound_matching_template_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSoundMatchingTemplateNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.incQstMedia;
      // The included layout is found as a plain View and then wrapped, so its own children are
      // reached through incQstMedia's fields rather than as fields of this class.
      View incQstMedia = ViewBindings.findChildViewById(rootView, id);
      if (incQstMedia == null) {
        break missingId;
      }
      LayoutQstMediaBinding binding_incQstMedia = LayoutQstMediaBinding.bind(incQstMedia);

      id = R.id.ivRecorderLottie;
      LottieAnimationView ivRecorderLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorderLottie == null) {
        break missingId;
      }

      id = R.id.ivStartRecorder;
      ImageView ivStartRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRecorder == null) {
        break missingId;
      }

      id = R.id.rlRecorderLottie;
      RelativeLayout rlRecorderLottie = ViewBindings.findChildViewById(rootView, id);
      if (rlRecorderLottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after all four lookups passed.
      return new ContentSoundMatchingTemplateNewBinding((ConstraintLayout) rootView,
          binding_incQstMedia, ivRecorderLottie, ivStartRecorder, rlRecorderLottie);
    }
    // Java keeps labels and locals in separate namespaces, so this string may reuse the block's
    // name; id still holds whichever lookup broke out, e.g. R.id.ivStartRecorder when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
