/*
 * Binds the home score layout, whose LinearLayout root holds one text view, tvHoneyPoint. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds the text view by id
 * and stores it with the root, so screen code can read or set the text through the field.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutHomeScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHoneyPoint;

  private LayoutHomeScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHoneyPoint) {
    this.rootView = rootView;
    this.tvHoneyPoint = tvHoneyPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, and bind always receives that
    // root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_home_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvHoneyPoint;
      // The only required child. If it is absent, the block ends with id holding tvHoneyPoint.
      TextView tvHoneyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHoneyPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutHomeScoreBinding((LinearLayout) rootView, tvHoneyPoint);
    }
    // A missing tvHoneyPoint produces a NullPointerException whose message ends in the
    // package:id/tvHoneyPoint resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
