/*
 * Inflates or wraps the home screen layout and holds typed references to its bottom navigation
 * bar, offline-mode row and label, and media-controls stub. Both inflate overloads funnel into
 * bind. bind looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tr.com.privolix.arabee.R;

public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final LinearLayout llOfflineMode;

  @NonNull
  public final TextView tvOfflineMode;

  @NonNull
  public final ViewStub vsMediaControls;

  private ActivityHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull LinearLayout llOfflineMode,
      @NonNull TextView tvOfflineMode, @NonNull ViewStub vsMediaControls) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.llOfflineMode = llOfflineMode;
    this.tvOfflineMode = tvOfflineMode;
    this.vsMediaControls = vsMediaControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters;
    // the view is added manually below, and only when requested.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the single-argument overload passes
      // null together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out, leaving id on that view; for
    // example, a missing tvOfflineMode skips the vsMediaControls lookup and reports tvOfflineMode.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.llOfflineMode;
      LinearLayout llOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineMode == null) {
        break missingId;
      }

      id = R.id.tvOfflineMode;
      TextView tvOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMode == null) {
        break missingId;
      }

      id = R.id.vsMediaControls;
      ViewStub vsMediaControls = ViewBindings.findChildViewById(rootView, id);
      if (vsMediaControls == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityHomeNewBinding((ConstraintLayout) rootView, bottomNavigationView,
          llOfflineMode, tvOfflineMode, vsMediaControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
