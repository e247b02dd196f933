/*
 * Binds the reading levels layout: a CoordinatorLayout root holding a top bar, a card, a
 * LinearLayout, a RecyclerView, a shimmer container and a level-count TextView. Inflation and
 * binding share one path, since both inflate overloads end in bind. bind fills every field or
 * throws, so a constructed instance never has a missing view.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentReadingLevelsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final CardView cvLevelsCard;

  @NonNull
  public final LinearLayout llReadingLevels;

  @NonNull
  public final RecyclerView rvReadingLevels;

  @NonNull
  public final ShimmerFrameLayout svcReadingLevels;

  @NonNull
  public final TextView tvLevelCount;

  private FragmentReadingLevelsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull CardView cvLevelsCard,
      @NonNull LinearLayout llReadingLevels, @NonNull RecyclerView rvReadingLevels,
      @NonNull ShimmerFrameLayout svcReadingLevels, @NonNull TextView tvLevelCount) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.cvLevelsCard = cvLevelsCard;
    this.llReadingLevels = llReadingLevels;
    this.rvReadingLevels = rvReadingLevels;
    this.svcReadingLevels = svcReadingLevels;
    this.tvLevelCount = tvLevelCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from and attaches nothing, so
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here regardless of attachToParent; the parent only shapes layout params,
    // and the manual addView below keeps the returned root equal to the inflated layout.
    View root = inflater.inflate(R.layout.fragment_reading_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingLevelsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id still set. Example: if only
    // tvLevelCount is absent, the first five lookups succeed, id ends at R.id.tvLevelCount, and
    // the thrown message ends with id/tvLevelCount.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.cvLevelsCard;
      CardView cvLevelsCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLevelsCard == null) {
        break missingId;
      }

      id = R.id.llReadingLevels;
      LinearLayout llReadingLevels = ViewBindings.findChildViewById(rootView, id);
      if (llReadingLevels == null) {
        break missingId;
      }

      id = R.id.rvReadingLevels;
      RecyclerView rvReadingLevels = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingLevels == null) {
        break missingId;
      }

      id = R.id.svcReadingLevels;
      ShimmerFrameLayout svcReadingLevels = ViewBindings.findChildViewById(rootView, id);
      if (svcReadingLevels == null) {
        break missingId;
      }

      id = R.id.tvLevelCount;
      TextView tvLevelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCount == null) {
        break missingId;
      }

      // Reached only after all six lookups passed; the cast to CoordinatorLayout throws
      // ClassCastException if the root is another type.
      return new FragmentReadingLevelsBinding((CoordinatorLayout) rootView, collapseTopBar,
          cvLevelsCard, llReadingLevels, rvReadingLevels, svcReadingLevels, tvLevelCount);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the exception
    // shows a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
