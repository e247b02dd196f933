/*
 * Wraps the list_item_home_multi_shimmer_new layout, which has a FrameLayout root and no child
 * fields. bind needs no id lookups: it rejects a null root, casts it and builds the instance.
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

public final class ListItemHomeMultiShimmerNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemHomeMultiShimmerNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeMultiShimmerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeMultiShimmerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view joins parent through addView below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_home_multi_shimmer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeMultiShimmerNewBinding bind(@NonNull View rootView) {
    // Catches callers that pass null despite the annotation. The exception message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a FrameLayout.
    return new ListItemHomeMultiShimmerNewBinding((FrameLayout) rootView);
  }
}
