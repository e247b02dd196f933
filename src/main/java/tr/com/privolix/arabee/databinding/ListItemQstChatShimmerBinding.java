/*
 * Binds the list_item_qst_chat_shimmer layout, exposing only its LinearLayout root and no child
 * views. inflate builds the layout and passes the root to bind, which checks it for null and wraps
 * it.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

public final class ListItemQstChatShimmerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ListItemQstChatShimmerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemQstChatShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemQstChatShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root and not parent.
        View root = inflater.inflate(R.layout.list_item_qst_chat_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemQstChatShimmerBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check before the LinearLayout cast; a root of
        // another type fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListItemQstChatShimmerBinding((LinearLayout) rootView);
    }
}
