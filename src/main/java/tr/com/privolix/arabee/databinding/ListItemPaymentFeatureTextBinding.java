/*
 * Gives typed access to the list_item_payment_feature_text layout: a LinearLayout root with one
 * required TextView, tvFeatureText. The inflate overloads create the view, optionally attach it to
 * a parent, and always finish in bind. bind is the only path to the private constructor and throws
 * when the TextView is absent.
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

public final class ListItemPaymentFeatureTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeatureText;

  private ListItemPaymentFeatureTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFeatureText) {
    this.rootView = rootView;
    this.tvFeatureText = tvFeatureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no container to apply to. Use the
   * three-argument form when the item will live in a known ViewGroup.
   */
  @NonNull
  public static ListItemPaymentFeatureTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentFeatureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_payment_feature_text, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentFeatureTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below by its resource name.
    int id;
    missingId: {
      id = R.id.tvFeatureText;
      TextView tvFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureText == null) {
        break missingId;
      }

      // bind succeeds for any LinearLayout root that holds a TextView with id tvFeatureText. A
      // root of another type throws ClassCastException here.
      return new ListItemPaymentFeatureTextBinding((LinearLayout) rootView, tvFeatureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
