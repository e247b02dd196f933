/*
 * Binds list_item_review, a LinearLayout row that holds an items card, an info frame with its
 * icon, a TabLayout, a ViewPager2, and text views for the items and their count. inflate creates
 * the tree without attaching it, adds it to the parent only when asked, and then calls bind. bind
 * resolves all seven children by ID in declaration order. If any child is absent, bind stops at
 * that child and throws, so a partly bound instance is never built.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tr.com.privolix.arabee.R;

/**
 * View binding for list_item_review.xml.
 */
public final class ListItemReviewBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRevItems;

  @NonNull
  public final FrameLayout flRevInfo;

  @NonNull
  public final ImageView ivRevInfo;

  @NonNull
  public final ViewPager2 reviewsPager;

  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItems;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ListItemReviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRevItems,
      @NonNull FrameLayout flRevInfo, @NonNull ImageView ivRevInfo,
      @NonNull ViewPager2 reviewsPager, @NonNull TabLayout tlTitles,
      @NonNull TextView tvItemCount, @NonNull TextView tvItems) {
    this.rootView = rootView;
    this.cvRevItems = cvRevItems;
    this.flRevInfo = flRevInfo;
    this.ivRevInfo = ivRevInfo;
    this.reviewsPager = reviewsPager;
    this.tlTitles = tlTitles;
    this.tvItemCount = tvItemCount;
    this.tvItems = tvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout root, then attaches it manually
    // if requested. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found.
    missingId: {
      id = R.id.cvRevItems;
      CardView cvRevItems = ViewBindings.findChildViewById(rootView, id);
      if (cvRevItems == null) {
        break missingId;
      }

      id = R.id.flRevInfo;
      FrameLayout flRevInfo = ViewBindings.findChildViewById(rootView, id);
      if (flRevInfo == null) {
        break missingId;
      }

      id = R.id.ivRevInfo;
      ImageView ivRevInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRevInfo == null) {
        break missingId;
      }

      // The pager and the tab strip are looked up independently, and nothing here connects them to
      // each other.
      id = R.id.reviewsPager;
      ViewPager2 reviewsPager = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPager == null) {
        break missingId;
      }

      id = R.id.tlTitles;
      TabLayout tlTitles = ViewBindings.findChildViewById(rootView, id);
      if (tlTitles == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemReviewBinding((LinearLayout) rootView, cvRevItems, flRevInfo, ivRevInfo,
          reviewsPager, tlTitles, tvItemCount, tvItems);
    }
    // Converts the failing numeric ID into its resource name, for example one ending in
    // id/tlTitles when the tab strip is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
