/*
 * Binds the reading text details layout, a CoordinatorLayout root with a top bar, an answers
 * FlexboxLayout, two images, three LinearLayouts, a diacritics slider, a shimmer container, four
 * text views and a divider. Both inflate overloads end in bind, which checks all fourteen child
 * views in field order and throws on the first one not found. A constructed instance therefore
 * always carries every view, and the caller reaches them directly through the public final fields.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.Slider;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class FragmentReadingTextDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final FlexboxLayout flAnswers;

  @NonNull
  public final ImageView ivDiacriticsIcon;

  @NonNull
  public final ImageView ivTextImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiacritics;

  @NonNull
  public final LinearLayout llTextControls;

  @NonNull
  public final Slider sDiacriticsSlider;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDiacriticsText;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final MyQstTextView tvTest;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so only bind builds instances, and only after every lookup returned a view.
   */
  private FragmentReadingTextDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull FlexboxLayout flAnswers,
      @NonNull ImageView ivDiacriticsIcon, @NonNull ImageView ivTextImage,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDiacritics,
      @NonNull LinearLayout llTextControls, @NonNull Slider sDiacriticsSlider,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvDiacriticsText,
      @NonNull TextView tvSource, @NonNull MyQstTextView tvTest, @NonNull TextView tvTextTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.flAnswers = flAnswers;
    this.ivDiacriticsIcon = ivDiacriticsIcon;
    this.ivTextImage = ivTextImage;
    this.llContent = llContent;
    this.llDiacritics = llDiacritics;
    this.llTextControls = llTextControls;
    this.sDiacriticsSlider = sDiacriticsSlider;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDiacriticsText = tvDiacriticsText;
    this.tvSource = tvSource;
    this.tvTest = tvTest;
    this.tvTextTitle = tvTextTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingTextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned root is the layout's own root; the parent, when
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_reading_text_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingTextDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view in this
    // order; a layout missing both llContent and tvSource reports only llContent, since tvSource
    // is never reached.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.flAnswers;
      FlexboxLayout flAnswers = ViewBindings.findChildViewById(rootView, id);
      if (flAnswers == null) {
        break missingId;
      }

      id = R.id.ivDiacriticsIcon;
      ImageView ivDiacriticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiacriticsIcon == null) {
        break missingId;
      }

      id = R.id.ivTextImage;
      ImageView ivTextImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTextImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDiacritics;
      LinearLayout llDiacritics = ViewBindings.findChildViewById(rootView, id);
      if (llDiacritics == null) {
        break missingId;
      }

      id = R.id.llTextControls;
      LinearLayout llTextControls = ViewBindings.findChildViewById(rootView, id);
      if (llTextControls == null) {
        break missingId;
      }

      id = R.id.sDiacriticsSlider;
      Slider sDiacriticsSlider = ViewBindings.findChildViewById(rootView, id);
      if (sDiacriticsSlider == null) {
        break missingId;
      }

      // The resource entry is shimmer_view_container while the field is shimmerViewContainer, so a
      // failure here reports the underscore name in the message, not the field name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvDiacriticsText;
      TextView tvDiacriticsText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiacriticsText == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTest;
      // The generic lookup is assigned to MyQstTextView, so a view with this id but another class
      // fails with ClassCastException at this line rather than producing a null.
      MyQstTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all fourteen lookups succeed; any other root
      // type throws ClassCastException here.
      return new FragmentReadingTextDetailsBinding((CoordinatorLayout) rootView, collapseTopBar,
          flAnswers, ivDiacriticsIcon, ivTextImage, llContent, llDiacritics, llTextControls,
          sDiacriticsSlider, shimmerViewContainer, tvDiacriticsText, tvSource, tvTest, tvTextTitle,
          vDivider);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing tvSource yields
    // a message ending in id/tvSource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
