/*
 * Binds the child views of a loading button whose content is inflated straight into a
 * caller-supplied parent rather than into a new root of its own. That parent becomes the root
 * returned by getRoot, which is why the root is a plain View and there is no inflate overload
 * without a parent. bind checks five child views (an icon, a Lottie dots animation, an
 * icon-and-text row and two text views) and throws naming the first one missing.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class LayoutLoadingButtonBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind was given; through inflate it is the caller's
   * parent, not a view created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTextWithIcon;

  @NonNull
  public final LottieAnimationView lavDots;

  @NonNull
  public final LinearLayout llTextWithIcon;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvTextWithIcon;

  private LayoutLoadingButtonBinding(@NonNull View rootView, @NonNull ImageView ivTextWithIcon,
      @NonNull LottieAnimationView lavDots, @NonNull LinearLayout llTextWithIcon,
      @NonNull TextView tvButtonText, @NonNull TextView tvTextWithIcon) {
    this.rootView = rootView;
    this.ivTextWithIcon = ivTextWithIcon;
    this.lavDots = lavDots;
    this.llTextWithIcon = llTextWithIcon;
    this.tvButtonText = tvButtonText;
    this.tvTextWithIcon = tvTextWithIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since inflating into and then binding a null parent would
    // leave nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups in bind
    // then search parent itself for the five IDs.
    inflater.inflate(R.layout.layout_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the first view found missing, in
    // field order from ivTextWithIcon to tvTextWithIcon.
    missingId: {
      id = R.id.ivTextWithIcon;
      ImageView ivTextWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTextWithIcon == null) {
        break missingId;
      }

      id = R.id.lavDots;
      LottieAnimationView lavDots = ViewBindings.findChildViewById(rootView, id);
      if (lavDots == null) {
        break missingId;
      }

      id = R.id.llTextWithIcon;
      LinearLayout llTextWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTextWithIcon == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tvTextWithIcon;
      TextView tvTextWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWithIcon == null) {
        break missingId;
      }

      return new LayoutLoadingButtonBinding(rootView, ivTextWithIcon, lavDots, llTextWithIcon,
          tvButtonText, tvTextWithIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
