/*
 * Wraps the views of the activity_questions_chat layout in one object, so callers reach them as
 * typed final fields instead of repeated lookups. Callers either inflate the layout, which ends in
 * bind, or pass an already inflated root straight to bind. bind resolves each required child,
 * builds the hint include's own binding, and hands them all to the private constructor. If any
 * required view cannot be found, no binding is made and a NullPointerException names the missing
 * resource.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ActivityQuestionsChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLayContainer;

  @NonNull
  public final FrameLayout flBackBtn;

  @NonNull
  public final LayoutInteractiveDialogueHintBinding incHint;

  @NonNull
  public final ImageView ivTranslationBtn;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final FrameLayout questionTemplate;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final View vHintToolbar;

  private ActivityQuestionsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLayContainer, @NonNull FrameLayout flBackBtn,
      @NonNull LayoutInteractiveDialogueHintBinding incHint, @NonNull ImageView ivTranslationBtn,
      @NonNull ConstraintLayout ll, @NonNull FrameLayout questionTemplate,
      @NonNull Toolbar topToolbar, @NonNull TextView tvFeatureTitle, @NonNull View vHintToolbar) {
    this.rootView = rootView;
    this.consLayContainer = consLayContainer;
    this.flBackBtn = flBackBtn;
    this.incHint = incHint;
    this.ivTranslationBtn = ivTranslationBtn;
    this.ll = ll;
    this.questionTemplate = questionTemplate;
    this.topToolbar = topToolbar;
    this.tvFeatureTitle = tvFeatureTitle;
    this.vHintToolbar = vHintToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the explicit addView below, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_questions_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing view.
    // For example, if consLayContainer is found but flBackBtn is not, the message names the
    // flBackBtn resource and no later view is checked.
    missingId: {
      id = R.id.consLayContainer;
      ConstraintLayout consLayContainer = ViewBindings.findChildViewById(rootView, id);
      if (consLayContainer == null) {
        break missingId;
      }

      id = R.id.flBackBtn;
      FrameLayout flBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBackBtn == null) {
        break missingId;
      }

      id = R.id.incHint;
      View incHint = ViewBindings.findChildViewById(rootView, id);
      if (incHint == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, naming an id within the hint layout
      // rather than one from this layout.
      LayoutInteractiveDialogueHintBinding binding_incHint = LayoutInteractiveDialogueHintBinding.bind(incHint);

      id = R.id.ivTranslationBtn;
      ImageView ivTranslationBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslationBtn == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because ViewBindings.findChildViewById searches
      // only below rootView and would not find the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.questionTemplate;
      FrameLayout questionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (questionTemplate == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.vHintToolbar;
      View vHintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vHintToolbar == null) {
        break missingId;
      }

      return new ActivityQuestionsChatBinding((ConstraintLayout) rootView, consLayContainer,
          flBackBtn, binding_incHint, ivTranslationBtn, ll, questionTemplate, topToolbar,
          tvFeatureTitle, vHintToolbar);
    }
    // Resources.getResourceName returns the full package:type/entry name of the id left set when
    // the block was broken out of.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
