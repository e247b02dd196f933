/*
 * Wraps the list_item_level_new layout, a FrameLayout root with eight required children, including
 * a Material CircularProgressIndicator, the app's own MyProgressBar and a ViewSwitcher, each
 * exposed as a typed final field. inflate creates the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and either builds the binding with every field non-null or
 * throws naming the first id it could not find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyProgressBar;

public final class ListItemLevelNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpILevelProgress;

  @NonNull
  public final CardView cvLevelCard;

  @NonNull
  public final ImageView ivLevelCircle;

  @NonNull
  public final MyProgressBar pbLevelProgress;

  @NonNull
  public final TextView tvLessonCount;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final View vPathLine;

  @NonNull
  public final ViewSwitcher vsLevelProgress;

  /**
   * Private, so bind is the only constructor caller and every argument has already passed a null
   * check.
   */
  private ListItemLevelNewBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator cpILevelProgress, @NonNull CardView cvLevelCard,
      @NonNull ImageView ivLevelCircle, @NonNull MyProgressBar pbLevelProgress,
      @NonNull TextView tvLessonCount, @NonNull TextView tvLevelName, @NonNull View vPathLine,
      @NonNull ViewSwitcher vsLevelProgress) {
    this.rootView = rootView;
    this.cpILevelProgress = cpILevelProgress;
    this.cvLevelCard = cvLevelCard;
    this.ivLevelCircle = ivLevelCircle;
    this.pbLevelProgress = pbLevelProgress;
    this.tvLessonCount = tvLessonCount;
    this.tvLevelName = tvLevelName;
    this.vPathLine = vPathLine;
    this.vsLevelProgress = vsLevelProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLevelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent-typed layout params, and the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLevelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own FrameLayout; when asked,
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.list_item_level_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLevelNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Eight lookups in declaration order. If both cvLevelCard and vPathLine are missing, the
    // message names cvLevelCard, because it is checked second and vPathLine seventh.
    missingId: {
      id = R.id.cpILevelProgress;
      CircularProgressIndicator cpILevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpILevelProgress == null) {
        break missingId;
      }

      id = R.id.cvLevelCard;
      CardView cvLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLevelCard == null) {
        break missingId;
      }

      id = R.id.ivLevelCircle;
      ImageView ivLevelCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCircle == null) {
        break missingId;
      }

      id = R.id.pbLevelProgress;
      // The result is cast to MyProgressBar at this assignment, so a view with this id of another
      // type throws ClassCastException instead of reaching the missing-id path.
      MyProgressBar pbLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelProgress == null) {
        break missingId;
      }

      id = R.id.tvLessonCount;
      TextView tvLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCount == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.vPathLine;
      View vPathLine = ViewBindings.findChildViewById(rootView, id);
      if (vPathLine == null) {
        break missingId;
      }

      id = R.id.vsLevelProgress;
      ViewSwitcher vsLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (vsLevelProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ListItemLevelNewBinding((FrameLayout) rootView, cpILevelProgress, cvLevelCard,
          ivLevelCircle, pbLevelProgress, tvLessonCount, tvLevelName, vPathLine, vsLevelProgress);
    }
    // Only a break leads here, so id holds the id of the lookup that returned null, converted by
    // getResourceName into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
