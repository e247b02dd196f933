/*
 * Binds the content_choose_template_new layout, whose root is a ScrollView, exposing its choose
 * container, two answer frames and the included question-media section. bind finds the three plain
 * children and builds the nested media binding from the include's root. It reuses the root itself
 * as svChooseTemplate. A missing child ends in a NullPointerException naming it, while a failure
 * inside the include surfaces from the media binding's own bind.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ContentChooseTemplateNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clChooseLayout;

  @NonNull
  public final FrameLayout flAnsRect;

  @NonNull
  public final FrameLayout flAnsSquare;

  /**
   * Built by passing the found include view to the media layout's own bind, so its fields come
   * from that layout.
   */
  @NonNull
  public final LayoutQstMediaBinding incQstMedia;

  /**
   * The same object as getRoot(), taken by a cast in bind.
   */
  @NonNull
  public final ScrollView svChooseTemplate;

  private ContentChooseTemplateNewBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clChooseLayout, @NonNull FrameLayout flAnsRect,
      @NonNull FrameLayout flAnsSquare, @NonNull LayoutQstMediaBinding incQstMedia,
      @NonNull ScrollView svChooseTemplate) {
    this.rootView = rootView;
    this.clChooseLayout = clChooseLayout;
    this.flAnsRect = flAnsRect;
    this.flAnsSquare = flAnsSquare;
    this.incQstMedia = incQstMedia;
    this.svChooseTemplate = svChooseTemplate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChooseTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChooseTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_choose_template_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChooseTemplateNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check order is clChooseLayout, flAnsRect, flAnsSquare, incQstMedia. id is set before
    // each search, so the failure message names the first absent one.
    missingId: {
      id = R.id.clChooseLayout;
      ConstraintLayout clChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (clChooseLayout == null) {
        break missingId;
      }

      id = R.id.flAnsRect;
      FrameLayout flAnsRect = ViewBindings.findChildViewById(rootView, id);
      if (flAnsRect == null) {
        break missingId;
      }

      id = R.id.flAnsSquare;
      FrameLayout flAnsSquare = ViewBindings.findChildViewById(rootView, id);
      if (flAnsSquare == null) {
        break missingId;
      }

      id = R.id.incQstMedia;
      View incQstMedia = ViewBindings.findChildViewById(rootView, id);
      if (incQstMedia == null) {
        break missingId;
      }
      LayoutQstMediaBinding binding_incQstMedia = LayoutQstMediaBinding.bind(incQstMedia);

      // Cast rather than searched, because the child lookup only looks beneath rootView. A root
      // that is not a ScrollView throws ClassCastException here.
      ScrollView svChooseTemplate = (ScrollView) rootView;

      return new ContentChooseTemplateNewBinding((ScrollView) rootView, clChooseLayout, flAnsRect,
          flAnsSquare, binding_incQstMedia, svChooseTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
