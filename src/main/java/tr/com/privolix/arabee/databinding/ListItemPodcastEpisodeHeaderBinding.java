/*
 * Gives typed access to the list_item_podcast_episode_header layout: a FrameLayout root with a
 * LinearLayout, llEpItem, and a TextView, tvEpCount. inflate inflates the layout detached,
 * attaches it to the parent only if asked, and then calls bind. bind finds both children in order
 * and either returns the binding or throws a NullPointerException naming the first missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemPodcastEpisodeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEpItem;

  @NonNull
  public final TextView tvEpCount;

  private ListItemPodcastEpisodeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEpItem, @NonNull TextView tvEpCount) {
    this.rootView = rootView;
    this.llEpItem = llEpItem;
    this.tvEpCount = tvEpCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPodcastEpisodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container for its layout_ attributes, so they are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPodcastEpisodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_podcast_episode_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPodcastEpisodeHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below by its resource name.
    int id;
    // llEpItem is checked before tvEpCount, so when both are missing the message names llEpItem
    // only.
    missingId: {
      id = R.id.llEpItem;
      LinearLayout llEpItem = ViewBindings.findChildViewById(rootView, id);
      if (llEpItem == null) {
        break missingId;
      }

      id = R.id.tvEpCount;
      TextView tvEpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEpCount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Any other root type throws ClassCastException even though
      // both children were found.
      return new ListItemPodcastEpisodeHeaderBinding((FrameLayout) rootView, llEpItem, tvEpCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
