/*
 * Binds list_item_streak_day, a FrameLayout that holds a circle frame, a splash image, a container
 * layout and a day-name text. inflate builds the tree without attaching it and passes it to bind,
 * which checks the four children in a fixed order. The first absent child stops binding with an
 * exception that names its ID.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * View binding for list_item_streak_day.xml.
 */
public final class ListItemStreakDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout found by ID inside the root; it is not the root itself.
   */
  @NonNull
  public final FrameLayout flCircal;

  @NonNull
  public final ImageView ivSplash;

  /**
   * A child found by ID, distinct from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDayName;

  /**
   * Private, so each instance comes from bind after all four lookups succeeded.
   */
  private ListItemStreakDayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCircal, @NonNull ImageView ivSplash,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.flCircal = flCircal;
    this.ivSplash = ivSplash;
    this.llContainer = llContainer;
    this.tvDayName = tvDayName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStreakDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStreakDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_streak_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStreakDayBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID that was not found, which the error path below turns into
    // a name.
    missingId: {
      id = R.id.flCircal;
      FrameLayout flCircal = ViewBindings.findChildViewById(rootView, id);
      if (flCircal == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ListItemStreakDayBinding((FrameLayout) rootView, flCircal, ivSplash, llContainer,
          tvDayName);
    }
    // Converts the missing ID, for example one ending in id/tvDayName, into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
