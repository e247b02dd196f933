/*
 * Binds the layout_avatar_picker_dialog layout: a LinearLayout root with six CircularImageCardView
 * avatars numbered 01 to 06, a close ImageView and a title LinearLayout. inflate builds the tree
 * and calls bind. bind finds all eight children by id before creating the instance, so no field is
 * null afterwards. Code using the binding reads the avatars through the public fields and the root
 * through getRoot.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CircularImageCardView;

public final class LayoutAvatarPickerDialogBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageCardView cicvAvatar01;

  @NonNull
  public final CircularImageCardView cicvAvatar02;

  @NonNull
  public final CircularImageCardView cicvAvatar03;

  @NonNull
  public final CircularImageCardView cicvAvatar04;

  @NonNull
  public final CircularImageCardView cicvAvatar05;

  @NonNull
  public final CircularImageCardView cicvAvatar06;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private LayoutAvatarPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageCardView cicvAvatar01, @NonNull CircularImageCardView cicvAvatar02,
      @NonNull CircularImageCardView cicvAvatar03, @NonNull CircularImageCardView cicvAvatar04,
      @NonNull CircularImageCardView cicvAvatar05, @NonNull CircularImageCardView cicvAvatar06,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.cicvAvatar01 = cicvAvatar01;
    this.cicvAvatar02 = cicvAvatar02;
    this.cicvAvatar03 = cicvAvatar03;
    this.cicvAvatar04 = cicvAvatar04;
    this.cicvAvatar05 = cicvAvatar05;
    this.cicvAvatar06 = cicvAvatar06;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the returned root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_avatar_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when one returns null the break carries that view's
    // id out of the block. The avatars are checked in order 01 to 06, then ivClose, then llTitle.
    missingId: {
      id = R.id.cicvAvatar01;
      CircularImageCardView cicvAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (cicvAvatar01 == null) {
        break missingId;
      }

      id = R.id.cicvAvatar02;
      CircularImageCardView cicvAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (cicvAvatar02 == null) {
        break missingId;
      }

      id = R.id.cicvAvatar03;
      CircularImageCardView cicvAvatar03 = ViewBindings.findChildViewById(rootView, id);
      if (cicvAvatar03 == null) {
        break missingId;
      }

      id = R.id.cicvAvatar04;
      CircularImageCardView cicvAvatar04 = ViewBindings.findChildViewById(rootView, id);
      if (cicvAvatar04 == null) {
        break missingId;
      }

      id = R.id.cicvAvatar05;
      CircularImageCardView cicvAvatar05 = ViewBindings.findChildViewById(rootView, id);
      if (cicvAvatar05 == null) {
        break missingId;
      }

      id = R.id.cicvAvatar06;
      CircularImageCardView cicvAvatar06 = ViewBindings.findChildViewById(rootView, id);
      if (cicvAvatar06 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new LayoutAvatarPickerDialogBinding((LinearLayout) rootView, cicvAvatar01, cicvAvatar02,
          cicvAvatar03, cicvAvatar04, cicvAvatar05, cicvAvatar06, ivClose, llTitle);
    }
    // Example: if cicvAvatar01 to 04 exist but cicvAvatar05 does not, id is R.id.cicvAvatar05 and
    // the NullPointerException names that resource. cicvAvatar06, ivClose and llTitle are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
