/*
 * Holds typed references for a settings layout: four nested bindings for included sub-layouts,
 * plus a CollapsibleTopAppBar, three LinearLayouts, a NestedScrollView and a TextView under a
 * CoordinatorLayout root. Both inflate overloads end in bind, which finds each child by id in
 * declaration order. For each include, it finds the included root view and passes it to that
 * layout's own bind, so the nested bindings exist before this one is built. The first view not
 * found stops the walk and raises an exception that names it.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentSettingsNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  /**
   * A binding object rather than a View; the included views are reached through its own fields,
   * and its root through its getRoot.
   */
  @NonNull
  public final LayoutSettingsAccountNewBinding incAccount;

  @NonNull
  public final LayoutSettingsJourneyNewBinding incJourney;

  @NonNull
  public final LayoutSettingsLoveLanvovexNewBinding incLoveLanvoVex;

  @NonNull
  public final LayoutSettingsSupportNewBinding incSupport;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llLogOut;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final NestedScrollView nsvSettings;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Private, so instances come only from bind once every child, including each nested binding, has
   * been resolved.
   */
  private FragmentSettingsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar,
      @NonNull LayoutSettingsAccountNewBinding incAccount,
      @NonNull LayoutSettingsJourneyNewBinding incJourney,
      @NonNull LayoutSettingsLoveLanvovexNewBinding incLoveLanvoVex,
      @NonNull LayoutSettingsSupportNewBinding incSupport,
      @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llLogOut,
      @NonNull LinearLayout llSettings, @NonNull NestedScrollView nsvSettings,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.incAccount = incAccount;
    this.incJourney = incJourney;
    this.incLoveLanvoVex = incLoveLanvoVex;
    this.incSupport = incSupport;
    this.llDeleteAccount = llDeleteAccount;
    this.llLogOut = llLogOut;
    this.llSettings = llSettings;
    this.nsvSettings = nsvSettings;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The explicit addView attaches the root only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.incAccount;
      // An include is looked up as a plain View because only its id is needed here; the id set on
      // the include tag is the one the included root ends up carrying.
      View incAccount = ViewBindings.findChildViewById(rootView, id);
      if (incAccount == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Any views the
      // nested layout needs are looked up by that class, not by this one.
      LayoutSettingsAccountNewBinding binding_incAccount = LayoutSettingsAccountNewBinding.bind(incAccount);

      id = R.id.incJourney;
      View incJourney = ViewBindings.findChildViewById(rootView, id);
      if (incJourney == null) {
        break missingId;
      }
      LayoutSettingsJourneyNewBinding binding_incJourney = LayoutSettingsJourneyNewBinding.bind(incJourney);

      id = R.id.incLoveLanvoVex;
      View incLoveLanvoVex = ViewBindings.findChildViewById(rootView, id);
      if (incLoveLanvoVex == null) {
        break missingId;
      }
      LayoutSettingsLoveLanvovexNewBinding binding_incLoveLanvoVex = LayoutSettingsLoveLanvovexNewBinding.bind(incLoveLanvoVex);

      id = R.id.incSupport;
      View incSupport = ViewBindings.findChildViewById(rootView, id);
      if (incSupport == null) {
        break missingId;
      }
      LayoutSettingsSupportNewBinding binding_incSupport = LayoutSettingsSupportNewBinding.bind(incSupport);

      id = R.id.llDeleteAccount;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llLogOut;
      LinearLayout llLogOut = ViewBindings.findChildViewById(rootView, id);
      if (llLogOut == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.nsvSettings;
      NestedScrollView nsvSettings = ViewBindings.findChildViewById(rootView, id);
      if (nsvSettings == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentSettingsNewBinding((CoordinatorLayout) rootView, collapseInnerTopBar,
          binding_incAccount, binding_incJourney, binding_incLoveLanvoVex, binding_incSupport,
          llDeleteAccount, llLogOut, llSettings, nsvSettings, tvAppVersion);
    }
    // Because id was reassigned before each lookup, this names the exact child or include that was
    // not found, for instance a name ending in id/incJourney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
