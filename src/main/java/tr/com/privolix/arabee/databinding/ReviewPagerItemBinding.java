/*
 * Binds the review_pager_item layout, whose ConstraintLayout root holds a single RecyclerView,
 * rvWords. inflate creates the tree and passes its root to bind, which resolves that one child or
 * throws with its resource name.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ReviewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWords;

  private ReviewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWords) {
    this.rootView = rootView;
    this.rvWords = rvWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, which receives the root before binding.
    View root = inflater.inflate(R.layout.review_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvWords;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here.
      return new ReviewPagerItemBinding((ConstraintLayout) rootView, rvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable when rvWords was not found, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
