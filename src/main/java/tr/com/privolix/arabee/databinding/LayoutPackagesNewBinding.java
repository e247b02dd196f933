/*
 * Inflates or wraps the packages screen layout and hands back one object holding typed references
 * to its views, with a CoordinatorLayout as the root. Both inflate overloads end in bind, which
 * looks up every required view under the root in a fixed order. The three included package rows
 * are wrapped in their own ListItemPaymentPackageNewBinding objects rather than exposed as plain
 * views. If any lookup comes back empty, bind stops at that view and throws a NullPointerException
 * naming the first missing id, so a half-filled binding is never returned.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.LoadingButton;

/**
 * Immutable holder: every field is final and set once in the private constructor, so callers read
 * views straight from the public fields.
 */
public final class LayoutPackagesNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower CoordinatorLayout type
   * instead of a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final CardView cvDiscountLayout;

  /**
   * The included rows are held as nested bindings, so views inside a row are reached through
   * incP1, incP2 and incP3 rather than looked up again on the root.
   */
  @NonNull
  public final ListItemPaymentPackageNewBinding incP1;

  @NonNull
  public final ListItemPaymentPackageNewBinding incP2;

  @NonNull
  public final ListItemPaymentPackageNewBinding incP3;

  @NonNull
  public final LoadingButton lbSubscribe;

  @NonNull
  public final LinearLayout llLiveTimeDiscount;

  @NonNull
  public final LinearLayout llLiveTimePlan;

  @NonNull
  public final LinearLayout llPaymentFeatures;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvLifeTimePackagePrice;

  @NonNull
  public final TextView tvLiveTimeDiscountValue;

  @NonNull
  public final TextView tvLiveTimePackageDiscountPrice;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded; every field is therefore non-null.
   */
  private LayoutPackagesNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull CardView cvDiscountLayout,
      @NonNull ListItemPaymentPackageNewBinding incP1,
      @NonNull ListItemPaymentPackageNewBinding incP2,
      @NonNull ListItemPaymentPackageNewBinding incP3, @NonNull LoadingButton lbSubscribe,
      @NonNull LinearLayout llLiveTimeDiscount, @NonNull LinearLayout llLiveTimePlan,
      @NonNull LinearLayout llPaymentFeatures, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvFeatureTitle, @NonNull TextView tvLifeTimePackagePrice,
      @NonNull TextView tvLiveTimeDiscountValue, @NonNull TextView tvLiveTimePackageDiscountPrice,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRestorePurchase, @NonNull TextView tvTerms,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.cvDiscountLayout = cvDiscountLayout;
    this.incP1 = incP1;
    this.incP2 = incP2;
    this.incP3 = incP3;
    this.lbSubscribe = lbSubscribe;
    this.llLiveTimeDiscount = llLiveTimeDiscount;
    this.llLiveTimePlan = llLiveTimePlan;
    this.llPaymentFeatures = llPaymentFeatures;
    this.tvDiscountValue = tvDiscountValue;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvLifeTimePackagePrice = tvLifeTimePackagePrice;
    this.tvLiveTimeDiscountValue = tvLiveTimeDiscountValue;
    this.tvLiveTimePackageDiscountPrice = tvLiveTimePackageDiscountPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvTerms = tvTerms;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout root gets no LayoutParams from a
   * parent; the caller must add getRoot() to a container or set it as content.
   */
  @NonNull
  public static LayoutPackagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams from the layout XML can be resolved against it;
    // attaching is done separately with addView, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_packages_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackagesNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return below and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.collapseInnerTopBar;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result type comes from the assignment.
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.cvDiscountLayout;
      CardView cvDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscountLayout == null) {
        break missingId;
      }

      id = R.id.incP1;
      View incP1 = ViewBindings.findChildViewById(rootView, id);
      if (incP1 == null) {
        break missingId;
      }
      // The nested bind runs at once, so the lookups inside the first row happen before incP2 is
      // searched for.
      ListItemPaymentPackageNewBinding binding_incP1 = ListItemPaymentPackageNewBinding.bind(incP1);

      id = R.id.incP2;
      View incP2 = ViewBindings.findChildViewById(rootView, id);
      if (incP2 == null) {
        break missingId;
      }
      ListItemPaymentPackageNewBinding binding_incP2 = ListItemPaymentPackageNewBinding.bind(incP2);

      id = R.id.incP3;
      View incP3 = ViewBindings.findChildViewById(rootView, id);
      if (incP3 == null) {
        break missingId;
      }
      ListItemPaymentPackageNewBinding binding_incP3 = ListItemPaymentPackageNewBinding.bind(incP3);

      id = R.id.lbSubscribe;
      LoadingButton lbSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (lbSubscribe == null) {
        break missingId;
      }

      id = R.id.llLiveTimeDiscount;
      LinearLayout llLiveTimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTimeDiscount == null) {
        break missingId;
      }

      id = R.id.llLiveTimePlan;
      LinearLayout llLiveTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTimePlan == null) {
        break missingId;
      }

      id = R.id.llPaymentFeatures;
      LinearLayout llPaymentFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentFeatures == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tvLifeTimePackagePrice;
      TextView tvLifeTimePackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimePackagePrice == null) {
        break missingId;
      }

      id = R.id.tvLiveTimeDiscountValue;
      TextView tvLiveTimeDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvLiveTimePackageDiscountPrice;
      TextView tvLiveTimePackageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimePackageDiscountPrice == null) {
        break missingId;
      }

      // For example, if tvPrivacy is absent while every earlier view was found, id is
      // R.id.tvPrivacy when the block is left, and the message names tvPrivacy.
      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRestorePurchase;
      TextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all eighteen views were
      // found.
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type makes
      // this throw a ClassCastException.
      return new LayoutPackagesNewBinding((CoordinatorLayout) rootView, collapseInnerTopBar,
          cvDiscountLayout, binding_incP1, binding_incP2, binding_incP3, lbSubscribe,
          llLiveTimeDiscount, llLiveTimePlan, llPaymentFeatures, tvDiscountValue, tvFeatureTitle,
          tvLifeTimePackagePrice, tvLiveTimeDiscountValue, tvLiveTimePackageDiscountPrice,
          tvPrivacy, tvRestorePurchase, tvTerms, tvTimer);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "tr.com.privolix.arabee:id/tvTimer".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so callers are not forced to handle it, and a layout that
    // lacks an id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
