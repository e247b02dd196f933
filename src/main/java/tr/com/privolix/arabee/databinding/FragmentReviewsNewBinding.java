/*
 * Binds the fragment_reviews_new layout under a CoordinatorLayout root. Two of its six required
 * entries are included layouts, kept as nested bindings in incEmptyReview and incReview. bind
 * finds each view in order and wraps each included root by calling that layout's own binding
 * class. On the first missing id it throws instead of returning. Both inflate overloads only build
 * the tree and then defer to bind.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

/**
 * A view binding class for the layout file "fragment_reviews_new".
 * It gathers the views with IDs set in the layout and keeps them as properties of this class.
 */
public final class FragmentReviewsNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnStartQuiz;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  /**
   * Kept as a nested binding rather than a View, so the included layout's inner views are reached
   * through incEmptyReview's own fields. Its root is the view found under R.id.incEmptyReview.
   */
  @NonNull
  public final ListItemReviewEmptyBinding incEmptyReview;

  @NonNull
  public final ListItemReviewBinding incReview;

  /**
   * Typed ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout or
   * the assignment in bind fails its cast.
   */
  @NonNull
  public final ConstraintLayout nsvScroll;

  @NonNull
  public final ViewSwitcher vsReview;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentReviewsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnStartQuiz, @NonNull CollapsibleTopAppBar collapseInnerTopBar,
      @NonNull ListItemReviewEmptyBinding incEmptyReview, @NonNull ListItemReviewBinding incReview,
      @NonNull ConstraintLayout nsvScroll, @NonNull ViewSwitcher vsReview) {
    this.rootView = rootView;
    this.btnStartQuiz = btnStartQuiz;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.incEmptyReview = incEmptyReview;
    this.incReview = incReview;
    this.nsvScroll = nsvScroll;
    this.vsReview = vsReview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false creates layout params for the root without attaching it;
    // attaching happens only through addView.
    View root = inflater.inflate(R.layout.fragment_reviews_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves id naming the view that was missing.
    int id;
    missingId: {
      id = R.id.btnStartQuiz;
      Button btnStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.incEmptyReview;
      // The included root is first found as a plain View, so a missing include is reported here,
      // before its nested binding is built.
      View incEmptyReview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyReview == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so any lookups inside
      // ListItemReviewEmptyBinding.bind run at this point in the order.
      ListItemReviewEmptyBinding binding_incEmptyReview = ListItemReviewEmptyBinding.bind(incEmptyReview);

      id = R.id.incReview;
      // Same pattern as incEmptyReview: look up the include's root, then bind it with its own
      // class.
      View incReview = ViewBindings.findChildViewById(rootView, id);
      if (incReview == null) {
        break missingId;
      }
      ListItemReviewBinding binding_incReview = ListItemReviewBinding.bind(incReview);

      id = R.id.nsvScroll;
      ConstraintLayout nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.vsReview;
      ViewSwitcher vsReview = ViewBindings.findChildViewById(rootView, id);
      if (vsReview == null) {
        break missingId;
      }

      // Reached only when all six entries were found. The cast requires the root to be a
      // CoordinatorLayout.
      return new FragmentReviewsNewBinding((CoordinatorLayout) rootView, btnStartQuiz,
          collapseInnerTopBar, binding_incEmptyReview, binding_incReview, nsvScroll, vsReview);
    }
    // For example, if only vsReview is absent, id is R.id.vsReview here, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
