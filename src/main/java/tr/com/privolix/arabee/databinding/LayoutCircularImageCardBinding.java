/*
 * Gives typed access to the icon, background and ring views of the circular image card layout.
 * inflate builds the view tree and passes its root to bind. bind finds each required child by id,
 * then either constructs the binding or throws a NullPointerException naming the first child it
 * could not find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutCircularImageCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vRing;

  private LayoutCircularImageCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View vBg, @NonNull View vRing) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.vBg = vBg;
    this.vRing = vRing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircularImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircularImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view is not attached here. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_circular_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircularImageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so after a break id still names the missing view.
    // Lookups run in field order and stop at the first absent one.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vRing;
      View vRing = ViewBindings.findChildViewById(rootView, id);
      if (vRing == null) {
        break missingId;
      }

      return new LayoutCircularImageCardBinding((FrameLayout) rootView, ivIcon, vBg, vRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
