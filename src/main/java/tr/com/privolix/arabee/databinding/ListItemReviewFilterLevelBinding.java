/*
 * Binds list_item_review_filter_level, whose root is itself a CheckBox with no children looked up
 * by ID. inflate builds it, and bind only rejects null and casts it, so getRoot hands callers the
 * CheckBox directly.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

/**
 * View binding for list_item_review_filter_level.xml.
 */
public final class ListItemReviewFilterLevelBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Holds only the root, because the layout exposes no child views by ID.
   */
  private ListItemReviewFilterLevelBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewFilterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewFilterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CheckBox itself is returned. It is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_review_filter_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewFilterLevelBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block, so this explicit check is the only null
    // guard. Casting null succeeds in Java and would otherwise store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CheckBox.
    return new ListItemReviewFilterLevelBinding((CheckBox) rootView);
  }
}
