/*
 * Binds the root LinearLayout of layout_settings_account_new and its twelve required children into
 * one object of final fields: two buttons, five rows, two switches, a label and two plain views.
 * Both inflate methods build the tree and end in bind, which also accepts a tree inflated
 * elsewhere. bind is the only caller of the private constructor. It looks up each id in a fixed
 * order and either returns a fully filled instance or throws naming the first id it could not
 * find, so no instance ever holds a null field.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutSettingsAccountNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each typed field is filled by an implicit cast of the lookup result. A view with the right id
   * but the wrong class makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Button btnDevMode;

  @NonNull
  public final Button btnTestMode;

  @NonNull
  public final LinearLayout llChangeLang;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llMyClassrooms;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llTestMode;

  @NonNull
  public final SwitchCompat swAutoplaySound;

  @NonNull
  public final SwitchCompat swSoundEffects;

  @NonNull
  public final TextView tvLang;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vAccountDetails;

  @NonNull
  public final View vChangePwdDivider;

  /**
   * Private, so only bind builds instances, and it does so after checking every argument; the
   * constructor stores the references without checking them.
   */
  private LayoutSettingsAccountNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDevMode, @NonNull Button btnTestMode, @NonNull LinearLayout llChangeLang,
      @NonNull LinearLayout llChangePwd, @NonNull LinearLayout llMyClassrooms,
      @NonNull LinearLayout llNotifications, @NonNull LinearLayout llTestMode,
      @NonNull SwitchCompat swAutoplaySound, @NonNull SwitchCompat swSoundEffects,
      @NonNull TextView tvLang, @NonNull View vAccountDetails, @NonNull View vChangePwdDivider) {
    this.rootView = rootView;
    this.btnDevMode = btnDevMode;
    this.btnTestMode = btnTestMode;
    this.llChangeLang = llChangeLang;
    this.llChangePwd = llChangePwd;
    this.llMyClassrooms = llMyClassrooms;
    this.llNotifications = llNotifications;
    this.llTestMode = llTestMode;
    this.swAutoplaySound = swAutoplaySound;
    this.swSoundEffects = swSoundEffects;
    this.tvLang = tvLang;
    this.vAccountDetails = vAccountDetails;
    this.vChangePwdDivider = vChangePwdDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root is left unattached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout
    // root rather than the parent. The parent is still passed so the root's LayoutParams are built
    // from it.
    View root = inflater.inflate(R.layout.layout_settings_account_new, parent, false);
    // Attaching is done by hand here; with attachToParent true the parent must be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsAccountNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below. If btnDevMode is found but btnTestMode is not, id still
    // holds R.id.btnTestMode at the break, so the message names that id and the remaining ten
    // views are never searched.
    missingId: {
      id = R.id.btnDevMode;
      Button btnDevMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDevMode == null) {
        break missingId;
      }

      id = R.id.btnTestMode;
      Button btnTestMode = ViewBindings.findChildViewById(rootView, id);
      if (btnTestMode == null) {
        break missingId;
      }

      id = R.id.llChangeLang;
      LinearLayout llChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLang == null) {
        break missingId;
      }

      id = R.id.llChangePwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.llMyClassrooms;
      LinearLayout llMyClassrooms = ViewBindings.findChildViewById(rootView, id);
      if (llMyClassrooms == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.llTestMode;
      LinearLayout llTestMode = ViewBindings.findChildViewById(rootView, id);
      if (llTestMode == null) {
        break missingId;
      }

      id = R.id.swAutoplaySound;
      SwitchCompat swAutoplaySound = ViewBindings.findChildViewById(rootView, id);
      if (swAutoplaySound == null) {
        break missingId;
      }

      id = R.id.swSoundEffects;
      SwitchCompat swSoundEffects = ViewBindings.findChildViewById(rootView, id);
      if (swSoundEffects == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.vAccountDetails;
      View vAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (vAccountDetails == null) {
        break missingId;
      }

      id = R.id.vChangePwdDivider;
      View vChangePwdDivider = ViewBindings.findChildViewById(rootView, id);
      if (vChangePwdDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutSettingsAccountNewBinding((LinearLayout) rootView, btnDevMode, btnTestMode,
          llChangeLang, llChangePwd, llMyClassrooms, llNotifications, llTestMode, swAutoplaySound,
          swSoundEffects, tvLang, vAccountDetails, vChangePwdDivider);
    }
    // getResourceName turns the numeric id held at the break into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
