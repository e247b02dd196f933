package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

/**
 * A view binding class for the layout list_item_web_view_shimmer.xml.
 */
public final class ListItemWebViewShimmerBinding implements ViewBinding {

    /**
     * The root view of list_item_web_view_shimmer.xml.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout declares no view IDs, so only the root is held.
     */
    private ListItemWebViewShimmerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates ListItemWebViewShimmerBinding from the layout file list_item_web_view_shimmer.xml.
     */
    @NonNull
    public static ListItemWebViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and has no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ListItemWebViewShimmerBinding from the layout file list_item_web_view_shimmer.xml.
     */
    @NonNull
    public static ListItemWebViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent is given only for layout params; adding to it is a separate step below.
        final View root = inflater.inflate(R.layout.list_item_web_view_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated views in the layout file list_item_web_view_shimmer.xml to an instance of ListItemWebViewShimmerBinding.
     */
    @NonNull
    public static ListItemWebViewShimmerBinding bind(@NonNull View rootView) {
        // The annotation is not checked at run time, so this rejects a null root by name before
        // the cast could pass it through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is nothing to look up; a root that is not a LinearLayout throws
        // ClassCastException.
        return new ListItemWebViewShimmerBinding((LinearLayout) rootView);
    }
}
