/*
 * Collects the root LinearLayout of layout_settings_support_new and its fourteen required
 * children: two image views, eight rows and four fields typed as plain View. Either inflate method
 * builds the tree and passes it to bind, which also accepts a tree inflated elsewhere. bind looks
 * up each id in turn and only then calls the private constructor, so an instance never holds a
 * null reference.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutSettingsSupportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the lookup through an implicit cast, so a view with this id but of another class
   * causes ClassCastException in bind instead of the missing-view message. The LinearLayout fields
   * behave the same way.
   */
  @NonNull
  public final ImageView ivCleanData;

  @NonNull
  public final ImageView ivResetAll;

  @NonNull
  public final LinearLayout llCleanLessonData;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llManageSubs;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRedeemCoupon;

  @NonNull
  public final LinearLayout llResetAll;

  @NonNull
  public final LinearLayout llRestorePurchase;

  @NonNull
  public final LinearLayout llTerms;

  /**
   * The four fields from here on are typed as plain View, so any view class under these ids
   * satisfies bind.
   */
  @NonNull
  public final View vManageSubsDivider;

  @NonNull
  public final View vRedeemCouponDivider;

  @NonNull
  public final View vResetAllDivider;

  @NonNull
  public final View vRestorePurchaseDivider;

  /**
   * Takes fifteen arguments in the order bind passes them; it does not check them and relies on
   * bind having rejected nulls.
   */
  private LayoutSettingsSupportNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCleanData, @NonNull ImageView ivResetAll,
      @NonNull LinearLayout llCleanLessonData, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llManageSubs, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llRedeemCoupon, @NonNull LinearLayout llResetAll,
      @NonNull LinearLayout llRestorePurchase, @NonNull LinearLayout llTerms,
      @NonNull View vManageSubsDivider, @NonNull View vRedeemCouponDivider,
      @NonNull View vResetAllDivider, @NonNull View vRestorePurchaseDivider) {
    this.rootView = rootView;
    this.ivCleanData = ivCleanData;
    this.ivResetAll = ivResetAll;
    this.llCleanLessonData = llCleanLessonData;
    this.llHelp = llHelp;
    this.llManageSubs = llManageSubs;
    this.llPrivacy = llPrivacy;
    this.llRedeemCoupon = llRedeemCoupon;
    this.llResetAll = llResetAll;
    this.llRestorePurchase = llRestorePurchase;
    this.llTerms = llTerms;
    this.vManageSubsDivider = vManageSubsDivider;
    this.vRedeemCouponDivider = vRedeemCouponDivider;
    this.vResetAllDivider = vResetAllDivider;
    this.vRestorePurchaseDivider = vRestorePurchaseDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsSupportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and its LayoutParams are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsSupportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so LayoutInflater hands back the layout root instead of the
    // parent; a non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_settings_support_new, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsSupportNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups run from ivCleanData to vRestorePurchaseDivider. If llPrivacy is the first
    // one absent, id is R.id.llPrivacy at the break and the last eight ids are never searched.
    missingId: {
      id = R.id.ivCleanData;
      ImageView ivCleanData = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanData == null) {
        break missingId;
      }

      id = R.id.ivResetAll;
      ImageView ivResetAll = ViewBindings.findChildViewById(rootView, id);
      if (ivResetAll == null) {
        break missingId;
      }

      id = R.id.llCleanLessonData;
      LinearLayout llCleanLessonData = ViewBindings.findChildViewById(rootView, id);
      if (llCleanLessonData == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llManageSubs;
      LinearLayout llManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (llManageSubs == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llRedeemCoupon;
      LinearLayout llRedeemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemCoupon == null) {
        break missingId;
      }

      id = R.id.llResetAll;
      LinearLayout llResetAll = ViewBindings.findChildViewById(rootView, id);
      if (llResetAll == null) {
        break missingId;
      }

      id = R.id.llRestorePurchase;
      LinearLayout llRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (llRestorePurchase == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.vManageSubsDivider;
      View vManageSubsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vManageSubsDivider == null) {
        break missingId;
      }

      id = R.id.vRedeemCouponDivider;
      View vRedeemCouponDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemCouponDivider == null) {
        break missingId;
      }

      id = R.id.vResetAllDivider;
      View vResetAllDivider = ViewBindings.findChildViewById(rootView, id);
      if (vResetAllDivider == null) {
        break missingId;
      }

      id = R.id.vRestorePurchaseDivider;
      View vRestorePurchaseDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRestorePurchaseDivider == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new LayoutSettingsSupportNewBinding((LinearLayout) rootView, ivCleanData, ivResetAll,
          llCleanLessonData, llHelp, llManageSubs, llPrivacy, llRedeemCoupon, llResetAll,
          llRestorePurchase, llTerms, vManageSubsDivider, vRedeemCouponDivider, vResetAllDivider,
          vRestorePurchaseDivider);
    }
    // Converts the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
