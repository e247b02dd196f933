/*
 * Binds a leaderboard score layout: a LinearLayout root holding a horizontally scrolling league
 * strip, a league container, a league name label and a RecyclerView for the rows. bind looks the
 * four child views up one by one and builds the holder only when all four exist; otherwise it
 * throws naming the first one missing. The two inflate overloads differ only in whether a parent
 * is used and whether the result is attached to it.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutLeaderboardScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvLeagues;

  /**
   * Found by its own ID anywhere under the root; the lookup does not depend on where it sits
   * relative to hsvLeagues.
   */
  @NonNull
  public final LinearLayout llLeagues;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final TextView tvLeagueName;

  private LayoutLeaderboardScoreBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvLeagues, @NonNull LinearLayout llLeagues,
      @NonNull RecyclerView rvLeaderboard, @NonNull TextView tvLeagueName) {
    this.rootView = rootView;
    this.hsvLeagues = hsvLeagues;
    this.llLeagues = llLeagues;
    this.rvLeaderboard = rvLeaderboard;
    this.tvLeagueName = tvLeagueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is left to the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_leaderboard_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order hsvLeagues, llLeagues, rvLeaderboard, tvLeagueName, with id
    // reassigned before each. If the first two exist but rvLeaderboard does not, the break leaves
    // id as R.id.rvLeaderboard, tvLeagueName is never looked up, and only rvLeaderboard's name
    // appears in the message.
    missingId: {
      id = R.id.hsvLeagues;
      HorizontalScrollView hsvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (hsvLeagues == null) {
        break missingId;
      }

      id = R.id.llLeagues;
      LinearLayout llLeagues = ViewBindings.findChildViewById(rootView, id);
      if (llLeagues == null) {
        break missingId;
      }

      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      return new LayoutLeaderboardScoreBinding((LinearLayout) rootView, hsvLeagues, llLeagues,
          rvLeaderboard, tvLeagueName);
    }
    // getResourceName turns the int ID into a package:type/entry string; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
