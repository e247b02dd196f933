/*
 * Binds the dialog_streak layout to a ViewSwitcher and to a nested binding for an included layout;
 * the root is a HexConstraintLayout. bind finds the include's view by id, wraps it with
 * LayoutStreakFailureBinding.bind, then looks for the ViewSwitcher. It throws with the resource
 * name of the first id it cannot find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.HexConstraintLayout;

public final class DialogStreakBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  /**
   * Holds a binding object for the included view rather than the view itself, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final LayoutStreakFailureBinding incStreakFailure;

  @NonNull
  public final ViewSwitcher vsStreak;

  private DialogStreakBinding(@NonNull HexConstraintLayout rootView,
      @NonNull LayoutStreakFailureBinding incStreakFailure, @NonNull ViewSwitcher vsStreak) {
    this.rootView = rootView;
    this.incStreakFailure = incStreakFailure;
    this.vsStreak = vsStreak;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the HexConstraintLayout root that bind
    // casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStreakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.incStreakFailure;
      // Kept as a plain View, since it is only handed on to the nested bind.
      View incStreakFailure = ViewBindings.findChildViewById(rootView, id);
      if (incStreakFailure == null) {
        break missingId;
      }
      // Runs before vsStreak is looked up, so the nested bind has already run even when the
      // ViewSwitcher turns out to be missing.
      LayoutStreakFailureBinding binding_incStreakFailure = LayoutStreakFailureBinding.bind(incStreakFailure);

      id = R.id.vsStreak;
      ViewSwitcher vsStreak = ViewBindings.findChildViewById(rootView, id);
      if (vsStreak == null) {
        break missingId;
      }

      // A root that is not a HexConstraintLayout fails here with ClassCastException.
      return new DialogStreakBinding((HexConstraintLayout) rootView, binding_incStreakFailure,
          vsStreak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
