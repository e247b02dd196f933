/*
 * Binds the spotlight_indicator layout, which is inflated straight into a caller-supplied parent
 * instead of under a root of its own. The parent then serves as the binding's root, and bind finds
 * ivSpotLightTriangle below it or throws naming the id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class SpotlightIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSpotLightTriangle;

  private SpotlightIndicatorBinding(@NonNull View rootView,
      @NonNull ImageView ivSpotLightTriangle) {
    this.rootView = rootView;
    this.ivSpotLightTriangle = ivSpotLightTriangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the binding wraps
    // parent itself, not a new view.
    inflater.inflate(R.layout.spotlight_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static SpotlightIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSpotLightTriangle;
      ImageView ivSpotLightTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotLightTriangle == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is needed and any parent type is accepted.
      return new SpotlightIndicatorBinding(rootView, ivSpotLightTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
