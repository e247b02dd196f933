/*
 * Gives typed access to the list_item_order_qst layout: a ConstraintLayout root and one required
 * MyQstTextView, tvQst. Callers inflate the layout or bind an existing view. Construction is
 * private, so each instance comes from bind after its single lookup has succeeded.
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

public final class ListItemOrderQstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws before reaching the constructor when
   * this view is missing.
   */
  @NonNull
  public final MyQstTextView tvQst;

  private ListItemOrderQstBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemOrderQstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderQstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's root rather than the
    // parent, and bind can search that root.
    View root = inflater.inflate(R.layout.list_item_order_qst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderQstBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below by its resource name.
    int id;
    missingId: {
      id = R.id.tvQst;
      // A null result leaves the labelled block and leads to the named error below, instead of
      // returning a binding with a null field.
      MyQstTextView tvQst = ViewBindings.findChildViewById(rootView, id);
      if (tvQst == null) {
        break missingId;
      }

      return new ListItemOrderQstBinding((ConstraintLayout) rootView, tvQst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
