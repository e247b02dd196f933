/*
 * Binds the list_item_podcast_series_new layout, with its card, image and three text views under a
 * FrameLayout root, to typed fields. inflate builds the tree and hands its root to bind, which
 * looks up the five children in order. bind constructs the binding only when none is missing;
 * otherwise it throws with the name of the first missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemPodcastSeriesNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvSeriesItem;

    @NonNull
    public final ImageView ivSeriesImage;

    @NonNull
    public final TextView tvEpisodeCount;

    @NonNull
    public final TextView tvSeriesDesc;

    @NonNull
    public final TextView tvSeriesName;

    /**
     * Reached only from bind after all five lookups succeeded, so every field is non-null.
     */
    private ListItemPodcastSeriesNewBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cvSeriesItem, @NonNull ImageView ivSeriesImage,
            @NonNull TextView tvEpisodeCount, @NonNull TextView tvSeriesDesc,
            @NonNull TextView tvSeriesName) {
        this.rootView = rootView;
        this.cvSeriesItem = cvSeriesItem;
        this.ivSeriesImage = ivSeriesImage;
        this.tvEpisodeCount = tvEpisodeCount;
        this.tvSeriesDesc = tvSeriesDesc;
        this.tvSeriesName = tvSeriesName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPodcastSeriesNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPodcastSeriesNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root and not parent, which
        // bind would otherwise receive; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.list_item_podcast_series_new, parent, false);
        // With attachToParent true the root is added to parent here; for example,
        // inflate(inflater, list, true) leaves it as list's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPodcastSeriesNewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one ends up in the exception below.
        int id;
        // A failed lookup breaks out of this block and skips the return, while id keeps the value
        // that failed; for example, a layout without tvSeriesDesc ends with id ==
        // R.id.tvSeriesDesc.
        missingId: {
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

            // The cast requires a FrameLayout root, matching getRoot's return type.
            return new ListItemPodcastSeriesNewBinding((FrameLayout) rootView, cvSeriesItem,
                ivSeriesImage, tvEpisodeCount, tvSeriesDesc, tvSeriesName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
