/*
 * Binds the layout_success_delete_dialog tree, whose root is a HexConstraintLayout, to a single
 * btnDone field. inflate builds the tree and forwards its root to bind; bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.HexConstraintLayout;

public final class LayoutSuccessDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  private LayoutSuccessDeleteDialogBinding(@NonNull HexConstraintLayout rootView,
      @NonNull Button btnDone) {
    this.rootView = rootView;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the returned root has no container to derive layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_success_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the labelled block exits early only when btnDone is absent,
    // and the thrown message is built from its resource name.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Casting to HexConstraintLayout fails with ClassCastException if bind is given a root of
      // another type.
      return new LayoutSuccessDeleteDialogBinding((HexConstraintLayout) rootView, btnDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
