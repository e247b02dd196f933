/*
 * Binds the home single layout, a LinearLayout root with one required text view, tvTitle. inflate
 * builds the view tree and passes the root to bind. bind finds tvTitle below that root and returns
 * a wrapper holding both. The same view set and flow appear in the triple-layout binding, which
 * uses a different layout resource.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutHomeSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and its root has no parent-derived layout params. The caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind needs.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSingleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvTitle;
      // The search starts at the children of rootView, so a root that itself carries the tvTitle
      // id would not satisfy it.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws ClassCastException here.
      return new LayoutHomeSingleBinding((LinearLayout) rootView, tvTitle);
    }
    // With tvTitle missing, the message ends with its package:id/tvTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
