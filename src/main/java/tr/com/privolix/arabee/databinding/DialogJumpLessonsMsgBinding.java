/*
 * Binds dialog_jump_lessons_msg: a LinearLayout root with a start Button, an end icon, a Lottie
 * animation view, a close RelativeLayout and a title. Each instance is built by bind, directly or
 * through inflate, after all five children are found in declaration order. If any child is absent,
 * bind throws naming the first missing id, and no partial binding is ever returned.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class DialogJumpLessonsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final LottieAnimationView lavBee;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvTitle;

  private DialogJumpLessonsMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivEndIcon, @NonNull LottieAnimationView lavBee,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivEndIcon = ivEndIcon;
    this.lavBee = lavBee;
    this.rlClose = rlClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpLessonsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root element's layout attributes unapplied and returns the
    // root detached, for callers that set the view into a dialog themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpLessonsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately routes both attach cases through bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_jump_lessons_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpLessonsMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.lavBee;
      // The type comes from the Lottie library. A view under this id of any other class throws
      // ClassCastException at this assignment, not a missing-view error.
      LottieAnimationView lavBee = ViewBindings.findChildViewById(rootView, id);
      if (lavBee == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJumpLessonsMsgBinding((LinearLayout) rootView, btnStart, ivEndIcon, lavBee,
          rlClose, tvTitle);
    }
    // For example, if btnStart, ivEndIcon and lavBee resolve but rlClose does not, id holds
    // R.id.rlClose. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
