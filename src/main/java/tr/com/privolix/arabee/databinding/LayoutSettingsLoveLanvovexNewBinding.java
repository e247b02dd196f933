/*
 * Turns an inflated layout_settings_love_lanvovex_new tree into typed references: two image views,
 * six rows and one label under a root LinearLayout. The inflate methods create the tree and hand
 * it to bind. bind alone calls the private constructor, so each public field is set once and never
 * changes afterward.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * Holds the nine child views of layout_settings_love_lanvovex_new; bind only builds an instance
 * once every one of them is found.
 */
public final class LayoutSettingsLoveLanvovexNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled through an implicit cast of the lookup result, so a view with this id that is not an
   * ImageView makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView ivConnectFB;

  @NonNull
  public final ImageView ivConnectIG;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llForBusiness;

  @NonNull
  public final LinearLayout llMoreByUs;

  @NonNull
  public final LinearLayout llPearson;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvPearson;

  /**
   * Stores the references as given; the null checks happen in bind before this is called.
   */
  private LayoutSettingsLoveLanvovexNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConnectFB, @NonNull ImageView ivConnectIG,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llForBusiness,
      @NonNull LinearLayout llMoreByUs, @NonNull LinearLayout llPearson,
      @NonNull LinearLayout llRateApp, @NonNull LinearLayout llShare,
      @NonNull TextView tvPearson) {
    this.rootView = rootView;
    this.ivConnectFB = ivConnectFB;
    this.ivConnectIG = ivConnectIG;
    this.llAboutUs = llAboutUs;
    this.llForBusiness = llForBusiness;
    this.llMoreByUs = llMoreByUs;
    this.llPearson = llPearson;
    this.llRateApp = llRateApp;
    this.llShare = llShare;
    this.tvPearson = tvPearson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsLoveLanvovexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsLoveLanvovexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs; the parent,
    // when given, supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_settings_love_lanvovex_new, parent, false);
    // Needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsLoveLanvovexNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried from ivConnectFB to tvPearson, and when several are absent only the first in
    // that order is reported. For example, if llAboutUs and llShare are both missing, the message
    // names llAboutUs, because the break happens before llShare is searched.
    missingId: {
      id = R.id.ivConnectFB;
      ImageView ivConnectFB = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectFB == null) {
        break missingId;
      }

      id = R.id.ivConnectIG;
      ImageView ivConnectIG = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectIG == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llForBusiness;
      LinearLayout llForBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llForBusiness == null) {
        break missingId;
      }

      id = R.id.llMoreByUs;
      LinearLayout llMoreByUs = ViewBindings.findChildViewById(rootView, id);
      if (llMoreByUs == null) {
        break missingId;
      }

      id = R.id.llPearson;
      LinearLayout llPearson = ViewBindings.findChildViewById(rootView, id);
      if (llPearson == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvPearson;
      TextView tvPearson = ViewBindings.findChildViewById(rootView, id);
      if (tvPearson == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view passed in is not a LinearLayout.
      return new LayoutSettingsLoveLanvovexNewBinding((LinearLayout) rootView, ivConnectFB,
          ivConnectIG, llAboutUs, llForBusiness, llMoreByUs, llPearson, llRateApp, llShare,
          tvPearson);
    }
    // Looks up the full resource name of the id held at the break for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
