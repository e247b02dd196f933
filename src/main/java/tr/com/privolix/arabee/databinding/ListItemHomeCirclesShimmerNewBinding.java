/*
 * Wraps the FrameLayout root of an inflated row and exposes no child views by id. inflate creates
 * the row and calls bind, which only checks the root and casts it, so getRoot is the one way in to
 * the views.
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

public final class ListItemHomeCirclesShimmerNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemHomeCirclesShimmerNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeCirclesShimmerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeCirclesShimmerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the row afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_home_circles_shimmer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeCirclesShimmerNewBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case checked; a root that is not a
    // FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemHomeCirclesShimmerNewBinding((FrameLayout) rootView);
  }
}
