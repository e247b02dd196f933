/*
 * Ties the views of the fragment_manage_subs layout to typed fields, so callers reach them without
 * doing their own lookups. Callers either use one of the inflate methods, which build the view
 * tree and pass its root to bind, or call bind on a view they already inflated. Both paths end in
 * the private constructor. bind resolves seven child ids in a fixed order and throws at the first
 * one it cannot find, so every instance it returns holds a non-null reference for every field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentManageSubsBinding implements ViewBinding {
  /**
   * The layout's root is typed as LinearLayout because bind casts it to that type; outside code
   * reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelSubButton;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final LinearLayout llExpiryDate;

  @NonNull
  public final LinearLayout llManageSubsContent;

  @NonNull
  public final LinearLayout llSubPlan;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvSubPlan;

  private FragmentManageSubsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelSubButton, @NonNull CollapsibleTopAppBar collapseTopBar,
      @NonNull LinearLayout llExpiryDate, @NonNull LinearLayout llManageSubsContent,
      @NonNull LinearLayout llSubPlan, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvSubPlan) {
    this.rootView = rootView;
    this.cancelSubButton = cancelSubButton;
    this.collapseTopBar = collapseTopBar;
    this.llExpiryDate = llExpiryDate;
    this.llManageSubsContent = llManageSubsContent;
    this.llSubPlan = llSubPlan;
    this.tvExpiryDate = tvExpiryDate;
    this.tvSubPlan = tvSubPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets a parent supply layout params during
    // inflation while attaching only when asked. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_manage_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, with id
    // still holding the first missing view's id; later ids are never checked.
    missingId: {
      id = R.id.cancel_sub_button;
      Button cancelSubButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubButton == null) {
        break missingId;
      }

      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.llExpiryDate;
      LinearLayout llExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpiryDate == null) {
        break missingId;
      }

      id = R.id.llManageSubsContent;
      LinearLayout llManageSubsContent = ViewBindings.findChildViewById(rootView, id);
      if (llManageSubsContent == null) {
        break missingId;
      }

      id = R.id.llSubPlan;
      LinearLayout llSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (llSubPlan == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvSubPlan;
      TextView tvSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlan == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new FragmentManageSubsBinding((LinearLayout) rootView, cancelSubButton,
          collapseTopBar, llExpiryDate, llManageSubsContent, llSubPlan, tvExpiryDate, tvSubPlan);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the cancel_sub_button id, for example, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
