/*
 * Wraps the list_item_order_ans_group layout, whose FlexboxLayout root is the only view exposed,
 * through getRoot. inflate creates the view and hands it to bind, which checks for null and casts.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import tr.com.privolix.arabee.R;

public final class ListItemOrderAnsGroupBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  private ListItemOrderAnsGroupBinding(@NonNull FlexboxLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderAnsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderAnsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_order_ans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderAnsGroupBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime; this check throws
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any tree with a FlexboxLayout root is accepted, and any other
    // root type throws ClassCastException.
    return new ListItemOrderAnsGroupBinding((FlexboxLayout) rootView);
  }
}
