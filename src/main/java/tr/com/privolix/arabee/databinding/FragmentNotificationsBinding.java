/*
 * Exposes the views of the fragment_notifications layout as eleven typed fields plus a private
 * LinearLayout root. bind is the single place that resolves them. It searches the tree under the
 * given root for each id in the order the fields are declared and throws a NullPointerException
 * naming the first id it cannot find. When all are found, it passes every reference to the private
 * constructor. The inflate overloads only create the tree from the layout resource and delegate to
 * bind, so every binding, however it was obtained, holds non-null views in all fields.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final CardView cvLevel1;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llReminderTime;

  /**
   * Found by id anywhere below the root by the search in bind, not necessarily as a direct child
   * of it.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * Typed as the AppCompat SwitchCompat. bind assigns whatever view carries this id to that type,
   * so a different widget class under the id fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swSendNotification;

  @NonNull
  public final SwitchCompat swSmartReminder;

  @NonNull
  public final TextView tcSmartReminder;

  @NonNull
  public final TextView tcSmartReminderDes;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvTime;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull CardView cvLevel1,
      @NonNull ImageView ivTime, @NonNull LinearLayout llReminderTime,
      @NonNull NestedScrollView nsvScroll, @NonNull SwitchCompat swSendNotification,
      @NonNull SwitchCompat swSmartReminder, @NonNull TextView tcSmartReminder,
      @NonNull TextView tcSmartReminderDes, @NonNull TextView tvReminderTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.cvLevel1 = cvLevel1;
    this.ivTime = ivTime;
    this.llReminderTime = llReminderTime;
    this.nsvScroll = nsvScroll;
    this.swSendNotification = swSendNotification;
    this.swSmartReminder = swSmartReminder;
    this.tcSmartReminder = tcSmartReminder;
    this.tcSmartReminderDes = tcSmartReminderDes;
    this.tvReminderTime = tvReminderTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the returned root is detached and
    // carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects; with true and a non-null parent it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If, say, swSmartReminder is absent, id ends holding
    // R.id.swSmartReminder and the four ids after it are never searched.
    missingId: {
      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.cvLevel1;
      CardView cvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (cvLevel1 == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llReminderTime;
      LinearLayout llReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (llReminderTime == null) {
        break missingId;
      }

      id = R.id.nsvScroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.swSendNotification;
      SwitchCompat swSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (swSendNotification == null) {
        break missingId;
      }

      id = R.id.swSmartReminder;
      SwitchCompat swSmartReminder = ViewBindings.findChildViewById(rootView, id);
      if (swSmartReminder == null) {
        break missingId;
      }

      id = R.id.tcSmartReminder;
      TextView tcSmartReminder = ViewBindings.findChildViewById(rootView, id);
      if (tcSmartReminder == null) {
        break missingId;
      }

      id = R.id.tcSmartReminderDes;
      TextView tcSmartReminderDes = ViewBindings.findChildViewById(rootView, id);
      if (tcSmartReminderDes == null) {
        break missingId;
      }

      id = R.id.tvReminderTime;
      TextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven lookups succeeded here. The root is cast to LinearLayout, so a root of any
      // other type throws ClassCastException instead.
      return new FragmentNotificationsBinding((LinearLayout) rootView, collapseInnerTopBar,
          cvLevel1, ivTime, llReminderTime, nsvScroll, swSendNotification, swSmartReminder,
          tcSmartReminder, tcSmartReminderDes, tvReminderTime, tvTime);
    }
    // Resolves the stored id to its package:type/entry name for the message. The failure is raised
    // as a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
