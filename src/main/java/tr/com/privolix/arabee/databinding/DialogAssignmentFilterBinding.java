/*
 * Binds dialog_assignment_filter, with a LinearLayout root, to seven children: a LoadingButton, an
 * ImageView, a LinearLayout, three RadioButtons and a RelativeLayout. bind tests the ids in field
 * order inside a labelled block. The first null lookup breaks out to a throw that names that id,
 * and only a full set reaches the constructor. The two inflate overloads differ only in whether a
 * parent is supplied; both end in bind.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogAssignmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLevelTitle;

  @NonNull
  public final RadioButton rbDone;

  @NonNull
  public final RadioButton rbOverdue;

  @NonNull
  public final RadioButton rbToDo;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Private, with all seven children required, so a constructed instance never holds a null view.
   */
  private DialogAssignmentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnDone, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLevelTitle, @NonNull RadioButton rbDone,
      @NonNull RadioButton rbOverdue, @NonNull RadioButton rbToDo,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.llLevelTitle = llLevelTitle;
    this.rbDone = rbDone;
    this.rbOverdue = rbOverdue;
    this.rbToDo = rbToDo;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssignmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_assignment_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignmentFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven lookups run in order; e.g. with rbDone and rbToDo both absent, the chain stops at
    // rbDone, so rbToDo is never checked and only rbDone is reported.
    missingId: {
      id = R.id.btnDone;
      LoadingButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLevelTitle;
      LinearLayout llLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTitle == null) {
        break missingId;
      }

      id = R.id.rbDone;
      RadioButton rbDone = ViewBindings.findChildViewById(rootView, id);
      if (rbDone == null) {
        break missingId;
      }

      id = R.id.rbOverdue;
      RadioButton rbOverdue = ViewBindings.findChildViewById(rootView, id);
      if (rbOverdue == null) {
        break missingId;
      }

      id = R.id.rbToDo;
      RadioButton rbToDo = ViewBindings.findChildViewById(rootView, id);
      if (rbToDo == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // Casts the view bind received; a root that is not a LinearLayout throws ClassCastException
      // here, after every child was found.
      return new DialogAssignmentFilterBinding((LinearLayout) rootView, btnDone, ivClose,
          llLevelTitle, rbDone, rbOverdue, rbToDo, rlClose);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
