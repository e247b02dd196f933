/*
 * Binds the invite-code dialog layout, a LinearLayout root holding a LoadingButton and a
 * description text view. inflate creates the tree and passes its root to bind. bind finds both
 * views by id, checking lbDone first, and stores them with the root, so dialog code can reach the
 * button and the description through fields.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class LayoutInviteCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton lbDone;

  @NonNull
  public final TextView tvDesc;

  private LayoutInviteCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton lbDone, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.lbDone = lbDone;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The dialog content is returned detached, with no parent-derived layout params. The caller
    // sets getRoot() as the dialog's view or adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always this layout's root.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_invite_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteCodeDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lbDone;
      // The LoadingButton is looked up as its own type. If the view under this id has another
      // type, the assignment fails with a ClassCastException instead of the missing-view error.
      LoadingButton lbDone = ViewBindings.findChildViewById(rootView, id);
      if (lbDone == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // Checked only after lbDone, so when both views are missing the message names lbDone.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutInviteCodeDialogBinding((LinearLayout) rootView, lbDone, tvDesc);
    }
    // A missing tvDesc gives a message ending in the package:id/tvDesc resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
