/*
 * Gives typed access to the list_item_order_word_qst layout, a ConstraintLayout root with one
 * required MyQstTextView, tvQst. inflate creates the root, optionally adds it to a parent, and
 * passes it to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the id it could not find.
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

public final class ListItemOrderWordQstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyQstTextView tvQst;

  /**
   * Private, so every instance comes from bind, and both references are known to be present when
   * it is built.
   */
  private ListItemOrderWordQstBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemOrderWordQstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderWordQstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the result is the layout's root even when
    // a parent is given. Attaching, if requested, follows as a separate addView call on a parent
    // that must then be non-null.
    View root = inflater.inflate(R.layout.list_item_order_word_qst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderWordQstBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below by its resource name.
    int id;
    missingId: {
      id = R.id.tvQst;
      MyQstTextView tvQst = ViewBindings.findChildViewById(rootView, id);
      if (tvQst == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of a different type throws ClassCastException
      // rather than the missing-view error below.
      return new ListItemOrderWordQstBinding((ConstraintLayout) rootView, tvQst);
    }
    // getResourceName gives the package:type/entry form, e.g. tr.com.privolix.arabee:id/tvQst,
    // so the message names the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
