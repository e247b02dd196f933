/*
 * Binds the layout_home_multi layout, a LinearLayout root around one RecyclerView, rvHomeSubMulti.
 * inflate builds the tree and passes it to bind. bind requires that RecyclerView to exist and
 * throws otherwise, so callers can use the field without null checks.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutHomeMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeSubMulti;

  private LayoutHomeMultiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeSubMulti) {
    this.rootView = rootView;
    this.rvHomeSubMulti = rvHomeSubMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. Attaching happens below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMultiBinding bind(@NonNull View rootView) {
    int id;
    // id is written only in the failure branch, so code after this block runs only on a break. A
    // found view returns from inside the block.
    missingId: {
      RecyclerView rvHomeSubMulti = ViewBindings.findChildViewById(rootView, R.id.rvHomeSubMulti);
      if (rvHomeSubMulti == null) {
        id = R.id.rvHomeSubMulti;
        break missingId;
      }
      return new LayoutHomeMultiBinding((LinearLayout) rootView, rvHomeSubMulti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
