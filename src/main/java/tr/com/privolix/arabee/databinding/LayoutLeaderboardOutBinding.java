/*
 * Binds a leaderboard layout whose LinearLayout root holds a LoadingButton found as btnStart.
 * inflate creates the view tree from the layout resource and passes it to bind, which either
 * returns the holder or throws naming the missing ID.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class LayoutLeaderboardOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnStart;

  private LayoutLeaderboardOutBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnStart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params; attachment is a separate step so the
    // same path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.layout_leaderboard_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardOutBinding bind(@NonNull View rootView) {
    int id;
    // If no view under the root has R.id.btnStart, control leaves the block with id still set, and
    // the message is built from that ID's resource name, one ending in id/btnStart.
    missingId: {
      id = R.id.btnStart;
      LoadingButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutLeaderboardOutBinding((LinearLayout) rootView, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
