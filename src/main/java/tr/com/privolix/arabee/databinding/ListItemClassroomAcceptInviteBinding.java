/*
 * Binds the list_item_classroom_accept_invite layout, a FrameLayout root with a Button and a
 * TextView, into an object exposing them as final fields. inflate creates the views and defers to
 * bind, which confirms both children exist before construction.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemClassroomAcceptInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAcceptInvite;

  @NonNull
  public final TextView tvClassNameAccept;

  private ListItemClassroomAcceptInviteBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAcceptInvite, @NonNull TextView tvClassNameAccept) {
    this.rootView = rootView;
    this.btnAcceptInvite = btnAcceptInvite;
    this.tvClassNameAccept = tvClassNameAccept;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClassroomAcceptInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClassroomAcceptInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.list_item_classroom_accept_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClassroomAcceptInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button is checked first, so when both views are absent the error names btnAcceptInvite.
    missingId: {
      id = R.id.btnAcceptInvite;
      Button btnAcceptInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptInvite == null) {
        break missingId;
      }

      id = R.id.tvClassNameAccept;
      TextView tvClassNameAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNameAccept == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if bind receives a root of another class.
      return new ListItemClassroomAcceptInviteBinding((FrameLayout) rootView, btnAcceptInvite,
          tvClassNameAccept);
    }
    // Only a break reaches here, so id names the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
