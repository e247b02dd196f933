/*
 * Binds the fragment_self_assessment_new layout under a CoordinatorLayout root. Two included
 * layouts are wrapped as the nested bindings incTestDiff and incTestType, next to a Button, a
 * NestedScrollView and a ViewSwitcher. bind checks the six required entries in order. It binds
 * each included root through that layout's own binding class and throws naming the first missing
 * id. The inflate overloads only build the tree and delegate to bind.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

/**
 * A view binding class for the layout file "fragment_self_assessment_new".
 * It gathers the views with IDs set in the layout and keeps them as properties of this class.
 */
public final class FragmentSelfAssessmentNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bStartTest;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  /**
   * A nested binding whose root is the view found under R.id.incTestDiff. The included layout's
   * inner views are reached through its fields.
   */
  @NonNull
  public final LayoutTestDiffSelectionNewBinding incTestDiff;

  @NonNull
  public final LayoutTestTypeSelectionNewBinding incTestType;

  /**
   * Typed NestedScrollView, so the view under this id must be one, or a subclass, for the cast in
   * bind to pass.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final ViewSwitcher vsScreens;

  /**
   * Private, so only bind creates instances, after every lookup and nested bind has completed.
   */
  private FragmentSelfAssessmentNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button bStartTest, @NonNull CollapsibleTopAppBar collapseInnerTopBar,
      @NonNull LayoutTestDiffSelectionNewBinding incTestDiff,
      @NonNull LayoutTestTypeSelectionNewBinding incTestType, @NonNull NestedScrollView nsvScroll,
      @NonNull ViewSwitcher vsScreens) {
    this.rootView = rootView;
    this.bStartTest = bStartTest;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.incTestDiff = incTestDiff;
    this.incTestType = incTestType;
    this.nsvScroll = nsvScroll;
    this.vsScreens = vsScreens;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfAssessmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfAssessmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; false keeps attaching under the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_self_assessment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfAssessmentNewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure message names the right view.
    int id;
    missingId: {
      id = R.id.bStartTest;
      Button bStartTest = ViewBindings.findChildViewById(rootView, id);
      if (bStartTest == null) {
        break missingId;
      }

      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.incTestDiff;
      // The include's root is fetched as a plain View, and a missing include is reported before
      // any nested binding is built.
      View incTestDiff = ViewBindings.findChildViewById(rootView, id);
      if (incTestDiff == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so
      // LayoutTestDiffSelectionNewBinding.bind runs at this point in the order.
      LayoutTestDiffSelectionNewBinding binding_incTestDiff = LayoutTestDiffSelectionNewBinding.bind(incTestDiff);

      id = R.id.incTestType;
      View incTestType = ViewBindings.findChildViewById(rootView, id);
      if (incTestType == null) {
        break missingId;
      }
      // Same two-step pattern for the second include: find its root, then wrap it with its own
      // binding class.
      LayoutTestTypeSelectionNewBinding binding_incTestType = LayoutTestTypeSelectionNewBinding.bind(incTestType);

      id = R.id.nsvScroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.vsScreens;
      ViewSwitcher vsScreens = ViewBindings.findChildViewById(rootView, id);
      if (vsScreens == null) {
        break missingId;
      }

      // Reached only when all six entries were found. The cast requires a CoordinatorLayout root.
      return new FragmentSelfAssessmentNewBinding((CoordinatorLayout) rootView, bStartTest,
          collapseInnerTopBar, binding_incTestDiff, binding_incTestType, nsvScroll, vsScreens);
    }
    // For example, if vsScreens alone is absent, id is R.id.vsScreens and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
