/*
 * Binds an inflated row to its root ConstraintLayout and one MyQstTextView found under it by id.
 * inflate creates the row and calls bind, which looks up tvQst and throws a NullPointerException
 * naming the id when it is absent.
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

public final class ListItemDialogueFillQstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyQstTextView tvQst;

  private ListItemDialogueFillQstBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemDialogueFillQstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogueFillQstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the row afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_dialogue_fill_qst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogueFillQstBinding bind(@NonNull View rootView) {
    int id;
    // When tvQst is missing, break jumps past the return to the throw below, which reports the id
    // held in id.
    missingId: {
      id = R.id.tvQst;
      MyQstTextView tvQst = ViewBindings.findChildViewById(rootView, id);
      if (tvQst == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemDialogueFillQstBinding((ConstraintLayout) rootView, tvQst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
