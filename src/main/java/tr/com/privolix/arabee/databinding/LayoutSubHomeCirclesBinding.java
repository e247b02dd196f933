/*
 * Wraps the layout_sub_home_circles view tree in typed fields: inflate builds the tree and passes
 * its root to bind, which finds the RecyclerView and the title TextView by id and stores them with
 * the LinearLayout root. All fields are final, so a binding reflects one tree for its whole life.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutSubHomeCirclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeSubMulti;

  @NonNull
  public final TextView tvTitle;

  private LayoutSubHomeCirclesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeSubMulti, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHomeSubMulti = rvHomeSubMulti;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubHomeCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubHomeCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without being
    // changed; attaching happens separately below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_sub_home_circles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubHomeCirclesBinding bind(@NonNull View rootView) {
    int id;
    // Each missed lookup breaks out with id still naming that view; if rvHomeSubMulti is found but
    // tvTitle is not, the exception names the tvTitle resource.
    missingId: {
      id = R.id.rvHomeSubMulti;
      RecyclerView rvHomeSubMulti = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSubMulti == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSubHomeCirclesBinding((LinearLayout) rootView, rvHomeSubMulti, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
