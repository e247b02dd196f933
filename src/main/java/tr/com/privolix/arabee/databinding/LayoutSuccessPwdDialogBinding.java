/*
 * Binds the layout_success_pwd_dialog tree to its btnGotIt button and HexConstraintLayout root.
 * Both inflate overloads end in bind, which verifies the button exists before the private
 * constructor stores it.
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

public final class LayoutSuccessPwdDialogBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  private LayoutSuccessPwdDialogBinding(@NonNull HexConstraintLayout rootView,
      @NonNull Button btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    // Returns the same root instance the binding was built from, typed as HexConstraintLayout
    // rather than View.
    return rootView;
  }

  @NonNull
  public static LayoutSuccessPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the returned root is detached, so
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_success_pwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessPwdDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnGotIt is absent, control leaves the block with id equal to R.id.btnGotIt and the
      // code after it throws NullPointerException carrying that resource name.
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      return new LayoutSuccessPwdDialogBinding((HexConstraintLayout) rootView, btnGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
