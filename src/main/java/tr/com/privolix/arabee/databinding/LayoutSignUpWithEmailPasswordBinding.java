/*
 * Binds the password-entry sign-up layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind finds the card, the password field, its text-input wrapper and the
 * sign-up button beneath that root. Screens read the views through the public final fields and
 * show getRoot. No instance is created unless all four children are present, since bind throws
 * first.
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

/** Enter password layout */
public final class LayoutSignUpWithEmailPasswordBinding implements ViewBinding {
  /**
   * The cast in bind means this layout's top view must be a ConstraintLayout, otherwise
   * ClassCastException is thrown there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText ietPassword;

  @NonNull
  public final LoadingButton lbSingUp;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Reachable only through bind, which passes the constructor nothing but views it has already
   * checked for null.
   */
  private LayoutSignUpWithEmailPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextInputEditText ietPassword,
      @NonNull LoadingButton lbSingUp, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ietPassword = ietPassword;
    this.lbSingUp = lbSingUp;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignUpWithEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignUpWithEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent; attaching
    // happens afterwards via addView, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_sign_up_with_email_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignUpWithEmailPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ietPassword;
      TextInputEditText ietPassword = ViewBindings.findChildViewById(rootView, id);
      if (ietPassword == null) {
        break missingId;
      }

      id = R.id.lbSingUp;
      LoadingButton lbSingUp = ViewBindings.findChildViewById(rootView, id);
      if (lbSingUp == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      return new LayoutSignUpWithEmailPasswordBinding((ConstraintLayout) rootView, cardView,
          ietPassword, lbSingUp, tilPassword);
    }
    // id is assigned before every lookup, so it names whichever child failed; if tilPassword alone
    // is missing, R.id.tilPassword's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
