/*
 * Gives typed access to the list_item_order_fill_ans_empty layout, whose root is a
 * ConstraintLayout holding one required MyQstTextView, tvAns. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the child and throws if it is absent, so every
 * binding it returns has both views set.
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

public final class ListItemOrderFillAnsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyQstTextView tvAns;

  private ListItemOrderFillAnsEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemOrderFillAnsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderFillAnsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout params and
    // the returned View is the layout's own root. When attaching is wanted, it is done separately
    // just below.
    View root = inflater.inflate(R.layout.list_item_order_fill_ans_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderFillAnsEmptyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below by its resource name.
    int id;
    missingId: {
      id = R.id.tvAns;
      MyQstTextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, even though the child lookup has already succeeded.
      return new ListItemOrderFillAnsEmptyBinding((ConstraintLayout) rootView, tvAns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
