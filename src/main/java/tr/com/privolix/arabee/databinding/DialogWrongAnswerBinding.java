/*
 * Gives typed access to the views of the dialog_wrong_answer layout, rooted in a FrameLayout.
 * inflate builds the layout and passes its root to bind. bind looks up four child views in order
 * and either returns a binding holding all of them or throws naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogWrongAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHoneySpoons;

  private DialogWrongAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnContinue, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHoneySpoons) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llHoneySpoons = llHoneySpoons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWrongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only borrows parent's layout params. addView
    // then attaches the root when attachToParent is set, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_wrong_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWrongAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, skipping the
    // constructor. With btnContinue present but ivClose absent, the message names ivClose.
    missingId: {
      id = R.id.btnContinue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHoneySpoons;
      LinearLayout llHoneySpoons = ViewBindings.findChildViewById(rootView, id);
      if (llHoneySpoons == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new DialogWrongAnswerBinding((FrameLayout) rootView, btnContinue, ivClose, llContent,
          llHoneySpoons);
    }
    // getResourceName yields the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
