/*
 * Wraps the list_item_multi_select_qst layout, whose root is itself a MyQstTextView. No child
 * lookup is done: bind checks for null, casts the root and stores it as both the root and tvQst.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class ListItemMultiSelectQstBinding implements ViewBinding {
  @NonNull
  private final MyQstTextView rootView;

  @NonNull
  public final MyQstTextView tvQst;

  private ListItemMultiSelectQstBinding(@NonNull MyQstTextView rootView,
      @NonNull MyQstTextView tvQst) {
    this.rootView = rootView;
    this.tvQst = tvQst;
  }

  @Override
  @NonNull
  public MyQstTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiSelectQstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiSelectQstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_multi_select_qst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiSelectQstBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check reports a null argument by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is tvQst itself, so it is cast rather than searched for. A root of another
    // type throws ClassCastException here.
    MyQstTextView tvQst = (MyQstTextView) rootView;

    // rootView and tvQst refer to the same object, so a change made through either field shows on
    // the other.
    return new ListItemMultiSelectQstBinding((MyQstTextView) rootView, tvQst);
  }
}
