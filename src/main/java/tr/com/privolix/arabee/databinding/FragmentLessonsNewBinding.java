/*
 * Gives typed, non-null references to the views of the fragment_lessons_new layout, two of them
 * included sub-layouts exposed as nested bindings. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each required child by resource id in a fixed order, binds
 * the included layouts as it reaches them, and hands all results to the private constructor. The
 * first missing view ends binding with a NullPointerException naming its resource, so every field
 * of a returned instance is set.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentLessonsNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final CardView cvLevelCard;

  /**
   * The nested binding's root is the view found under the incAiBtn id, and its fields reach the
   * views inside that included layout.
   */
  @NonNull
  public final LayoutMyArabicAlphabetBinding incAiBtn;

  @NonNull
  public final LayoutReviewWrongQuestionsBinding incReviewBtn;

  @NonNull
  public final LottieAnimationView lavAiFlyingBee;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvLessonCount;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentLessonsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull CardView cvLevelCard,
      @NonNull LayoutMyArabicAlphabetBinding incAiBtn,
      @NonNull LayoutReviewWrongQuestionsBinding incReviewBtn,
      @NonNull LottieAnimationView lavAiFlyingBee, @NonNull RecyclerView rvLessons,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvLessonCount,
      @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.cvLevelCard = cvLevelCard;
    this.incAiBtn = incAiBtn;
    this.incReviewBtn = incReviewBtn;
    this.lavAiFlyingBee = lavAiFlyingBee;
    this.rvLessons = rvLessons;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvLessonCount = tvLessonCount;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, so the inflated root, not the parent, is returned
    // for bind.
    View root = inflater.inflate(R.layout.fragment_lessons_new, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break the message names the first view in this order
    // that could not be found.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.cvLevelCard;
      CardView cvLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLevelCard == null) {
        break missingId;
      }

      id = R.id.incAiBtn;
      // Found as a plain View; its type is known only to the included layout's own binding.
      View incAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (incAiBtn == null) {
        break missingId;
      }
      // Binds the included layout at once; a view missing inside it makes the nested bind throw
      // with its own id, before any later id here is checked.
      LayoutMyArabicAlphabetBinding binding_incAiBtn = LayoutMyArabicAlphabetBinding.bind(incAiBtn);

      id = R.id.incReviewBtn;
      View incReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (incReviewBtn == null) {
        break missingId;
      }
      LayoutReviewWrongQuestionsBinding binding_incReviewBtn = LayoutReviewWrongQuestionsBinding.bind(incReviewBtn);

      id = R.id.lavAiFlyingBee;
      LottieAnimationView lavAiFlyingBee = ViewBindings.findChildViewById(rootView, id);
      if (lavAiFlyingBee == null) {
        break missingId;
      }

      id = R.id.rvLessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      // The resource id is shimmer_view_container, not shimmerViewContainer, so a missing-view
      // error for this field names shimmer_view_container.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvLessonCount;
      TextView tvLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCount == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The cast needs the bound tree's root to be a CoordinatorLayout, or a ClassCastException is
      // thrown.
      return new FragmentLessonsNewBinding((CoordinatorLayout) rootView, collapseTopBar, cvLevelCard,
          binding_incAiBtn, binding_incReviewBtn, lavAiFlyingBee, rvLessons, shimmerViewContainer,
          tvLessonCount, tvLevelTitle);
    }
    // Resolves the failed id to its full resource name, only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
