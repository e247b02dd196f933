/*
 * Holds typed references to the views of the list_item_lesson_jump_level layout, whose FrameLayout
 * root holds a top-path frame, a lesson image and three text views. Both inflate overloads inflate
 * the layout and hand its root to bind, the only path that creates an instance; bind looks up the
 * five children by id in a fixed order and either returns the binding or throws naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemLessonJumpLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTopPath;

  @NonNull
  public final ImageView ivLesson;

  @NonNull
  public final TextView tvLessonNumber;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvNextLevel;

  /**
   * Private so each instance is built by bind after all five lookups returned non-null.
   */
  private ListItemLessonJumpLevelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTopPath, @NonNull ImageView ivLesson,
      @NonNull TextView tvLessonNumber, @NonNull TextView tvLessonTitle,
      @NonNull TextView tvNextLevel) {
    this.rootView = rootView;
    this.flTopPath = flTopPath;
    this.ivLesson = ivLesson;
    this.tvLessonNumber = tvLessonNumber;
    this.tvLessonTitle = tvLessonTitle;
    this.tvNextLevel = tvNextLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLessonJumpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its root layout attributes unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonJumpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually rather than through the inflater; with attachToParent true, parent must be
    // non-null since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_lesson_jump_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonJumpLevelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id at the first absent child; if
    // tvLessonNumber is missing, the title and next-level lookups are skipped and id equals
    // R.id.tvLessonNumber.
    missingId: {
      id = R.id.flTopPath;
      FrameLayout flTopPath = ViewBindings.findChildViewById(rootView, id);
      if (flTopPath == null) {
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

      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException here, after every
      // child was found.
      return new ListItemLessonJumpLevelBinding((FrameLayout) rootView, flTopPath, ivLesson,
          tvLessonNumber, tvLessonTitle, tvNextLevel);
    }
    // Only reached through a break; the package:type/entry resource name of the missing id becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
