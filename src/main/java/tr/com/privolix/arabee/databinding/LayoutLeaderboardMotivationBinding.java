/*
 * Binds the leaderboard motivation layout, a LinearLayout root with five required children: an
 * action button, a title container, a LockableNestedScrollView, a RecyclerView and a description
 * text view. inflate builds the tree and passes its root to bind. bind checks each child in a
 * fixed order and stops at the first one that is missing. The result keeps all of them with the
 * root, so screen code can fill the list and handle the button through fields.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LockableNestedScrollView;

public final class LayoutLeaderboardMotivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout llLeaderboardTitleContent;

  @NonNull
  public final LockableNestedScrollView nsvLeaderboard;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final TextView tvLeaderboardDesc;

  private LayoutLeaderboardMotivationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull LinearLayout llLeaderboardTitleContent,
      @NonNull LockableNestedScrollView nsvLeaderboard, @NonNull RecyclerView rvLeaderboard,
      @NonNull TextView tvLeaderboardDesc) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llLeaderboardTitleContent = llLeaderboardTitleContent;
    this.nsvLeaderboard = nsvLeaderboard;
    this.rvLeaderboard = rvLeaderboard;
    this.tvLeaderboardDesc = tvLeaderboardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the root's layout attributes are not resolved against any
    // container. The caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout root that bind casts.
    // Attaching goes through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_leaderboard_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardMotivationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAction;
      // Each lookup searches every descendant of the root, so the views may be nested at any
      // depth. The order here only decides which missing id the error reports.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.llLeaderboardTitleContent;
      LinearLayout llLeaderboardTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardTitleContent == null) {
        break missingId;
      }

      id = R.id.nsvLeaderboard;
      // The view under this id must be a LockableNestedScrollView. A plain scroll view there
      // throws ClassCastException instead of the missing-view error.
      LockableNestedScrollView nsvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (nsvLeaderboard == null) {
        break missingId;
      }

      id = R.id.rvLeaderboard;
      // Example: if btnAction, the title container and the scroll view are found but this list is
      // missing, id holds R.id.rvLeaderboard. tvLeaderboardDesc is never looked up.
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardDesc;
      TextView tvLeaderboardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all five lookups succeed.
      return new LayoutLeaderboardMotivationBinding((LinearLayout) rootView, btnAction,
          llLeaderboardTitleContent, nsvLeaderboard, rvLeaderboard, tvLeaderboardDesc);
    }
    // getResourceName turns the saved id into its full package:id name, for example
    // package:id/rvLeaderboard, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
