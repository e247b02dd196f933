/*
 * Binds the streak failure layout: a LinearLayout root with a button, btnStartAgain, an image,
 * lavBee, and three text views, tvDays, tvDesc and tvTitle. Both inflate overloads end in bind,
 * which finds those five views in the order they are declared and throws at the first one missing.
 * So every field of a built binding refers to a view that was found.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutStreakFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartAgain;

  /**
   * Typed as ImageView, so only ImageView methods are available to callers through this field.
   */
  @NonNull
  public final ImageView lavBee;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutStreakFailureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartAgain, @NonNull ImageView lavBee, @NonNull TextView tvDays,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartAgain = btnStartAgain;
    this.lavBee = lavBee;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreakFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreakFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens below so that bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.layout_streak_failure, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreakFailureBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnStartAgain;
      Button btnStartAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAgain == null) {
        break missingId;
      }

      id = R.id.lavBee;
      ImageView lavBee = ViewBindings.findChildViewById(rootView, id);
      if (lavBee == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutStreakFailureBinding((LinearLayout) rootView, btnStartAgain, lavBee, tvDays,
          tvDesc, tvTitle);
    }
    // Because lookups stop at the first miss, only one id is ever reported, even if several views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, e.g. "Missing required view with ID:
    // tr.com.privolix.arabee:id/tvDays".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
