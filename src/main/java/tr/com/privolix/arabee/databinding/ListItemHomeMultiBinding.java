/*
 * Binds the list_item_home_multi layout: a LinearLayout root holding ivHexBg, ivIcon, a
 * RelativeLayout rlBg and the TextView tvMultiTitle. inflate builds the tree and calls bind. bind
 * resolves all four children by id or throws, so the fields are non-null on any instance.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemHomeMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHexBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvMultiTitle;

  private ListItemHomeMultiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHexBg,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlBg, @NonNull TextView tvMultiTitle) {
    this.rootView = rootView;
    this.ivHexBg = ivHexBg;
    this.ivIcon = ivIcon;
    this.rlBg = rlBg;
    this.tvMultiTitle = tvMultiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView below, which runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_home_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeMultiBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order ivHexBg, ivIcon, rlBg, tvMultiTitle. id holds the current
    // one, so a break reports the first missing view.
    missingId: {
      id = R.id.ivHexBg;
      ImageView ivHexBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHexBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvMultiTitle;
      TextView tvMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiTitle == null) {
        break missingId;
      }

      return new ListItemHomeMultiBinding((LinearLayout) rootView, ivHexBg, ivIcon, rlBg,
          tvMultiTitle);
    }
    // Example: if ivHexBg is found but ivIcon is not, id is R.id.ivIcon and the message carries
    // its resource name. rlBg and tvMultiTitle are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
