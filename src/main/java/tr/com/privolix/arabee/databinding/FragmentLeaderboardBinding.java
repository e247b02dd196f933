/*
 * Gives typed, non-null references to the views of the fragment_leaderboard layout, including five
 * included sub-layouts wrapped in their own binding classes. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by resource id in a fixed order and
 * binds each included layout as soon as its container view is found. It then passes everything to
 * the private constructor. A missing view, either here or inside an included layout's own bind,
 * ends construction with an exception, so a returned binding always has every field set.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNLeague;

  @NonNull
  public final Button btnPLeague;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  /**
   * A nested binding rather than a View, so callers reach the views inside the included layout
   * through its fields.
   */
  @NonNull
  public final LayoutLeaderboardLoadingBinding incLeaderboardLoading;

  @NonNull
  public final LayoutLeaderboardNeedAccountBinding incLeaderboardNeedAccount;

  @NonNull
  public final LayoutLeaderboardOfflineBinding incLeaderboardOffline;

  @NonNull
  public final LayoutLeaderboardOutBinding incLeaderboardOut;

  @NonNull
  public final LayoutLeaderboardScoreBinding incLeaderboardScore;

  @NonNull
  public final ViewFlipper vfLeaderboardScreenState;

  /**
   * Private, so instances come only from bind, after every lookup and nested bind has succeeded.
   */
  private FragmentLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnNLeague, @NonNull Button btnPLeague,
      @NonNull CollapsibleTopAppBar collapseTopBar,
      @NonNull LayoutLeaderboardLoadingBinding incLeaderboardLoading,
      @NonNull LayoutLeaderboardNeedAccountBinding incLeaderboardNeedAccount,
      @NonNull LayoutLeaderboardOfflineBinding incLeaderboardOffline,
      @NonNull LayoutLeaderboardOutBinding incLeaderboardOut,
      @NonNull LayoutLeaderboardScoreBinding incLeaderboardScore,
      @NonNull ViewFlipper vfLeaderboardScreenState) {
    this.rootView = rootView;
    this.btnNLeague = btnNLeague;
    this.btnPLeague = btnPLeague;
    this.collapseTopBar = collapseTopBar;
    this.incLeaderboardLoading = incLeaderboardLoading;
    this.incLeaderboardNeedAccount = incLeaderboardNeedAccount;
    this.incLeaderboardOffline = incLeaderboardOffline;
    this.incLeaderboardOut = incLeaderboardOut;
    this.incLeaderboardScore = incLeaderboardScore;
    this.vfLeaderboardScreenState = vfLeaderboardScreenState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root element's layout attributes,
    // and the returned root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the inflated root rather than the parent,
    // and bind gets the right tree.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup. After a break it identifies the view that
    // was missing, and only the first missing one in this order is reported.
    missingId: {
      id = R.id.btnNLeague;
      Button btnNLeague = ViewBindings.findChildViewById(rootView, id);
      if (btnNLeague == null) {
        break missingId;
      }

      id = R.id.btnPLeague;
      Button btnPLeague = ViewBindings.findChildViewById(rootView, id);
      if (btnPLeague == null) {
        break missingId;
      }

      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.incLeaderboardLoading;
      // Included layouts are found first as plain Views, because only the nested binding class
      // knows the types of their children.
      View incLeaderboardLoading = ViewBindings.findChildViewById(rootView, id);
      if (incLeaderboardLoading == null) {
        break missingId;
      }
      // Bound right after its container is found and before any later id is checked. If the
      // included layout lacks one of its own views, the nested bind throws with that inner id, so
      // the error can name a view that is not listed in this method.
      LayoutLeaderboardLoadingBinding binding_incLeaderboardLoading = LayoutLeaderboardLoadingBinding.bind(incLeaderboardLoading);

      id = R.id.incLeaderboardNeedAccount;
      View incLeaderboardNeedAccount = ViewBindings.findChildViewById(rootView, id);
      if (incLeaderboardNeedAccount == null) {
        break missingId;
      }
      LayoutLeaderboardNeedAccountBinding binding_incLeaderboardNeedAccount = LayoutLeaderboardNeedAccountBinding.bind(incLeaderboardNeedAccount);

      id = R.id.incLeaderboardOffline;
      View incLeaderboardOffline = ViewBindings.findChildViewById(rootView, id);
      if (incLeaderboardOffline == null) {
        break missingId;
      }
      LayoutLeaderboardOfflineBinding binding_incLeaderboardOffline = LayoutLeaderboardOfflineBinding.bind(incLeaderboardOffline);

      id = R.id.incLeaderboardOut;
      View incLeaderboardOut = ViewBindings.findChildViewById(rootView, id);
      if (incLeaderboardOut == null) {
        break missingId;
      }
      LayoutLeaderboardOutBinding binding_incLeaderboardOut = LayoutLeaderboardOutBinding.bind(incLeaderboardOut);

      id = R.id.incLeaderboardScore;
      View incLeaderboardScore = ViewBindings.findChildViewById(rootView, id);
      if (incLeaderboardScore == null) {
        break missingId;
      }
      LayoutLeaderboardScoreBinding binding_incLeaderboardScore = LayoutLeaderboardScoreBinding.bind(incLeaderboardScore);

      id = R.id.vfLeaderboardScreenState;
      ViewFlipper vfLeaderboardScreenState = ViewBindings.findChildViewById(rootView, id);
      if (vfLeaderboardScreenState == null) {
        break missingId;
      }

      // Reached only after all nine lookups and the five nested binds succeed. The cast throws a
      // ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentLeaderboardBinding((CoordinatorLayout) rootView, btnNLeague, btnPLeague,
          collapseTopBar, binding_incLeaderboardLoading, binding_incLeaderboardNeedAccount,
          binding_incLeaderboardOffline, binding_incLeaderboardOut, binding_incLeaderboardScore,
          vfLeaderboardScreenState);
    }
    // Runs only on the failure path; the resolved full resource name makes the exception point to
    // the exact missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
