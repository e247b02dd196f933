/*
 * Binds a marketing offer layout whose root is a HexConstraintLayout: a redeem button, close
 * controls, gift and premium images, discount, limited, description and timer texts, plus two
 * ConstraintLayout guidelines. inflate builds the tree from the layout resource and passes it to
 * bind, which looks up eleven child views in field order and constructs the holder only when every
 * lookup succeeds. The first missing view ends the search and its resource name goes into a
 * NullPointerException. getRoot returns the custom root type, so callers can use it without a
 * cast.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.HexConstraintLayout;

public final class LayoutMarketingOfferNewBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final Button btnRedeemOffer;

  /**
   * Guidelines are views too, so they are looked up and checked like the visible children; a
   * layout lacking either guideline ID makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOfferGift;

  @NonNull
  public final ImageView ivPremium;

  /**
   * Bound separately from ivClose; each needs its own ID in the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvLimited;

  @NonNull
  public final TextView tvMarketingDesc;

  @NonNull
  public final TextView tvOfferTimer;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private LayoutMarketingOfferNewBinding(@NonNull HexConstraintLayout rootView,
      @NonNull Button btnRedeemOffer, @NonNull Guideline guideline6, @NonNull Guideline guideline66,
      @NonNull ImageView ivClose, @NonNull ImageView ivOfferGift, @NonNull ImageView ivPremium,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvLimited, @NonNull TextView tvMarketingDesc,
      @NonNull TextView tvOfferTimer) {
    this.rootView = rootView;
    this.btnRedeemOffer = btnRedeemOffer;
    this.guideline6 = guideline6;
    this.guideline66 = guideline66;
    this.ivClose = ivClose;
    this.ivOfferGift = ivOfferGift;
    this.ivPremium = ivPremium;
    this.rlClose = rlClose;
    this.tvDiscountValue = tvDiscountValue;
    this.tvLimited = tvLimited;
    this.tvMarketingDesc = tvMarketingDesc;
    this.tvOfferTimer = tvOfferTimer;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingOfferNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingOfferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only informs layout params here, and attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_marketing_offer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingOfferNewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout has the first five views but no R.id.ivPremium, the search stops
    // there, later views such as rlClose are never looked up, and the message names ivPremium even
    // if others are missing too.
    missingId: {
      id = R.id.btnRedeemOffer;
      Button btnRedeemOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemOffer == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOfferGift;
      ImageView ivOfferGift = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferGift == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvLimited;
      TextView tvLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvLimited == null) {
        break missingId;
      }

      id = R.id.tvMarketingDesc;
      TextView tvMarketingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingDesc == null) {
        break missingId;
      }

      id = R.id.tvOfferTimer;
      TextView tvOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimer == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a HexConstraintLayout or a
      // subclass; otherwise ClassCastException is thrown before construction.
      return new LayoutMarketingOfferNewBinding((HexConstraintLayout) rootView, btnRedeemOffer,
          guideline6, guideline66, ivClose, ivOfferGift, ivPremium, rlClose, tvDiscountValue,
          tvLimited, tvMarketingDesc, tvOfferTimer);
    }
    // Reached only through a break, when id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
