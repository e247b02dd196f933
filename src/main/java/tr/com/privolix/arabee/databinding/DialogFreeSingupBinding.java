/*
 * Binds dialog_free_singup: a ConstraintLayout root holding an included layout, a close
 * RelativeLayout and an end icon. The included layout is bound through LayoutFreeSingupBinding.
 * bind resolves these views in order, binding the included view as soon as it is found, and throws
 * naming the first id it cannot find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class DialogFreeSingupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutFreeSingupBinding incFreeSingup;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final RelativeLayout rlClose;

  private DialogFreeSingupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFreeSingupBinding incFreeSingup, @NonNull ImageView ivEndIcon,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.incFreeSingup = incFreeSingup;
    this.ivEndIcon = ivEndIcon;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeSingupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeSingupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching happens through addView only when
    // requested. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_free_singup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeSingupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incFreeSingup;
      // The include is found as a plain View. Any checks on the views inside it are left to
      // LayoutFreeSingupBinding.bind, which runs before ivEndIcon and rlClose are looked up.
      View incFreeSingup = ViewBindings.findChildViewById(rootView, id);
      if (incFreeSingup == null) {
        break missingId;
      }
      LayoutFreeSingupBinding binding_incFreeSingup = LayoutFreeSingupBinding.bind(incFreeSingup);

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      return new DialogFreeSingupBinding((ConstraintLayout) rootView, binding_incFreeSingup,
          ivEndIcon, rlClose);
    }
    // For example, if incFreeSingup and ivEndIcon resolve but rlClose does not, the message
    // carries the full resource name for R.id.rlClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
