/*
 * Binds the streak challenge layout: a LinearLayout root with a progress bar, pbStreak, and two
 * text views, tvStreakCount and tvStreakGoal. The inflate overloads delegate to bind, which looks
 * the three up in that order and throws at the first one absent. So a built binding always has all
 * of them.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutStreakChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; this class sets no progress value or text itself.
   */
  @NonNull
  public final ProgressBar pbStreak;

  @NonNull
  public final TextView tvStreakCount;

  @NonNull
  public final TextView tvStreakGoal;

  private LayoutStreakChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStreak, @NonNull TextView tvStreakCount,
      @NonNull TextView tvStreakGoal) {
    this.rootView = rootView;
    this.pbStreak = pbStreak;
    this.tvStreakCount = tvStreakCount;
    this.tvStreakGoal = tvStreakGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreakChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreakChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false keeps the root detached while giving it layout
    // params for that parent.
    View root = inflater.inflate(R.layout.layout_streak_challenge, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreakChallengeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.pbStreak;
      ProgressBar pbStreak = ViewBindings.findChildViewById(rootView, id);
      if (pbStreak == null) {
        break missingId;
      }

      id = R.id.tvStreakCount;
      TextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = R.id.tvStreakGoal;
      TextView tvStreakGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakGoal == null) {
        break missingId;
      }

      return new LayoutStreakChallengeBinding((LinearLayout) rootView, pbStreak, tvStreakCount,
          tvStreakGoal);
    }
    // id names the lookup that failed; for example, R.id.tvStreakGoal when pbStreak and
    // tvStreakCount exist but tvStreakGoal does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
