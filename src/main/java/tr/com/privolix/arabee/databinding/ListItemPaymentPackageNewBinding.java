/*
 * Gives typed access to the list_item_payment_package_new layout: a LinearLayout root holding a
 * nested LinearLayout, llPackage, and seven TextViews. inflate inflates the layout without
 * attaching, optionally adds it to the parent, and passes the root to bind. bind looks up the
 * eight children one by one and calls the private constructor only when all of them are found. As
 * a result, every public field of a returned binding is non-null.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemPaymentPackageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id beneath the root. It is a separate view from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final TextView tvBestValue;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvPackageDiscountPrice;

  @NonNull
  public final TextView tvPackagePeriodNumber;

  @NonNull
  public final TextView tvPackagePeriodText;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackagePriceDetails;

  /**
   * Private. The arguments follow the order in which bind finds the views, with the root first.
   */
  private ListItemPaymentPackageNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPackage, @NonNull TextView tvBestValue,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvPackageDiscountPrice,
      @NonNull TextView tvPackagePeriodNumber, @NonNull TextView tvPackagePeriodText,
      @NonNull TextView tvPackagePrice, @NonNull TextView tvPackagePriceDetails) {
    this.rootView = rootView;
    this.llPackage = llPackage;
    this.tvBestValue = tvBestValue;
    this.tvDiscountValue = tvDiscountValue;
    this.tvPackageDiscountPrice = tvPackageDiscountPrice;
    this.tvPackagePeriodNumber = tvPackagePeriodNumber;
    this.tvPackagePeriodText = tvPackagePeriodText;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackagePriceDetails = tvPackagePriceDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is created detached and its root's layout_
    // attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is always this layout's root, which bind
    // needs to search. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.list_item_payment_package_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentPackageNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below by its resource name.
    int id;
    // The lookups run in field order and stop at the first miss. For example, if both tvBestValue
    // and tvPackagePrice are absent, the block is left at tvBestValue and tvPackagePrice is never
    // searched for.
    missingId: {
      id = R.id.llPackage;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.tvBestValue;
      TextView tvBestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBestValue == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvPackageDiscountPrice;
      TextView tvPackageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvPackagePeriodNumber;
      TextView tvPackagePeriodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePeriodNumber == null) {
        break missingId;
      }

      id = R.id.tvPackagePeriodText;
      TextView tvPackagePeriodText = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePeriodText == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackagePriceDetails;
      TextView tvPackagePriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePriceDetails == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException, and it does so only after all eight lookups have succeeded.
      return new ListItemPaymentPackageNewBinding((LinearLayout) rootView, llPackage, tvBestValue,
          tvDiscountValue, tvPackageDiscountPrice, tvPackagePeriodNumber, tvPackagePeriodText,
          tvPackagePrice, tvPackagePriceDetails);
    }
    // The id holds the lookup that failed, so the message names exactly one view, e.g.
    // tr.com.privolix.arabee:id/tvDiscountValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
