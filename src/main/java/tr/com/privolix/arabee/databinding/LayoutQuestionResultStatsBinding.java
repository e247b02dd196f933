/*
 * Binds the question-result stats layout, whose root is a LinearLayout holding an ImageView and a
 * FragmentContainerView. Both inflate methods end in bind, which looks up each required child by
 * id. It then builds a holder with the views as public final fields, or throws if a child is
 * absent. The root also fills the linearLayout field, so getRoot and linearLayout return the same
 * object.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutQuestionResultStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCodeCleaner;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The holder only keeps the reference to this container; nothing here adds or replaces a
   * fragment in it.
   */
  @NonNull
  public final FragmentContainerView statsFragment;

  private LayoutQuestionResultStatsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCodeCleaner, @NonNull LinearLayout linearLayout,
      @NonNull FragmentContainerView statsFragment) {
    this.rootView = rootView;
    this.ivCodeCleaner = ivCodeCleaner;
    this.linearLayout = linearLayout;
    this.statsFragment = statsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionResultStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionResultStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it, but attaching is always false
    // here and is done only by the addView below when asked; a null parent with attachToParent
    // true fails at that addView.
    View root = inflater.inflate(R.layout.layout_question_result_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionResultStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCodeCleaner;
      ImageView ivCodeCleaner = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeCleaner == null) {
        break missingId;
      }

      // A plain cast with no check, so a root that is not a LinearLayout throws ClassCastException
      // here, after ivCodeCleaner was already found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.stats_fragment;
      FragmentContainerView statsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statsFragment == null) {
        break missingId;
      }

      return new LayoutQuestionResultStatsBinding((LinearLayout) rootView, ivCodeCleaner,
          linearLayout, statsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
