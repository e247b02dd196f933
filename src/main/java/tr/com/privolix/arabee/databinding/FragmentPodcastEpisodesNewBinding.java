/*
 * Binds the fragment_podcast_episodes_new layout, whose root is a CoordinatorLayout. It exposes
 * eight child views: a collapsing top bar, a CardView, an ImageView, a LinearLayout, a
 * RecyclerView and three TextViews. The inflate overloads create the tree from the layout resource
 * and pass its root to bind. bind searches for each id in field order and hands the results to the
 * private constructor; if any id is absent, it throws with that id's resource name. Every instance
 * therefore holds a non-null view in each field, and the root is reached through getRoot.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentPodcastEpisodesNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final CardView cvSeriesItem;

  @NonNull
  public final ImageView ivSeriesImage;

  @NonNull
  public final LinearLayout llEpisodesContent;

  /**
   * bind only locates this list; nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final TextView tvEpisodeCount;

  @NonNull
  public final TextView tvSeriesDesc;

  @NonNull
  public final TextView tvSeriesName;

  private FragmentPodcastEpisodesNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull CardView cvSeriesItem,
      @NonNull ImageView ivSeriesImage, @NonNull LinearLayout llEpisodesContent,
      @NonNull RecyclerView rvEpisodes, @NonNull TextView tvEpisodeCount,
      @NonNull TextView tvSeriesDesc, @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.cvSeriesItem = cvSeriesItem;
    this.ivSeriesImage = ivSeriesImage;
    this.llEpisodesContent = llEpisodesContent;
    this.rvEpisodes = rvEpisodes;
    this.tvEpisodeCount = tvEpisodeCount;
    this.tvSeriesDesc = tvSeriesDesc;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastEpisodesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastEpisodesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_podcast_episodes_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastEpisodesNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Eight lookups run in field order. With rvEpisodes absent, for example, id keeps
    // R.id.rvEpisodes, and tvEpisodeCount, tvSeriesDesc and tvSeriesName are never searched.
    missingId: {
      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.cvSeriesItem;
      CardView cvSeriesItem = ViewBindings.findChildViewById(rootView, id);
      if (cvSeriesItem == null) {
        break missingId;
      }

      id = R.id.ivSeriesImage;
      ImageView ivSeriesImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSeriesImage == null) {
        break missingId;
      }

      id = R.id.llEpisodesContent;
      LinearLayout llEpisodesContent = ViewBindings.findChildViewById(rootView, id);
      if (llEpisodesContent == null) {
        break missingId;
      }

      id = R.id.rvEpisodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.tvEpisodeCount;
      TextView tvEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeCount == null) {
        break missingId;
      }

      id = R.id.tvSeriesDesc;
      TextView tvSeriesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesDesc == null) {
        break missingId;
      }

      id = R.id.tvSeriesName;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires a CoordinatorLayout root,
      // so any other root type throws ClassCastException here.
      return new FragmentPodcastEpisodesNewBinding((CoordinatorLayout) rootView, collapseInnerTopBar,
          cvSeriesItem, ivSeriesImage, llEpisodesContent, rvEpisodes, tvEpisodeCount, tvSeriesDesc,
          tvSeriesName);
    }
    // Turns the stored id into its package:type/entry name, so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
