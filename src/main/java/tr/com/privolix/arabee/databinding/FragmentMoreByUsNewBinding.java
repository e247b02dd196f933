/*
 * Binds the fragment_more_by_us_new layout, whose root is a CoordinatorLayout, and exposes its
 * collapsing top bar and the llMoreApps container as typed fields. inflate creates the view tree
 * and hands its root to bind. bind looks up both ids in order and builds the instance only if both
 * are present; otherwise it throws an exception naming the missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentMoreByUsNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final LinearLayout llMoreApps;

  private FragmentMoreByUsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull LinearLayout llMoreApps) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.llMoreApps = llMoreApps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreByUsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreByUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only informs layout params here; attaching waits for the flag, so a
    // caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_by_us_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreByUsNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If collapseInnerTopBar is missing, the break skips the llMoreApps lookup, so only the first
    // absent id is ever reported.
    missingId: {
      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.llMoreApps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; a root of another type ends in
      // ClassCastException rather than in the missing-view error.
      return new FragmentMoreByUsNewBinding((CoordinatorLayout) rootView, collapseInnerTopBar,
          llMoreApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
