/*
 * Binds the ten child views of the layout_change_password layout, whose root is a LinearLayout, to
 * typed public fields. These include the app's CollapsibleTopAppBar and LoadingButton and Material
 * text-input classes. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both routes end in the same lookups, so a binding exists
 * only when every view was found.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class LayoutChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final TextInputEditText ietConfirmPassword;

  @NonNull
  public final TextInputEditText ietCurrentPassword;

  @NonNull
  public final TextInputEditText ietNewPassword;

  @NonNull
  public final LoadingButton lbSave;

  @NonNull
  public final ScrollView svDetails;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  /**
   * Private so that every instance comes from bind, which ensures each of the ten arguments is a
   * view found under the root.
   */
  private LayoutChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CollapsibleTopAppBar collapseTopBar,
      @NonNull TextInputEditText ietConfirmPassword,
      @NonNull TextInputEditText ietCurrentPassword, @NonNull TextInputEditText ietNewPassword,
      @NonNull LoadingButton lbSave, @NonNull ScrollView svDetails,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilCurrentPassword,
      @NonNull TextInputLayout tilNewPassword) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.collapseTopBar = collapseTopBar;
    this.ietConfirmPassword = ietConfirmPassword;
    this.ietCurrentPassword = ietCurrentPassword;
    this.ietNewPassword = ietNewPassword;
    this.lbSave = lbSave;
    this.svDetails = svDetails;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root stays detached until the
   * caller adds getRoot to a container.
   */
  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root even when a parent is given,
    // which is the view bind needs; the parent here only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with matching ids, not only one produced by inflate, since it only
   * searches under rootView.
   */
  @NonNull
  public static LayoutChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // This labeled block is left in only two ways. Either the return at its end runs, or a failed
    // lookup breaks out and control falls through to the throw below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapseTopBar;
      // The lookup result is cast to CollapsibleTopAppBar on assignment, so a view with this id of
      // another class fails with ClassCastException rather than a missing-view error.
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.ietConfirmPassword;
      TextInputEditText ietConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ietConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ietCurrentPassword;
      TextInputEditText ietCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (ietCurrentPassword == null) {
        break missingId;
      }

      id = R.id.ietNewPassword;
      TextInputEditText ietNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ietNewPassword == null) {
        break missingId;
      }

      id = R.id.lbSave;
      LoadingButton lbSave = ViewBindings.findChildViewById(rootView, id);
      if (lbSave == null) {
        break missingId;
      }

      id = R.id.svDetails;
      ScrollView svDetails = ViewBindings.findChildViewById(rootView, id);
      if (svDetails == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilCurrentPassword;
      TextInputLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      return new LayoutChangePasswordBinding((LinearLayout) rootView, cardView, collapseTopBar,
          ietConfirmPassword, ietCurrentPassword, ietNewPassword, lbSave, svDetails,
          tilConfirmPassword, tilCurrentPassword, tilNewPassword);
    }
    // Reached only after a break. id still holds the failed lookup's id, and getResourceName turns
    // it into its package:id/entry name, so the message shows the view's name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
