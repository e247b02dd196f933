/*
 * Gives typed access to the single OK button of the connection failed dialog, whose root is a
 * HexConstraintLayout. inflate creates the tree and passes its root to bind. bind requires btnOK
 * to be present and the root to be a HexConstraintLayout.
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

public final class LayoutConnectionFailedDialogBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  private LayoutConnectionFailedDialogBinding(@NonNull HexConstraintLayout rootView,
      @NonNull Button btnOK) {
    this.rootView = rootView;
    this.btnOK = btnOK;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. It receives the view only when attachToParent is
    // true, in which case it must not be null.
    View root = inflater.inflate(R.layout.layout_connection_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionFailedDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is any other view type, even
      // when btnOK was found.
      return new LayoutConnectionFailedDialogBinding((HexConstraintLayout) rootView, btnOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
