/*
 * Gives typed access to the list_item_order_fill_qst layout, a ConstraintLayout root with one
 * required MyQstTextView, tvQst. Inflation always goes through bind. bind returns a binding only
 * when tvQst is found under the root and otherwise throws with the missing id's name.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class ListItemOrderFillQstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyQstTextView tvQst;

  private ListItemOrderFillQstBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyQstTextView tvQst) {
    this.rootView = rootView;
    this.tvQst = tvQst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderFillQstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied. Callers that need them use the three-argument
    // overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderFillQstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_order_fill_qst, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderFillQstBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below by its resource name.
    int id;
    missingId: {
      id = R.id.tvQst;
      MyQstTextView tvQst = ViewBindings.findChildViewById(rootView, id);
      if (tvQst == null) {
        break missingId;
      }

      return new ListItemOrderFillQstBinding((ConstraintLayout) rootView, tvQst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
