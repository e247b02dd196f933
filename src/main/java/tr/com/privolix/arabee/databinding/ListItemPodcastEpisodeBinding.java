/*
 * Gives typed access to the list_item_podcast_episode layout: a FrameLayout root with ten required
 * children, namely two FrameLayouts, two ImageViews, a LinearLayout, a ProgressBar, three
 * TextViews and a ViewSwitcher. Each inflate overload inflates the layout detached, attaches it
 * only on request, and hands the root to bind. bind finds each child by id and builds the binding
 * only when all ten are present. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemPodcastEpisodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDownloadBtn;

  @NonNull
  public final FrameLayout flPlayPause;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout llEpItem;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvEpDesc;

  @NonNull
  public final TextView tvEpDuration;

  @NonNull
  public final TextView tvEpName;

  /**
   * Found by id like the other children; bind checks only that a ViewSwitcher with this id exists,
   * not what it contains.
   */
  @NonNull
  public final ViewSwitcher vsIcon;

  /**
   * Private, so a binding exists only after bind has found every child; the root is the first
   * argument, followed by the children in lookup order.
   */
  private ListItemPodcastEpisodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDownloadBtn, @NonNull FrameLayout flPlayPause,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout llEpItem, @NonNull ProgressBar pbDownload, @NonNull TextView tvEpDesc,
      @NonNull TextView tvEpDuration, @NonNull TextView tvEpName, @NonNull ViewSwitcher vsIcon) {
    this.rootView = rootView;
    this.flDownloadBtn = flDownloadBtn;
    this.flPlayPause = flPlayPause;
    this.ivDownload = ivDownload;
    this.ivPlayPause = ivPlayPause;
    this.llEpItem = llEpItem;
    this.pbDownload = pbDownload;
    this.tvEpDesc = tvEpDesc;
    this.tvEpDuration = tvEpDuration;
    this.tvEpName = tvEpName;
    this.vsIcon = vsIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and no attachment, so the root's layout_ attributes are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout's own root rather than the
    // parent, whichever parent is given.
    View root = inflater.inflate(R.layout.list_item_podcast_episode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPodcastEpisodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below by its resource name.
    int id;
    // Ten lookups run in field order, from flDownloadBtn to vsIcon. If, say, ivDownload is
    // missing, id equals R.id.ivDownload when the block is left, and ivPlayPause through vsIcon
    // are never searched.
    missingId: {
      id = R.id.flDownloadBtn;
      FrameLayout flDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadBtn == null) {
        break missingId;
      }

      id = R.id.flPlayPause;
      FrameLayout flPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPause == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.llEpItem;
      LinearLayout llEpItem = ViewBindings.findChildViewById(rootView, id);
      if (llEpItem == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvEpDesc;
      TextView tvEpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEpDesc == null) {
        break missingId;
      }

      id = R.id.tvEpDuration;
      TextView tvEpDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEpDuration == null) {
        break missingId;
      }

      id = R.id.tvEpName;
      TextView tvEpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpName == null) {
        break missingId;
      }

      id = R.id.vsIcon;
      ViewSwitcher vsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vsIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A root of another type throws ClassCastException here,
      // after all ten lookups have passed.
      return new ListItemPodcastEpisodeBinding((FrameLayout) rootView, flDownloadBtn, flPlayPause,
          ivDownload, ivPlayPause, llEpItem, pbDownload, tvEpDesc, tvEpDuration, tvEpName, vsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised by bind, not by the inflater, so inflation has already completed when
    // this NullPointerException is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
