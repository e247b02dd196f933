/*
 * Wraps a dialog_change_password view tree whose root is a ViewSwitcher holding two included
 * layouts, one for the change-password form and one for the success message. Each included layout
 * is exposed through its own nested binding. Both inflate overloads end in bind. bind finds each
 * included view under the root, binds it with that layout's own binding class, and throws if
 * either view is absent.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final LayoutChangePasswordBinding incChangePass;

  @NonNull
  public final LayoutSuccessPwdDialogBinding incSuccess;

  @NonNull
  public final ViewSwitcher vsViewSwitcher;

  private DialogChangePasswordBinding(@NonNull ViewSwitcher rootView,
      @NonNull LayoutChangePasswordBinding incChangePass,
      @NonNull LayoutSuccessPwdDialogBinding incSuccess, @NonNull ViewSwitcher vsViewSwitcher) {
    this.rootView = rootView;
    this.incChangePass = incChangePass;
    this.incSuccess = incSuccess;
    this.vsViewSwitcher = vsViewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout params for the root.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incChangePass;
      View incChangePass = ViewBindings.findChildViewById(rootView, id);
      if (incChangePass == null) {
        break missingId;
      }
      LayoutChangePasswordBinding binding_incChangePass = LayoutChangePasswordBinding.bind(incChangePass);

      id = R.id.incSuccess;
      View incSuccess = ViewBindings.findChildViewById(rootView, id);
      if (incSuccess == null) {
        break missingId;
      }
      LayoutSuccessPwdDialogBinding binding_incSuccess = LayoutSuccessPwdDialogBinding.bind(incSuccess);

      // The root is taken by cast, not by id lookup, because findChildViewById searches beneath
      // rootView and never matches rootView itself. A root that is not a ViewSwitcher fails here
      // with ClassCastException.
      ViewSwitcher vsViewSwitcher = (ViewSwitcher) rootView;

      return new DialogChangePasswordBinding((ViewSwitcher) rootView, binding_incChangePass,
          binding_incSuccess, vsViewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
