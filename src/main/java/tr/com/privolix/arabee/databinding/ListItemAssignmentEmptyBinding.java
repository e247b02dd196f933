/*
 * Binds the list_item_assignment_empty layout, a ConstraintLayout root with one ImageView and one
 * TextView, into an object whose final fields hold those views. Both inflate overloads end in
 * bind, which checks that each view exists before building the object.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemAssignmentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyAssign;

  @NonNull
  public final TextView tvEmptyAssign;

  private ListItemAssignmentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyAssign, @NonNull TextView tvEmptyAssign) {
    this.rootView = rootView;
    this.ivEmptyAssign = ivEmptyAssign;
    this.tvEmptyAssign = tvEmptyAssign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssignmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssignmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_assignment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssignmentEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the image is missing, the text view is never looked up and the error names the image's
    // id.
    missingId: {
      id = R.id.ivEmptyAssign;
      ImageView ivEmptyAssign = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyAssign == null) {
        break missingId;
      }

      id = R.id.tvEmptyAssign;
      TextView tvEmptyAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAssign == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ListItemAssignmentEmptyBinding((ConstraintLayout) rootView, ivEmptyAssign,
          tvEmptyAssign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
