/*
 * Wraps the inflated profile layout, whose root is a CoordinatorLayout, in an object holding typed
 * references to its collapsible top bar, five included sections, a shimmer container and two
 * NestedScrollViews. Both inflate overloads end in bind, and bind can also be called directly with
 * a root inflated elsewhere. bind looks up each required view once, in a fixed order, and throws
 * as soon as one is absent, so an instance exists only when every field could be filled.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  /**
   * Each inc field holds a child binding object rather than a view, so the section's inner views
   * are reached through a second field access; bind creates it by passing the included root view
   * to that layout's own bind.
   */
  @NonNull
  public final LayoutProfileCalenderBinding incCalender;

  @NonNull
  public final LayoutProfileBannerBinding incProfileBanner;

  @NonNull
  public final LayoutProfileProgressBinding incProgress;

  @NonNull
  public final LayoutSetGoalBinding incSetGoal;

  @NonNull
  public final LayoutStreakChallengeBinding incStreakChallenge;

  @NonNull
  public final ShimmerFrameLayout sflProfileViews;

  @NonNull
  public final NestedScrollView svProfileContent;

  @NonNull
  public final NestedScrollView svProfileShimmer;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup returned a
   * view, which is what keeps the NonNull fields filled.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull LayoutProfileCalenderBinding incCalender,
      @NonNull LayoutProfileBannerBinding incProfileBanner,
      @NonNull LayoutProfileProgressBinding incProgress, @NonNull LayoutSetGoalBinding incSetGoal,
      @NonNull LayoutStreakChallengeBinding incStreakChallenge,
      @NonNull ShimmerFrameLayout sflProfileViews, @NonNull NestedScrollView svProfileContent,
      @NonNull NestedScrollView svProfileShimmer) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.incCalender = incCalender;
    this.incProfileBanner = incProfileBanner;
    this.incProgress = incProgress;
    this.incSetGoal = incSetGoal;
    this.incStreakChallenge = incStreakChallenge;
    this.sflProfileViews = sflProfileViews;
    this.svProfileContent = svProfileContent;
    this.svProfileShimmer = svProfileShimmer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true; the parent still supplies
    // layout params for the root, and adding the root by hand afterwards keeps the returned view
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and leaves the block on null, so after a break id names
    // the first missing view in this order and later views are never checked. Example: with
    // incProfileBanner absent, the top bar and calendar steps pass, id stays
    // R.id.incProfileBanner, and that id is reported.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.incCalender;
      View incCalender = ViewBindings.findChildViewById(rootView, id);
      if (incCalender == null) {
        break missingId;
      }
      // The child binding is built right after its view is found and before later ids are checked,
      // so a failure inside it surfaces ahead of any later outer lookup.
      LayoutProfileCalenderBinding binding_incCalender = LayoutProfileCalenderBinding.bind(incCalender);

      id = R.id.incProfileBanner;
      View incProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (incProfileBanner == null) {
        break missingId;
      }
      LayoutProfileBannerBinding binding_incProfileBanner = LayoutProfileBannerBinding.bind(incProfileBanner);

      id = R.id.incProgress;
      View incProgress = ViewBindings.findChildViewById(rootView, id);
      if (incProgress == null) {
        break missingId;
      }
      LayoutProfileProgressBinding binding_incProgress = LayoutProfileProgressBinding.bind(incProgress);

      id = R.id.incSetGoal;
      View incSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (incSetGoal == null) {
        break missingId;
      }
      LayoutSetGoalBinding binding_incSetGoal = LayoutSetGoalBinding.bind(incSetGoal);

      id = R.id.incStreakChallenge;
      View incStreakChallenge = ViewBindings.findChildViewById(rootView, id);
      if (incStreakChallenge == null) {
        break missingId;
      }
      LayoutStreakChallengeBinding binding_incStreakChallenge = LayoutStreakChallengeBinding.bind(incStreakChallenge);

      id = R.id.sflProfileViews;
      ShimmerFrameLayout sflProfileViews = ViewBindings.findChildViewById(rootView, id);
      if (sflProfileViews == null) {
        break missingId;
      }

      id = R.id.svProfileContent;
      NestedScrollView svProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (svProfileContent == null) {
        break missingId;
      }

      id = R.id.svProfileShimmer;
      NestedScrollView svProfileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (svProfileShimmer == null) {
        break missingId;
      }

      // Reached only once all nine lookups passed; a root that is not a CoordinatorLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, collapseTopBar,
          binding_incCalender, binding_incProfileBanner, binding_incProgress, binding_incSetGoal,
          binding_incStreakChallenge, sflProfileViews, svProfileContent, svProfileShimmer);
    }
    // The String may reuse the label's name because Java keeps labels and variables in separate
    // namespaces; getResourceName turns the int id into its package:type/entry form, so in the
    // example above the message ends with id/incProfileBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
