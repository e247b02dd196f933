/*
 * Binds a layout with a FrameLayout root holding cvMain, a CardView; ivIcon, an ImageView; and
 * tvButtonTitle, a TextView. Every creation path ends in bind, which finds the three children in
 * the order cvMain, ivIcon, tvButtonTitle. It builds the instance only if all three are found;
 * otherwise it throws an error naming the first missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutSingleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once constructed, as are ivIcon and tvButtonTitle, because bind never passes a
   * missing view.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvButtonTitle;

  private LayoutSingleViewBinding(@NonNull FrameLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivIcon, @NonNull TextView tvButtonTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivIcon = ivIcon;
    this.tvButtonTitle = tvButtonTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LayoutSingleViewBinding((FrameLayout) rootView, cvMain, ivIcon, tvButtonTitle);
    }
    // id holds the view that broke out of the block; for example, R.id.ivIcon when cvMain exists
    // and ivIcon does not. Ids after the failing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
