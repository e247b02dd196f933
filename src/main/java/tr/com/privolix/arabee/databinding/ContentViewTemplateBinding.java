/*
 * Binds content_view_template, whose root is a ScrollView, to four fields: a ConstraintLayout, a
 * LinearLayout, the included media layout wrapped as LayoutQstMediaBinding, and the ScrollView
 * root itself. bind looks up three ids in order, casts the root for the last field, and throws
 * naming the first missing id. The inflate overloads create a detached root and route it through
 * bind.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ContentViewTemplateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clViewTemplateContent;

  @NonNull
  public final LayoutQstMediaBinding incQstMedia;

  @NonNull
  public final LinearLayout llAnswerCards;

  /**
   * Same object as rootView and getRoot; bind fills it from the root by cast, not by lookup.
   */
  @NonNull
  public final ScrollView svViewTemplate;

  /**
   * Private; bind is the only caller and calls it only once every lookup has succeeded.
   */
  private ContentViewTemplateBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clViewTemplateContent, @NonNull LayoutQstMediaBinding incQstMedia,
      @NonNull LinearLayout llAnswerCards, @NonNull ScrollView svViewTemplate) {
    this.rootView = rootView;
    this.clViewTemplateContent = clViewTemplateContent;
    this.incQstMedia = incQstMedia;
    this.llAnswerCards = llAnswerCards;
    this.svViewTemplate = svViewTemplate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ScrollView root itself; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.content_view_template, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clViewTemplateContent;
      ConstraintLayout clViewTemplateContent = ViewBindings.findChildViewById(rootView, id);
      if (clViewTemplateContent == null) {
        break missingId;
      }

      id = R.id.incQstMedia;
      View incQstMedia = ViewBindings.findChildViewById(rootView, id);
      if (incQstMedia == null) {
        break missingId;
      }
      LayoutQstMediaBinding binding_incQstMedia = LayoutQstMediaBinding.bind(incQstMedia);

      id = R.id.llAnswerCards;
      LinearLayout llAnswerCards = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCards == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported by name; a wrong root
      // type with all children present throws ClassCastException here instead.
      ScrollView svViewTemplate = (ScrollView) rootView;

      return new ContentViewTemplateBinding((ScrollView) rootView, clViewTemplateContent,
          binding_incQstMedia, llAnswerCards, svViewTemplate);
    }
    // id is whichever of the three lookups broke out, e.g. R.id.llAnswerCards when the other two
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
