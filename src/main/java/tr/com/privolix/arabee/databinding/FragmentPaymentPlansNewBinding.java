/*
 * Binds the fragment_payment_plans_new layout: a CoordinatorLayout root holding a
 * ShimmerFrameLayout, a NestedScrollView, a ViewFlipper and four included sub-layouts. For each
 * include, bind finds the include's root view by id and immediately hands it to that sub-layout's
 * own binding class. As a result, incOffer, incPackages, incShimmer and incSuccess hold nested
 * binding objects rather than views. The plain views are looked up after the includes, and the
 * first id not found ends the process with an exception naming it.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;

public final class FragmentPaymentPlansNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the result of LayoutMarketingOfferNewBinding.bind on the include's root view, not the
   * view itself; the other three inc fields follow the same pattern with their own binding
   * classes.
   */
  @NonNull
  public final LayoutMarketingOfferNewBinding incOffer;

  @NonNull
  public final LayoutPackagesNewBinding incPackages;

  @NonNull
  public final LayoutShimmerPaymentBinding incShimmer;

  @NonNull
  public final LayoutSuccessPaymentNewBinding incSuccess;

  @NonNull
  public final ShimmerFrameLayout sflPaymentViews;

  @NonNull
  public final NestedScrollView svHomeShimmer;

  @NonNull
  public final ViewFlipper vfPayment;

  private FragmentPaymentPlansNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutMarketingOfferNewBinding incOffer,
      @NonNull LayoutPackagesNewBinding incPackages,
      @NonNull LayoutShimmerPaymentBinding incShimmer,
      @NonNull LayoutSuccessPaymentNewBinding incSuccess,
      @NonNull ShimmerFrameLayout sflPaymentViews, @NonNull NestedScrollView svHomeShimmer,
      @NonNull ViewFlipper vfPayment) {
    this.rootView = rootView;
    this.incOffer = incOffer;
    this.incPackages = incPackages;
    this.incShimmer = incShimmer;
    this.incSuccess = incSuccess;
    this.sflPaymentViews = sflPaymentViews;
    this.svHomeShimmer = svHomeShimmer;
    this.vfPayment = vfPayment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPlansNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPlansNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the flag below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_payment_plans_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPlansNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Order matters for errors here: each include is bound as soon as it is found, so that
    // sub-layout's bind runs before any later id in this layout is searched.
    missingId: {
      id = R.id.incOffer;
      View incOffer = ViewBindings.findChildViewById(rootView, id);
      if (incOffer == null) {
        break missingId;
      }
      LayoutMarketingOfferNewBinding binding_incOffer = LayoutMarketingOfferNewBinding.bind(incOffer);

      id = R.id.incPackages;
      View incPackages = ViewBindings.findChildViewById(rootView, id);
      if (incPackages == null) {
        break missingId;
      }
      LayoutPackagesNewBinding binding_incPackages = LayoutPackagesNewBinding.bind(incPackages);

      id = R.id.incShimmer;
      View incShimmer = ViewBindings.findChildViewById(rootView, id);
      if (incShimmer == null) {
        break missingId;
      }
      LayoutShimmerPaymentBinding binding_incShimmer = LayoutShimmerPaymentBinding.bind(incShimmer);

      id = R.id.incSuccess;
      View incSuccess = ViewBindings.findChildViewById(rootView, id);
      if (incSuccess == null) {
        break missingId;
      }
      LayoutSuccessPaymentNewBinding binding_incSuccess = LayoutSuccessPaymentNewBinding.bind(incSuccess);

      // The three plain views follow the includes. If, say, vfPayment is missing, all four
      // includes have already been found and bound by the time the error is raised.
      id = R.id.sflPaymentViews;
      ShimmerFrameLayout sflPaymentViews = ViewBindings.findChildViewById(rootView, id);
      if (sflPaymentViews == null) {
        break missingId;
      }

      id = R.id.svHomeShimmer;
      NestedScrollView svHomeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (svHomeShimmer == null) {
        break missingId;
      }

      id = R.id.vfPayment;
      ViewFlipper vfPayment = ViewBindings.findChildViewById(rootView, id);
      if (vfPayment == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a root of another type throws ClassCastException, and
      // only after every lookup has succeeded.
      return new FragmentPaymentPlansNewBinding((CoordinatorLayout) rootView, binding_incOffer,
          binding_incPackages, binding_incShimmer, binding_incSuccess, sflPaymentViews,
          svHomeShimmer, vfPayment);
    }
    // The reported name can be an include's id as well as a plain view's, whichever lookup came up
    // empty first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
