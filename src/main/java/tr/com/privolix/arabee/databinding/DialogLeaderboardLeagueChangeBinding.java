/*
 * Binds dialog_leaderboard_league_change: a LinearLayout root with a continue LoadingButton, a
 * horizontal scroll view and a LinearLayout for leagues, a Lottie view, and two texts. inflate
 * hands the new tree to bind. bind resolves the six children in declaration order and returns a
 * binding only when every one exists. Otherwise it throws, naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogLeaderboardLeagueChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final HorizontalScrollView hsvLeagues;

  @NonNull
  public final LottieAnimationView ivLeagueLottie;

  /**
   * This view is found independently of hsvLeagues. bind checks only that both ids exist somewhere
   * under the root, not that one lies inside the other.
   */
  @NonNull
  public final LinearLayout llLeagues;

  @NonNull
  public final TextView tvMovedDownLevel;

  @NonNull
  public final TextView tvUnlockedLevel;

  private DialogLeaderboardLeagueChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnContinue, @NonNull HorizontalScrollView hsvLeagues,
      @NonNull LottieAnimationView ivLeagueLottie, @NonNull LinearLayout llLeagues,
      @NonNull TextView tvMovedDownLevel, @NonNull TextView tvUnlockedLevel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.hsvLeagues = hsvLeagues;
    this.ivLeagueLottie = ivLeagueLottie;
    this.llLeagues = llLeagues;
    this.tvMovedDownLevel = tvMovedDownLevel;
    this.tvUnlockedLevel = tvUnlockedLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderboardLeagueChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes are not applied, and the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderboardLeagueChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. parent, if given, provides layout params, and addView
    // is called only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_leaderboard_league_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderboardLeagueChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.hsvLeagues;
      HorizontalScrollView hsvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (hsvLeagues == null) {
        break missingId;
      }

      id = R.id.ivLeagueLottie;
      // findChildViewById infers LottieAnimationView from this assignment. A view of another class
      // under this id throws ClassCastException instead of ending the block.
      LottieAnimationView ivLeagueLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLottie == null) {
        break missingId;
      }

      id = R.id.llLeagues;
      LinearLayout llLeagues = ViewBindings.findChildViewById(rootView, id);
      if (llLeagues == null) {
        break missingId;
      }

      id = R.id.tvMovedDownLevel;
      TextView tvMovedDownLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMovedDownLevel == null) {
        break missingId;
      }

      id = R.id.tvUnlockedLevel;
      TextView tvUnlockedLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockedLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. Any other root type
      // fails here with ClassCastException.
      return new DialogLeaderboardLeagueChangeBinding((LinearLayout) rootView, btnContinue,
          hsvLeagues, ivLeagueLottie, llLeagues, tvMovedDownLevel, tvUnlockedLevel);
    }
    // For example, if the first five views resolve and tvUnlockedLevel does not, id holds
    // R.id.tvUnlockedLevel. The message shows its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
