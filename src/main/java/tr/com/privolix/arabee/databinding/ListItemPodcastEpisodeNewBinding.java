/*
 * Binds the views of the list_item_podcast_episode_new layout to typed fields so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and passes its
 * root to bind, or bind can be called directly on an already inflated root. bind fetches fourteen
 * child views by id in a fixed order and calls the private constructor only once every one is
 * found, so a returned binding never holds a null view. A missing child, or a root that is not a
 * FrameLayout, stops construction with an exception.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemPodcastEpisodeNewBinding implements ViewBinding {
    /**
     * Top of the inflated layout; bind casts the view it receives to FrameLayout, so any other
     * root type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public view below is fixed at construction and is non-null, since bind passes in only
     * views it has checked.
     */
    @NonNull
    public final FrameLayout flDownloadBtn;

    @NonNull
    public final FrameLayout flPause;

    @NonNull
    public final FrameLayout flPlay;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivEpStatus;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivPlay;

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

    @NonNull
    public final View vBottomPath;

    @NonNull
    public final ViewFlipper vpIcon;

    /**
     * Private, so bind is the only way in and its null checks cannot be skipped.
     */
    private ListItemPodcastEpisodeNewBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout flDownloadBtn,
        @NonNull FrameLayout flPause,
        @NonNull FrameLayout flPlay,
        @NonNull ImageView ivDownload,
        @NonNull ImageView ivEpStatus,
        @NonNull ImageView ivPause,
        @NonNull ImageView ivPlay,
        @NonNull LinearLayout llEpItem,
        @NonNull ProgressBar pbDownload,
        @NonNull TextView tvEpDesc,
        @NonNull TextView tvEpDuration,
        @NonNull TextView tvEpName,
        @NonNull View vBottomPath,
        @NonNull ViewFlipper vpIcon
    ) {
        this.rootView = rootView;
        this.flDownloadBtn = flDownloadBtn;
        this.flPause = flPause;
        this.flPlay = flPlay;
        this.ivDownload = ivDownload;
        this.ivEpStatus = ivEpStatus;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.llEpItem = llEpItem;
        this.pbDownload = pbDownload;
        this.tvEpDesc = tvEpDesc;
        this.tvEpDuration = tvEpDuration;
        this.tvEpName = tvEpName;
        this.vBottomPath = vBottomPath;
        this.vpIcon = vpIcon;
    }

    /**
     * Returns the root narrowed to FrameLayout rather than the plain View that the interface
     * declares.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build the root's layout params for, so the root
     * gets none from this call.
     */
    @NonNull
    public static ListItemPodcastEpisodeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPodcastEpisodeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes become params for that parent, while
        // attachToRoot false makes the inflater return the root itself rather than parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.list_item_podcast_episode_new, parent, false);
        // Attaching is done here by hand instead, so the returned root stays the layout's own
        // view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root already inflated from this layout; the fourteen lookups run on every call,
     * so keeping one binding per root avoids repeating them.
     */
    @NonNull
    public static ListItemPodcastEpisodeNewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one ends up in the exception below.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // code, with id still holding the id that was not found; for example, if flPlay is
        // missing, the first two lookups pass, id is R.id.flPlay and the message names flPlay.
        missingId: {
            id = R.id.flDownloadBtn;
            FrameLayout flDownloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (flDownloadBtn == null) {
                break missingId;
            }

            id = R.id.flPause;
            FrameLayout flPause = ViewBindings.findChildViewById(rootView, id);
            if (flPause == null) {
                break missingId;
            }

            id = R.id.flPlay;
            FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
            if (flPlay == null) {
                break missingId;
            }

            id = R.id.ivDownload;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.ivEpStatus;
            ImageView ivEpStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivEpStatus == null) {
                break missingId;
            }

            id = R.id.ivPause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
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

            id = R.id.vBottomPath;
            View vBottomPath = ViewBindings.findChildViewById(rootView, id);
            if (vBottomPath == null) {
                break missingId;
            }

            id = R.id.vpIcon;
            ViewFlipper vpIcon = ViewBindings.findChildViewById(rootView, id);
            if (vpIcon == null) {
                break missingId;
            }

            // Reached only when all fourteen views were found.
            return new ListItemPodcastEpisodeNewBinding((FrameLayout) rootView, flDownloadBtn,
                flPause, flPlay, ivDownload, ivEpStatus, ivPause, ivPlay, llEpItem, pbDownload,
                tvEpDesc, tvEpDuration, tvEpName, vBottomPath, vpIcon);
        }
        // Turns the numeric id into its package:id/entry resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
