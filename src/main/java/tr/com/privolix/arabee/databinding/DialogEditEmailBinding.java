/*
 * Binds the dialog_edit_email layout: a LinearLayout root containing a save LoadingButton, a card,
 * a CollapsibleTopAppBar, a scroll view, and an email TextInputLayout with its TextInputEditText.
 * inflate builds the view tree and hands it to bind. bind resolves the six children in declaration
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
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

public final class DialogEditEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final TextInputEditText ietEmail;

  @NonNull
  public final ScrollView svDetails;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes no
   * null argument.
   */
  private DialogEditEmailBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton btnSave,
      @NonNull CardView cardView, @NonNull CollapsibleTopAppBar collapseTopBar,
      @NonNull TextInputEditText ietEmail, @NonNull ScrollView svDetails,
      @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.collapseTopBar = collapseTopBar;
    this.ietEmail = ietEmail;
    this.svDetails = svDetails;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params because false is passed here.
    // addView runs only on request, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById infers its return type from this assignment. A view under this id that
      // is not a LoadingButton therefore throws ClassCastException here rather than yielding null.
      LoadingButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.ietEmail;
      TextInputEditText ietEmail = ViewBindings.findChildViewById(rootView, id);
      if (ietEmail == null) {
        break missingId;
      }

      id = R.id.svDetails;
      ScrollView svDetails = ViewBindings.findChildViewById(rootView, id);
      if (svDetails == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A wrong root type
      // therefore surfaces as a ClassCastException, not as a missing-view error.
      return new DialogEditEmailBinding((LinearLayout) rootView, btnSave, cardView, collapseTopBar,
          ietEmail, svDetails, tilEmail);
    }
    // id holds the last id tried, so when ietEmail is missing but the first three views are
    // present, the message names R.id.ietEmail by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
