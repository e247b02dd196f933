/*
 * Binds the spotlight_message layout, a RelativeLayout root holding the text view tvSpotLight.
 * Both inflate overloads create the tree and pass its root to bind, which finds tvSpotLight or
 * throws naming its id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class SpotlightMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpotLight;

  private SpotlightMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSpotLight) {
    this.rootView = rootView;
    this.tvSpotLight = tvSpotLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the root detached; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; it receives the root before the lookup
    // runs.
    View root = inflater.inflate(R.layout.spotlight_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvSpotLight;
      TextView tvSpotLight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotLight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SpotlightMessageBinding((RelativeLayout) rootView, tvSpotLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when tvSpotLight was not found, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
