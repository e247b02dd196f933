/*
 * Holds the views of content_trace_character_template: the ConstraintLayout root, a
 * TraceableCharacterView, a CardView, three FrameLayouts, a LinearLayout, an ImageView and the
 * included media layout wrapped as a LayoutQstMediaBinding. bind checks eight ids one after
 * another and breaks out to a single throw at the first one that finds nothing. It builds the
 * instance only when all are present. The inflate overloads produce a detached root and hand it to
 * bind, optionally adding it to a parent first.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.TraceableCharacterView;

public final class ContentTraceCharacterTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clViewTemplateContent;

  @NonNull
  public final CardView cvTrace;

  @NonNull
  public final FrameLayout flAutoPlay;

  @NonNull
  public final FrameLayout flErase;

  @NonNull
  public final FrameLayout flHide;

  @NonNull
  public final LayoutQstMediaBinding incQstMedia;

  @NonNull
  public final ImageView ivToggleVisibility;

  @NonNull
  public final LinearLayout llTraceControl;

  @NonNull
  public final TraceableCharacterView tcView;

  /**
   * Private; only bind calls it, and only after all eight lookups have returned non-null views.
   */
  private ContentTraceCharacterTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewTemplateContent, @NonNull CardView cvTrace,
      @NonNull FrameLayout flAutoPlay, @NonNull FrameLayout flErase, @NonNull FrameLayout flHide,
      @NonNull LayoutQstMediaBinding incQstMedia, @NonNull ImageView ivToggleVisibility,
      @NonNull LinearLayout llTraceControl, @NonNull TraceableCharacterView tcView) {
    this.rootView = rootView;
    this.clViewTemplateContent = clViewTemplateContent;
    this.cvTrace = cvTrace;
    this.flAutoPlay = flAutoPlay;
    this.flErase = flErase;
    this.flHide = flHide;
    this.incQstMedia = incQstMedia;
    this.ivToggleVisibility = ivToggleVisibility;
    this.llTraceControl = llTraceControl;
    this.tcView = tcView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTraceCharacterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTraceCharacterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself, which bind
    // expects; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.content_trace_character_template, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw, so callers must pass a parent
      // whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTraceCharacterTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A cast, not a lookup, so it cannot break out of the block; a root of another type throws
      // ClassCastException before any id is checked.
      ConstraintLayout clViewTemplateContent = (ConstraintLayout) rootView;

      id = R.id.cvTrace;
      CardView cvTrace = ViewBindings.findChildViewById(rootView, id);
      if (cvTrace == null) {
        break missingId;
      }

      id = R.id.flAutoPlay;
      FrameLayout flAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (flAutoPlay == null) {
        break missingId;
      }

      id = R.id.flErase;
      FrameLayout flErase = ViewBindings.findChildViewById(rootView, id);
      if (flErase == null) {
        break missingId;
      }

      id = R.id.flHide;
      FrameLayout flHide = ViewBindings.findChildViewById(rootView, id);
      if (flHide == null) {
        break missingId;
      }

      id = R.id.incQstMedia;
      View incQstMedia = ViewBindings.findChildViewById(rootView, id);
      if (incQstMedia == null) {
        break missingId;
      }
      // The nested binding is built from the included view's root, so that layout's children are
      // read as incQstMedia's fields.
      LayoutQstMediaBinding binding_incQstMedia = LayoutQstMediaBinding.bind(incQstMedia);

      id = R.id.ivToggleVisibility;
      ImageView ivToggleVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleVisibility == null) {
        break missingId;
      }

      id = R.id.llTraceControl;
      LinearLayout llTraceControl = ViewBindings.findChildViewById(rootView, id);
      if (llTraceControl == null) {
        break missingId;
      }

      id = R.id.tcView;
      // findChildViewById returns an unchecked generic type, so a view of another class under this
      // id fails with ClassCastException at this assignment rather than reaching the missingId
      // exit.
      TraceableCharacterView tcView = ViewBindings.findChildViewById(rootView, id);
      if (tcView == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as
      // clViewTemplateContent, so both refer to one view.
      return new ContentTraceCharacterTemplateBinding((ConstraintLayout) rootView,
          clViewTemplateContent, cvTrace, flAutoPlay, flErase, flHide, binding_incQstMedia,
          ivToggleVisibility, llTraceControl, tcView);
    }
    // Lookups run in field order and stop at the first gap, so only one id is reported even if
    // several are missing, e.g. "Missing required view with ID:
    // tr.com.privolix.arabee:id/cvTrace".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
