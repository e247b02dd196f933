/*
 * Binds the list_item_podcast_series_shimmer_new layout, which exposes no child views, only its
 * FrameLayout root. inflate builds the layout and passes the root to bind, which checks it for
 * null and wraps it.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

public final class ListItemPodcastSeriesShimmerNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ListItemPodcastSeriesShimmerNewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPodcastSeriesShimmerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPodcastSeriesShimmerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root; attaching, if
        // requested, happens on the next lines.
        View root = inflater.inflate(R.layout.list_item_podcast_series_shimmer_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPodcastSeriesShimmerNewBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only guard before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListItemPodcastSeriesShimmerNewBinding((FrameLayout) rootView);
    }
}
