/*
 * Binds the layout_training_motivation tree to two buttons, a Lottie animation view and two
 * TextViews under a LinearLayout root. inflate builds the tree and passes the root to bind, which
 * fetches the five views in field order and returns a binding only if each is present; otherwise
 * it reports the first absent id through NullPointerException.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class LayoutTrainingMotivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnNextStep;

  /**
   * Typed as LottieAnimationView, so the layout's lavBee element must be that class or a subclass,
   * or the implicit cast on the lookup result fails during bind.
   */
  @NonNull
  public final LottieAnimationView lavBee;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutTrainingMotivationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnNextStep,
      @NonNull LottieAnimationView lavBee, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNextStep = btnNextStep;
    this.lavBee = lavBee;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_training_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingMotivationBinding bind(@NonNull View rootView) {
    int id;
    // If btnAction exists but btnNextStep does not, the break leaves id at R.id.btnNextStep and
    // the remaining three views are never looked up.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.lavBee;
      LottieAnimationView lavBee = ViewBindings.findChildViewById(rootView, id);
      if (lavBee == null) {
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

      // The root itself is not looked up by id; it is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new LayoutTrainingMotivationBinding((LinearLayout) rootView, btnAction, btnNextStep,
          lavBee, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
