/*
 * Binds list_item_sub_home_circle, a LinearLayout holding an icon image and a title text. inflate
 * builds the tree and passes it to bind, which finds both children by ID and throws with the
 * missing one's name if either is absent.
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
 * View binding for list_item_sub_home_circle.xml.
 */
public final class ListItemSubHomeCircleBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMultiTitle;

  /**
   * Private, so instances exist only after bind has located both child views.
   */
  private ListItemSubHomeCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvMultiTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMultiTitle = tvMultiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubHomeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the bound view is the layout root. Attaching later with addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sub_home_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubHomeCircleBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so when both are absent the message names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMultiTitle;
      TextView tvMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemSubHomeCircleBinding((LinearLayout) rootView, ivIcon, tvMultiTitle);
    }
    // getResourceName supplies the readable ID name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
