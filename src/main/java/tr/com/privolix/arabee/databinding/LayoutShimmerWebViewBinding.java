/*
 * Binds the web view shimmer layout and exposes just its LinearLayout root. Both inflate overloads
 * produce the root and hand it to bind, which needs only a non-null LinearLayout and checks no
 * children.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

public final class LayoutShimmerWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShimmerWebViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params here, but the root is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout fails at this cast.
    return new LayoutShimmerWebViewBinding((LinearLayout) rootView);
  }
}
