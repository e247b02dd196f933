/*
 * Wraps the list_item_assignment_new layout in an object with final references to its FrameLayout
 * root and fifteen child views: a card, two images, a MyProgressBar, ten text views and a plain
 * divider view. inflate builds the view tree and hands it to bind. bind looks up every child by id
 * and stops at the first one that is absent. If all are found, it passes them to the private
 * constructor in one call. Consumers then read and write the views through the public fields
 * instead of searching by id.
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
import tr.com.privolix.arabee.classes.MyProgressBar;

public final class ListItemAssignmentNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvAssignmentCard;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MyProgressBar pbAssignmentProgress;

  @NonNull
  public final TextView tvAssignmentStatus;

  @NonNull
  public final TextView tvAssignmentTitle;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvLessonCount;

  @NonNull
  public final TextView tvLessonCountTitle;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Held only as a plain View, so no cast beyond View is applied to it.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private ListItemAssignmentNewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvAssignmentCard, @NonNull ImageView ivArrow, @NonNull ImageView ivType,
      @NonNull MyProgressBar pbAssignmentProgress, @NonNull TextView tvAssignmentStatus,
      @NonNull TextView tvAssignmentTitle, @NonNull TextView tvClassName, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvLessonCount,
      @NonNull TextView tvLessonCountTitle, @NonNull TextView tvLevelName,
      @NonNull TextView tvType, @NonNull TextView tvTypeTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvAssignmentCard = cvAssignmentCard;
    this.ivArrow = ivArrow;
    this.ivType = ivType;
    this.pbAssignmentProgress = pbAssignmentProgress;
    this.tvAssignmentStatus = tvAssignmentStatus;
    this.tvAssignmentTitle = tvAssignmentTitle;
    this.tvClassName = tvClassName;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvLessonCount = tvLessonCount;
    this.tvLessonCountTitle = tvLessonCountTitle;
    this.tvLevelName = tvLevelName;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssignmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssignmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root the parent's layout params while leaving
    // it detached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_assignment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssignmentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in field order, each breaking out on null. For example, if tvDate is
    // absent, id holds R.id.tvDate, the seven later lookups are skipped, and the error names that
    // id.
    missingId: {
      id = R.id.cvAssignmentCard;
      CardView cvAssignmentCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAssignmentCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.pbAssignmentProgress;
      // The generic return is cast to MyProgressBar at this assignment, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      MyProgressBar pbAssignmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbAssignmentProgress == null) {
        break missingId;
      }

      id = R.id.tvAssignmentStatus;
      TextView tvAssignmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentStatus == null) {
        break missingId;
      }

      id = R.id.tvAssignmentTitle;
      TextView tvAssignmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentTitle == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvLessonCount;
      TextView tvLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCount == null) {
        break missingId;
      }

      id = R.id.tvLessonCountTitle;
      TextView tvLessonCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCountTitle == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The divider is looked up as a bare View, so any view class under this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Several neighbouring arguments share the type TextView, so the compiler will not catch a
      // reordering; the order here must follow the constructor's parameters.
      return new ListItemAssignmentNewBinding((FrameLayout) rootView, cvAssignmentCard, ivArrow,
          ivType, pbAssignmentProgress, tvAssignmentStatus, tvAssignmentTitle, tvClassName, tvDate,
          tvDateTitle, tvLessonCount, tvLessonCountTitle, tvLevelName, tvType, tvTypeTitle,
          vDivider);
    }
    // Reached only through a break, so id is always the one whose lookup returned null;
    // getResourceName throws Resources.NotFoundException if that id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
