/*
 * Binds the interactive dialogue hint layout. The layout's FrameLayout root also serves as
 * clHintLayout and holds a first and a third hint, each made of a ConstraintLayout, an image and a
 * text view. inflate builds the tree and passes its root to bind. bind looks up the six child
 * views in a fixed order and takes clHintLayout from the root itself. Because of that, the
 * rootView and clHintLayout fields of the result refer to the same object.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutInteractiveDialogueHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstHint;

  @NonNull
  public final FrameLayout clHintLayout;

  @NonNull
  public final ConstraintLayout clThirdHint;

  @NonNull
  public final ImageView ivFirstHint;

  @NonNull
  public final ImageView ivThirdHint;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvThirdHint;

  /**
   * clHintLayout arrives here as the same object as rootView. Both fields are kept so callers can
   * use either name.
   */
  private LayoutInteractiveDialogueHintBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFirstHint, @NonNull FrameLayout clHintLayout,
      @NonNull ConstraintLayout clThirdHint, @NonNull ImageView ivFirstHint,
      @NonNull ImageView ivThirdHint, @NonNull TextView tvFirstHint,
      @NonNull TextView tvThirdHint) {
    this.rootView = rootView;
    this.clFirstHint = clFirstHint;
    this.clHintLayout = clHintLayout;
    this.clThirdHint = clThirdHint;
    this.ivFirstHint = ivFirstHint;
    this.ivThirdHint = ivThirdHint;
    this.tvFirstHint = tvFirstHint;
    this.tvThirdHint = tvThirdHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractiveDialogueHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is neither attached nor given parent-based layout params. The caller inserts
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractiveDialogueHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root. bind depends on that, because it
    // casts the root and treats it as clHintLayout. Attaching then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_interactive_dialogue_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractiveDialogueHintBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clFirstHint;
      // Only the children of rootView are searched. A missing clFirstHint ends the block with id
      // set to clFirstHint.
      ConstraintLayout clFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (clFirstHint == null) {
        break missingId;
      }

      // clHintLayout is the root view itself. findChildViewById looks only below the root, so a
      // lookup would not find it; the cast is used instead, with no null check. id is left
      // unchanged, and the next lookup assigns its own id before testing.
      FrameLayout clHintLayout = (FrameLayout) rootView;

      id = R.id.clThirdHint;
      ConstraintLayout clThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (clThirdHint == null) {
        break missingId;
      }

      id = R.id.ivFirstHint;
      ImageView ivFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstHint == null) {
        break missingId;
      }

      id = R.id.ivThirdHint;
      ImageView ivThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdHint == null) {
        break missingId;
      }

      id = R.id.tvFirstHint;
      TextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R.id.tvThirdHint;
      TextView tvThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdHint == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or a ClassCastException is thrown. The earlier cast for
      // clHintLayout would already have thrown it.
      return new LayoutInteractiveDialogueHintBinding((FrameLayout) rootView, clFirstHint,
          clHintLayout, clThirdHint, ivFirstHint, ivThirdHint, tvFirstHint, tvThirdHint);
    }
    // Example: if both first-hint views are found but clThirdHint is missing, id holds
    // R.id.clThirdHint. The message then ends with its package:id/clThirdHint name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
