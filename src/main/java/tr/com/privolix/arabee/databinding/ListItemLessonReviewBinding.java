/*
 * Wraps the list_item_lesson_review layout, a FrameLayout root with four required children: a
 * CardView, an ImageView and two TextViews. inflate creates the view tree and hands its root to
 * bind. bind finds each child by id and either returns a binding with all fields set or throws
 * naming the first missing id.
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

public final class ListItemLessonReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLessonCard;

  @NonNull
  public final ImageView ivLesson;

  @NonNull
  public final TextView tvLessonNumber;

  @NonNull
  public final TextView tvLessonTitle;

  private ListItemLessonReviewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvLessonCard, @NonNull ImageView ivLesson,
      @NonNull TextView tvLessonNumber, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.cvLessonCard = cvLessonCard;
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
  public static ListItemLessonReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLessonReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the attach step is the explicit addView
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.list_item_lesson_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLessonReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Checks run cvLessonCard, ivLesson, tvLessonNumber, tvLessonTitle. A layout lacking both
    // ivLesson and tvLessonTitle therefore reports ivLesson.
    missingId: {
      id = R.id.cvLessonCard;
      CardView cvLessonCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLessonCard == null) {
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

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new ListItemLessonReviewBinding((FrameLayout) rootView, cvLessonCard, ivLesson,
          tvLessonNumber, tvLessonTitle);
    }
    // id still holds the id of the failed lookup; getResourceName renders it as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
