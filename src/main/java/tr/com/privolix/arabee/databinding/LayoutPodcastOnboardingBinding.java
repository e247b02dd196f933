/*
 * Binds the podcast onboarding layout rooted at a ConstraintLayout and gathers its seven required
 * views into one object. The inflate overloads load the layout and pass the root to bind. bind
 * finds each view by id in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find, so callers never receive null
 * fields.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutPodcastOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPage;

  /**
   * Both rlClose and ivClose are required, so a layout lacking either id fails in bind even if the
   * other is present.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private: bind is the only caller, and it passes only views it has checked for null.
   */
  private LayoutPodcastOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull ImageView imBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivPage, @NonNull RelativeLayout rlClose, @NonNull TextView tvPageDesc,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imBack = imBack;
    this.ivClose = ivClose;
    this.ivPage = ivPage;
    this.rlClose = rlClose;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the root the same object that
    // bind inspects, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.layout_podcast_onboarding, parent, false);
    // When this is true the parent must be non-null, since the one-argument inflate passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still holding its value, so only the first missing
    // view is reported and later lookups are skipped.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imBack;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPage;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvPageDesc;
      TextView tvPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws a
      // ClassCastException.
      return new LayoutPodcastOnboardingBinding((ConstraintLayout) rootView, btnStart, imBack,
          ivClose, ivPage, rlClose, tvPageDesc, tvPageTitle);
    }
    // getResourceName maps the numeric id to its package-qualified name, for example ending in
    // id/tvPageTitle when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
