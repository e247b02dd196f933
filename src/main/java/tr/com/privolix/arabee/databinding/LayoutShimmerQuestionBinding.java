/*
 * Binds the question shimmer layout, whose root is a ShimmerFrameLayout from the shimmer library,
 * and exposes one child, imageView18, typed as a plain View. Both inflate overloads end in bind,
 * which must find that child or throw an error naming its resource.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;

public final class LayoutShimmerQuestionBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Held as View rather than a subclass, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View imageView18;

  private LayoutShimmerQuestionBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View imageView18) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next, so the root is what bind
    // receives.
    View root = inflater.inflate(R.layout.layout_shimmer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerQuestionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageView18;
      View imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ShimmerFrameLayout.
      return new LayoutShimmerQuestionBinding((ShimmerFrameLayout) rootView, imageView18);
    }
    // Reached only by the break above, so id is always R.id.imageView18 here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the form "Missing required view with ID:
    // tr.com.privolix.arabee:id/imageView18".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
