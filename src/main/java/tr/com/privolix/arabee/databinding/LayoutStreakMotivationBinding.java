package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

/**
 * Binds layout_streak_motivation. Only the root is exposed, and it must be a ConstraintLayout.
 */
public final class LayoutStreakMotivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutStreakMotivationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreakMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreakMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, only contributes layout params.
    View root = inflater.inflate(R.layout.layout_streak_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreakMotivationBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since casting null to ConstraintLayout would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutStreakMotivationBinding((ConstraintLayout) rootView);
  }
}
