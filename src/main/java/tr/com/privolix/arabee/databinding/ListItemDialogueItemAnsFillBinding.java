/*
 * Wraps the root ConstraintLayout of an inflated row together with its tvAns MyQstTextView.
 * inflate turns R.layout.list_item_dialogue_item_ans_fill into views and passes the root to bind,
 * which finds tvAns and builds the object through the private constructor.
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

/**
 * Fields are final and set once in the private constructor, so a returned binding never changes
 * which views it points to.
 */
public final class ListItemDialogueItemAnsFillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyQstTextView tvAns;

  private ListItemDialogueItemAnsFillBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemDialogueItemAnsFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogueItemAnsFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dialogue_item_ans_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogueItemAnsFillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view under the root has this id, the lookup returns null and the block is left, so
      // the throw below names tvAns.
      id = R.id.tvAns;
      MyQstTextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      return new ListItemDialogueItemAnsFillBinding((ConstraintLayout) rootView, tvAns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
