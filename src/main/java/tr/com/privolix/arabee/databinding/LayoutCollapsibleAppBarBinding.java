/*
 * Gives typed access to the collapsible app bar: a Toolbar and a CollapsingToolbarLayout, a
 * ViewSwitcher and a ViewFlipper, search and end icons with a dot view, and the day-left, honey,
 * title, stats and course views. The only inflate form adds the layout's content straight into a
 * caller-supplied parent, and that parent becomes the binding's root rather than a view created by
 * the layout. bind checks seventeen ids in field order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CircularImageCardView;

public final class LayoutCollapsibleAppBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularImageCardView cicvTopBarCourse;

  @NonNull
  public final Toolbar collapseTopToolBar;

  @NonNull
  public final CollapsingToolbarLayout collapseTopToolBarLayout;

  @NonNull
  public final FrameLayout flEndIcon;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llDayLeft;

  @NonNull
  public final LinearLayout llTopBarCourses;

  @NonNull
  public final LinearLayout llTopBarStats;

  @NonNull
  public final LinearLayout llTopHoneyPoints;

  @NonNull
  public final RelativeLayout rlSearchIcon;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvTopBarHoney;

  @NonNull
  public final TextView tvTopBarTitle;

  @NonNull
  public final View vEndIconDot;

  /**
   * vsTopToolBar is a ViewSwitcher, which holds at most two children, while vsTopToolBarPrim below
   * is a ViewFlipper despite the shared prefix. Code that changes their children must respect the
   * matching type.
   */
  @NonNull
  public final ViewSwitcher vsTopToolBar;

  @NonNull
  public final ViewFlipper vsTopToolBarPrim;

  private LayoutCollapsibleAppBarBinding(@NonNull View rootView,
      @NonNull CircularImageCardView cicvTopBarCourse, @NonNull Toolbar collapseTopToolBar,
      @NonNull CollapsingToolbarLayout collapseTopToolBarLayout, @NonNull FrameLayout flEndIcon,
      @NonNull ImageView ivEndIcon, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llDayLeft, @NonNull LinearLayout llTopBarCourses,
      @NonNull LinearLayout llTopBarStats, @NonNull LinearLayout llTopHoneyPoints,
      @NonNull RelativeLayout rlSearchIcon, @NonNull TextView tvDayLeft,
      @NonNull TextView tvTopBarHoney, @NonNull TextView tvTopBarTitle, @NonNull View vEndIconDot,
      @NonNull ViewSwitcher vsTopToolBar, @NonNull ViewFlipper vsTopToolBarPrim) {
    this.rootView = rootView;
    this.cicvTopBarCourse = cicvTopBarCourse;
    this.collapseTopToolBar = collapseTopToolBar;
    this.collapseTopToolBarLayout = collapseTopToolBarLayout;
    this.flEndIcon = flEndIcon;
    this.ivEndIcon = ivEndIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.llDayLeft = llDayLeft;
    this.llTopBarCourses = llTopBarCourses;
    this.llTopBarStats = llTopBarStats;
    this.llTopHoneyPoints = llTopHoneyPoints;
    this.rlSearchIcon = rlSearchIcon;
    this.tvDayLeft = tvDayLeft;
    this.tvTopBarHoney = tvTopBarHoney;
    this.tvTopBarTitle = tvTopBarTitle;
    this.vEndIconDot = vEndIconDot;
    this.vsTopToolBar = vsTopToolBar;
    this.vsTopToolBarPrim = vsTopToolBarPrim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsibleAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before anything is inflated, because this
    // layout has no form that works without an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated content to that
    // parent. That is why no separate addView step follows, unlike the other inflate methods here.
    inflater.inflate(R.layout.layout_collapsible_app_bar, parent);
    // Binding against parent means getRoot returns the caller's container, and the id lookups
    // search beneath it. Any other child of parent carrying one of these ids could therefore be
    // found as well.
    return bind(parent);
  }

  @NonNull
  public static LayoutCollapsibleAppBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and the first null leaves the block with id set to that view. A
    // missing cicvTopBarCourse is reported even when later views are also missing.
    missingId: {
      id = R.id.cicvTopBarCourse;
      CircularImageCardView cicvTopBarCourse = ViewBindings.findChildViewById(rootView, id);
      if (cicvTopBarCourse == null) {
        break missingId;
      }

      id = R.id.collapseTopToolBar;
      Toolbar collapseTopToolBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopToolBar == null) {
        break missingId;
      }

      id = R.id.collapseTopToolBarLayout;
      CollapsingToolbarLayout collapseTopToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopToolBarLayout == null) {
        break missingId;
      }

      id = R.id.flEndIcon;
      FrameLayout flEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (flEndIcon == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.llDayLeft;
      LinearLayout llDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDayLeft == null) {
        break missingId;
      }

      id = R.id.llTopBarCourses;
      LinearLayout llTopBarCourses = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarCourses == null) {
        break missingId;
      }

      id = R.id.llTopBarStats;
      LinearLayout llTopBarStats = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarStats == null) {
        break missingId;
      }

      id = R.id.llTopHoneyPoints;
      LinearLayout llTopHoneyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llTopHoneyPoints == null) {
        break missingId;
      }

      id = R.id.rlSearchIcon;
      RelativeLayout rlSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvTopBarHoney;
      TextView tvTopBarHoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarHoney == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle;
      TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      id = R.id.vEndIconDot;
      View vEndIconDot = ViewBindings.findChildViewById(rootView, id);
      if (vEndIconDot == null) {
        break missingId;
      }

      id = R.id.vsTopToolBar;
      ViewSwitcher vsTopToolBar = ViewBindings.findChildViewById(rootView, id);
      if (vsTopToolBar == null) {
        break missingId;
      }

      id = R.id.vsTopToolBarPrim;
      ViewFlipper vsTopToolBarPrim = ViewBindings.findChildViewById(rootView, id);
      if (vsTopToolBarPrim == null) {
        break missingId;
      }

      // No cast is needed because the root stays a plain View. The binding is built only after all
      // seventeen lookups have succeeded.
      return new LayoutCollapsibleAppBarBinding(rootView, cicvTopBarCourse, collapseTopToolBar,
          collapseTopToolBarLayout, flEndIcon, ivEndIcon, ivSearchIcon, llDayLeft, llTopBarCourses,
          llTopBarStats, llTopHoneyPoints, rlSearchIcon, tvDayLeft, tvTopBarHoney, tvTopBarTitle,
          vEndIconDot, vsTopToolBar, vsTopToolBarPrim);
    }
    // Only reached via break. The message holds the resource name of the last id tried, which is
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
