/*
 * Binds the layout_widget_motivation tree to two buttons, an ImageView and three TextViews under a
 * LinearLayout root. Its field names match the training-motivation binding plus tvTitle2, but here
 * lavBee is a plain ImageView. inflate produces the tree and calls bind, which resolves the six
 * views in field order and throws NullPointerException naming the first missing one instead of
 * returning a partial binding.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutWidgetMotivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnNextStep;

  /**
   * Declared as ImageView, so any ImageView subclass in the layout binds, while an element of an
   * unrelated view type makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView lavBee;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private LayoutWidgetMotivationBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnNextStep, @NonNull ImageView lavBee, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNextStep = btnNextStep;
    this.lavBee = lavBee;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is unattached and its root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetMotivationBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share id; after a break it still holds the id just searched. If only tvTitle2 is
    // missing, the first five succeed and the message names tvTitle2.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.lavBee;
      ImageView lavBee = ViewBindings.findChildViewById(rootView, id);
      if (lavBee == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Every argument is non-null here because each null result broke out of the block above.
      return new LayoutWidgetMotivationBinding((LinearLayout) rootView, btnAction, btnNextStep,
          lavBee, tvDesc, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
