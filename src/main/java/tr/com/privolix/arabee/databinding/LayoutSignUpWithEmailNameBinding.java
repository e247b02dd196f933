/*
 * Binds the name-entry sign-up layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind finds the card, the username field, its text-input wrapper and the next
 * button under that root. Callers use the public final fields and place getRoot in the hosting
 * screen. A binding object exists only when all four children were found, because bind throws
 * before the constructor is reached.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

/** Enter name layout */
public final class LayoutSignUpWithEmailNameBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so a layout whose top view is another type
   * fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText ietUsername;

  @NonNull
  public final LoadingButton lbNextName;

  @NonNull
  public final TextInputLayout tilUsername;

  /**
   * Private, so bind is the only path to an instance and every field is guaranteed non-null.
   */
  private LayoutSignUpWithEmailNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextInputEditText ietUsername,
      @NonNull LoadingButton lbNextName, @NonNull TextInputLayout tilUsername) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ietUsername = ietUsername;
    this.lbNextName = lbNextName;
    this.tilUsername = tilUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignUpWithEmailNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated on its own, so it gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignUpWithEmailNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's own root rather
    // than parent; parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_sign_up_with_email_name, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignUpWithEmailNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ietUsername;
      TextInputEditText ietUsername = ViewBindings.findChildViewById(rootView, id);
      if (ietUsername == null) {
        break missingId;
      }

      id = R.id.lbNextName;
      LoadingButton lbNextName = ViewBindings.findChildViewById(rootView, id);
      if (lbNextName == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      return new LayoutSignUpWithEmailNameBinding((ConstraintLayout) rootView, cardView, ietUsername,
          lbNextName, tilUsername);
    }
    // id still holds the identifier of the lookup that failed, because each step assigns it before
    // searching. For example, if the button is absent, the message names R.id.lbNextName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
