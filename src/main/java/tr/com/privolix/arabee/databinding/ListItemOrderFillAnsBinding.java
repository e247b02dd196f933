/*
 * Wraps the list_item_order_fill_ans layout, a ConstraintLayout root with a single required
 * MyQstTextView child, tvAns. inflate creates the tree and delegates to bind. bind finds tvAns by
 * id and either returns a binding with that field set or throws naming the missing id.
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

public final class ListItemOrderFillAnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyQstTextView tvAns;

  private ListItemOrderFillAnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyQstTextView tvAns) {
    this.rootView = rootView;
    this.tvAns = tvAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderFillAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderFillAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root; parent only supplies layout
    // params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.list_item_order_fill_ans, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderFillAnsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvAns;
      // The generic lookup result is cast at this assignment. A view with this id of another type
      // throws ClassCastException instead of breaking out, and a lookup that finds nothing breaks
      // out.
      MyQstTextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ListItemOrderFillAnsBinding((ConstraintLayout) rootView, tvAns);
    }
    // Only a failed tvAns lookup leads here, so getResourceName always renders R.id.tvAns for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
