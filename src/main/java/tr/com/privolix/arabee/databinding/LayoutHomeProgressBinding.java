/*
 * Binds the home progress layout, whose LinearLayout root contains a single MyChartLayout. inflate
 * creates the tree and hands it to bind. bind checks that chartLayout exists and wraps it with the
 * root, so callers reach the chart through a field.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyChartLayout;

public final class LayoutHomeProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyChartLayout chartLayout;

  private LayoutHomeProgressBinding(@NonNull LinearLayout rootView,
      @NonNull MyChartLayout chartLayout) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given a parent for layout params. The caller places
    // getRoot() into a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always this layout's
    // own root. Passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_home_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chartLayout;
      // The lookup searches the views below the root. If the chart is missing, the block is left
      // with id set to chartLayout.
      MyChartLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutHomeProgressBinding((LinearLayout) rootView, chartLayout);
    }
    // getResourceName turns the numeric id back into its full package:id/chartLayout name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
