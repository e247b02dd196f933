/*
 * Gives typed access to the views of the layout_double_view layout: two CardViews, each paired by
 * number with an ImageView and a TextView. inflate builds the view tree and delegates to bind,
 * which looks each view up by id under the root. bind either returns a binding with all six fields
 * set or throws a NullPointerException naming the first id it could not find, and getRoot returns
 * the LinearLayout root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutDoubleViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; this view, not the child fields, is what a caller adds to its own
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMain1;

  @NonNull
  public final CardView cvMain2;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvButtonTitle1;

  @NonNull
  public final TextView tvButtonTitle2;

  private LayoutDoubleViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMain1,
      @NonNull CardView cvMain2, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull TextView tvButtonTitle1, @NonNull TextView tvButtonTitle2) {
    this.rootView = rootView;
    this.cvMain1 = cvMain1;
    this.cvMain2 = cvMain2;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvButtonTitle1 = tvButtonTitle1;
    this.tvButtonTitle2 = tvButtonTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_width and layout_height are not turned into
    // LayoutParams, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is always this layout's
    // own root view and can be cast in bind.
    View root = inflater.inflate(R.layout.layout_double_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss; the cvMain1 lookup runs first, so if
    // it and ivIcon2 are both absent, only cvMain1 is reported.
    missingId: {
      id = R.id.cvMain1;
      CardView cvMain1 = ViewBindings.findChildViewById(rootView, id);
      if (cvMain1 == null) {
        break missingId;
      }

      id = R.id.cvMain2;
      CardView cvMain2 = ViewBindings.findChildViewById(rootView, id);
      if (cvMain2 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle1;
      TextView tvButtonTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle1 == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle2;
      TextView tvButtonTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle2 == null) {
        break missingId;
      }

      return new LayoutDoubleViewBinding((LinearLayout) rootView, cvMain1, cvMain2, ivIcon1, ivIcon2,
          tvButtonTitle1, tvButtonTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
