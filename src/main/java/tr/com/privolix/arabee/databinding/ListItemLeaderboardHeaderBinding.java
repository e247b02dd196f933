/*
 * Holds typed references to the arrow and icon images, the LinearLayout and the title text of the
 * list_item_leaderboard_header layout, whose root is a FrameLayout. Both inflate overloads inflate
 * the layout and pass its root to bind, the only creator of instances; bind finds the four
 * children by id in order and either builds the binding or throws naming the first id it could not
 * find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemLeaderboardHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLBSectionArrow;

  @NonNull
  public final ImageView ivLBSectionIcon;

  @NonNull
  public final LinearLayout llLeaderBoardCard;

  @NonNull
  public final TextView tvLBSectionTitle;

  /**
   * Private so instances only come from bind with all four children present.
   */
  private ListItemLeaderboardHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLBSectionArrow, @NonNull ImageView ivLBSectionIcon,
      @NonNull LinearLayout llLeaderBoardCard, @NonNull TextView tvLBSectionTitle) {
    this.rootView = rootView;
    this.ivLBSectionArrow = ivLBSectionArrow;
    this.ivLBSectionIcon = ivLBSectionIcon;
    this.llLeaderBoardCard = llLeaderBoardCard;
    this.tvLBSectionTitle = tvLBSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters while attachToRoot stays false; the view is added by hand
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_leaderboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeaderboardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; a layout
    // lacking ivLBSectionIcon fails there after the arrow was found, and the card and title
    // lookups never run.
    missingId: {
      id = R.id.ivLBSectionArrow;
      ImageView ivLBSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLBSectionArrow == null) {
        break missingId;
      }

      id = R.id.ivLBSectionIcon;
      ImageView ivLBSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLBSectionIcon == null) {
        break missingId;
      }

      id = R.id.llLeaderBoardCard;
      LinearLayout llLeaderBoardCard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderBoardCard == null) {
        break missingId;
      }

      id = R.id.tvLBSectionTitle;
      TextView tvLBSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLBSectionTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type raises ClassCastException.
      return new ListItemLeaderboardHeaderBinding((FrameLayout) rootView, ivLBSectionArrow,
          ivLBSectionIcon, llLeaderBoardCard, tvLBSectionTitle);
    }
    // Converts the failing id into its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
