/*
 * Binds the reading text shimmer layout and gives access only to its LinearLayout root. Inflating
 * and binding meet in bind, which rejects a null root, casts it and looks up no children.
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

public final class LayoutShimmerReadingTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShimmerReadingTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerReadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the form to use when the caller adds the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerReadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_reading_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerReadingTextBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShimmerReadingTextBinding((LinearLayout) rootView);
  }
}
