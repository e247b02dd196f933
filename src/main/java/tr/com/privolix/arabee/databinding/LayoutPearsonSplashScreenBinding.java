/*
 * Binds the splash layout rooted at a ConstraintLayout to one object holding its three required
 * views. inflate loads the layout and defers to bind, which looks the views up in order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutPearsonSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pearsonDialog;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvPearsonTitle;

  /**
   * Only bind calls this constructor, after all three lookups have returned non-null views.
   */
  private LayoutPearsonSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pearsonDialog, @NonNull TextView textView8,
      @NonNull TextView tvPearsonTitle) {
    this.rootView = rootView;
    this.pearsonDialog = pearsonDialog;
    this.textView8 = textView8;
    this.tvPearsonTitle = tvPearsonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPearsonSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPearsonSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attaching, when requested, happens
    // through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.layout_pearson_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPearsonSplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failing lookup; for example, if only textView8
    // is missing, id is R.id.textView8 when the throw is reached.
    missingId: {
      id = R.id.pearsonDialog;
      ImageView pearsonDialog = ViewBindings.findChildViewById(rootView, id);
      if (pearsonDialog == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvPearsonTitle;
      TextView tvPearsonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPearsonTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new LayoutPearsonSplashScreenBinding((ConstraintLayout) rootView, pearsonDialog,
          textView8, tvPearsonTitle);
    }
    // Reached only when a lookup fails, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
