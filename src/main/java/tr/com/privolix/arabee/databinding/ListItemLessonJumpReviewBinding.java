/*
 * Wraps the list_item_lesson_jump_review layout, a FrameLayout root with six required children, as
 * one typed final field per child. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind called directly on a view inflated elsewhere. bind finds
 * every child before it constructs the object, so a returned binding never holds a null field, and
 * a layout lacking any of the ids makes bind throw instead.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemLessonJumpReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLessonCard;

  @NonNull
  public final FrameLayout flTopPath;

  @NonNull
  public final FrameLayout frBorderColor;

  @NonNull
  public final ImageView ivLesson;

  @NonNull
  public final TextView tvLessonNumber;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Private, so bind is the only way to build one; bind passes only views it has already found,
   * which keeps every field non-null.
   */
  private ListItemLessonJumpReviewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvLessonCard, @NonNull FrameLayout flTopPath,
      @NonNull FrameLayout frBorderColor, @NonNull ImageView ivLesson,
      @NonNull TextView tvLessonNumber, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.cvLessonCard = cvLessonCard;
    this.flTopPath = flTopPath;
    this.frBorderColor = frBorderColor;
    this.ivLesson = ivLesson;
    this.tvLessonNumber = tvLessonNumber;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonJumpReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params from, so the
    // root's layout_width and layout_height are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonJumpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. parent is still passed so the root gets layout
    // params of the parent's type. Attaching with addView afterwards keeps root as the layout's
    // own root, whereas inflate with attach true would return parent instead.
    View root = inflater.inflate(R.layout.list_item_lesson_jump_review, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonJumpReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cvLessonCard;
      CardView cvLessonCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLessonCard == null) {
        break missingId;
      }

      id = R.id.flTopPath;
      FrameLayout flTopPath = ViewBindings.findChildViewById(rootView, id);
      if (flTopPath == null) {
        break missingId;
      }

      id = R.id.frBorderColor;
      FrameLayout frBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (frBorderColor == null) {
        break missingId;
      }

      id = R.id.ivLesson;
      ImageView ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.tvLessonNumber;
      TextView tvLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNumber == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ListItemLessonJumpReviewBinding((FrameLayout) rootView, cvLessonCard, flTopPath,
          frBorderColor, ivLesson, tvLessonNumber, tvLessonTitle);
    }
    // This line is reached only through a break, so id still holds the id of the failed lookup;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
