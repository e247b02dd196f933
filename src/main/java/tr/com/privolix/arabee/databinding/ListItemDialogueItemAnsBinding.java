/*
 * Binds an inflated row: bind finds the single MyQstTextView tvAns under the root and keeps it
 * with the root, cast to ConstraintLayout. Both inflate overloads end in bind, and the object
 * keeps only these two final references, so getRoot and tvAns return the same views every time.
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

public final class ListItemDialogueItemAnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyQstTextView tvAns;

  private ListItemDialogueItemAnsBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemDialogueItemAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogueItemAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is added to it below when attachToParent is
    // set, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_dialogue_item_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogueItemAnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAns;
      MyQstTextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      return new ListItemDialogueItemAnsBinding((ConstraintLayout) rootView, tvAns);
    }
    // Reached only through break, when tvAns was not found; the message carries the full resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
