/*
 * Binds the fragment_reviews_search_new layout under a CoordinatorLayout root, holding seven
 * required views that include an EditText, two ImageViews and a RecyclerView. inflate builds the
 * tree and passes it to bind. bind looks up the views in order and returns a binding only if all
 * seven exist, otherwise it throws naming the first missing id. It includes no other layouts and
 * no CollapsibleTopAppBar.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * A view binding class for the layout file "fragment_reviews_search_new".
 * It gathers the views with IDs set in the layout and keeps them as properties of this class.
 */
public final class FragmentReviewsSearchNewBinding implements ViewBinding {
  /**
   * Assigned from the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etReviewsSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Typed RecyclerView, so the view with this id must be a RecyclerView or one of its subclasses
   * for the cast in bind to pass.
   */
  @NonNull
  public final RecyclerView rvReview;

  /**
   * Private, so bind, which has already rejected any missing view, is the only caller.
   */
  private FragmentReviewsSearchNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvSearch, @NonNull EditText etReviewsSearch, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvReview) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etReviewsSearch = etReviewsSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlClose = rlClose;
    this.rvReview = rvReview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the false flag keeps the inflater from
    // attaching, which addView does instead when requested.
    View root = inflater.inflate(R.layout.fragment_reviews_search_new, parent, false);
    // With attachToParent true the parent must not be null, since it receives the root through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsSearchNewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the error after the labelled block
    // names the view that failed.
    int id;
    missingId: {
      id = R.id.cvSearch;
      // Lookups follow a fixed order, which decides the reported id when several views are
      // missing. For example, if both ivClose and rvReview are absent, ivClose is reported.
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etReviewsSearch;
      // The result is cast to EditText on assignment. A view of another class under this id throws
      // ClassCastException instead of taking the break.
      EditText etReviewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etReviewsSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view. The root must be a CoordinatorLayout
      // for the cast to succeed.
      return new FragmentReviewsSearchNewBinding((CoordinatorLayout) rootView, cvSearch,
          etReviewsSearch, ivClose, ivSearch, llSearch, rlClose, rvReview);
    }
    // Resolves id to its full resource name for the message. An id missing from the resources
    // would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
