/*
 * Binds the dialog layout rooted at a ConstraintLayout and collects its eight required child views
 * into one object. The inflate overloads load the layout and then call bind. bind checks each id
 * in declaration order, and the first view that cannot be found ends the lookup with a
 * NullPointerException carrying that id's resource name.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * All fields are final and filled only after every lookup succeeds, so each public view reference
 * is non-null.
 */
public final class LayoutPearsonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llPearson;

  @NonNull
  public final ImageView pearsonDialog;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvPearsonTitle;

  /**
   * Private: instances exist only through bind, which passes views already checked for null.
   */
  private LayoutPearsonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGotIt,
      @NonNull Button btnLearnMore, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llPearson,
      @NonNull ImageView pearsonDialog, @NonNull TextView tvLevelDesc,
      @NonNull TextView tvPearsonTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnLearnMore = btnLearnMore;
    this.ivClose = ivClose;
    this.linearLayout7 = linearLayout7;
    this.llPearson = llPearson;
    this.pearsonDialog = pearsonDialog;
    this.tvLevelDesc = tvLevelDesc;
    this.tvPearsonTitle = tvPearsonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPearsonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPearsonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by addView so that both paths
    // bind the same root view.
    View root = inflater.inflate(R.layout.layout_pearson_dialog, parent, false);
    // Passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPearsonDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and goes to the exception, with id naming the
    // view not found.
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Bound as a required view like the others, so removing this id from the layout makes bind
      // throw.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.llPearson;
      LinearLayout llPearson = ViewBindings.findChildViewById(rootView, id);
      if (llPearson == null) {
        break missingId;
      }

      id = R.id.pearsonDialog;
      ImageView pearsonDialog = ViewBindings.findChildViewById(rootView, id);
      if (pearsonDialog == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvPearsonTitle;
      TextView tvPearsonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPearsonTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutPearsonDialogBinding((ConstraintLayout) rootView, btnGotIt, btnLearnMore,
          ivClose, linearLayout7, llPearson, pearsonDialog, tvLevelDesc, tvPearsonTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
