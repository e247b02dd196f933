/*
 * Binds the leaderboard loading layout, a FrameLayout root holding one LottieAnimationView.
 * inflate builds the tree and passes its root to bind. bind finds the animation view by id and
 * wraps it with the root, so callers can start, stop, show or hide the loading animation through
 * the lavLoading field.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class LayoutLeaderboardLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoading;

  private LayoutLeaderboardLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lavLoading) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and gets no layout params from a parent. The caller adds getRoot()
    // to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and not the parent, so bind always receives
    // the view it casts. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_leaderboard_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardLoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lavLoading;
      // The only required child. The search starts at the root's children, and a miss leaves id
      // holding lavLoading.
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutLeaderboardLoadingBinding((FrameLayout) rootView, lavLoading);
    }
    // Without lavLoading, the message ends with the package:id/lavLoading resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
