/*
 * Binds list_item_review_empty, a LinearLayout whose only bound child is the tvEmpty text view.
 * inflate builds the tree and passes it to bind, which finds that child by ID and throws if it is
 * absent.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * View binding for list_item_review_empty.xml.
 */
public final class ListItemReviewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind after tvEmpty has been found.
   */
  private ListItemReviewEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what gets bound. Attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_review_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit. It keeps the same id-then-error shape as the
    // larger bindings.
    missingId: {
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemReviewEmptyBinding((LinearLayout) rootView, tvEmpty);
    }
    // getResourceName turns the stored integer into a name ending in id/tvEmpty for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
