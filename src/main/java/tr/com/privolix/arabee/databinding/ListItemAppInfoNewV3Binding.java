/*
 * Wraps the list_item_app_info_new_v3 layout, a FrameLayout root holding an ImageView, a
 * LinearLayout and two TextViews, in an object that exposes those views as final fields. Both
 * inflate overloads build the view tree and pass it to bind, which must find every child by id
 * before the private constructor runs.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemAppInfoNewV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppImage;

  @NonNull
  public final LinearLayout llAppInfo;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppTitle;

  private ListItemAppInfoNewV3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAppImage, @NonNull LinearLayout llAppInfo, @NonNull TextView tvAppDesc,
      @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
    this.ivAppImage = ivAppImage;
    this.llAppInfo = llAppInfo;
    this.tvAppDesc = tvAppDesc;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppInfoNewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppInfoNewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_app_info_new_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppInfoNewV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the block is left by break at the first null, so id then
    // holds that view's id and the later views are not searched.
    missingId: {
      id = R.id.ivAppImage;
      ImageView ivAppImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAppImage == null) {
        break missingId;
      }

      id = R.id.llAppInfo;
      LinearLayout llAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAppInfo == null) {
        break missingId;
      }

      id = R.id.tvAppDesc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new ListItemAppInfoNewV3Binding((FrameLayout) rootView, ivAppImage, llAppInfo,
          tvAppDesc, tvAppTitle);
    }
    // Only a break reaches here; getResourceName throws Resources.NotFoundException if id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
