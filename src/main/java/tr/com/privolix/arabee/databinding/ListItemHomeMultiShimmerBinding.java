/*
 * Wraps the list_item_home_multi_shimmer layout, whose root is a FrameLayout and which exposes no
 * child views. bind only checks the root and casts it, so it never looks anything up by id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

public final class ListItemHomeMultiShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemHomeMultiShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeMultiShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeMultiShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. parent serves only for layout params.
    View root = inflater.inflate(R.layout.list_item_home_multi_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeMultiShimmerBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout makes this cast throw ClassCastException.
    return new ListItemHomeMultiShimmerBinding((FrameLayout) rootView);
  }
}
