/*
 * Binds the list_item_profile_streak_shimmer layout, a LinearLayout root with one TextView, to a
 * typed field. inflate builds the tree and hands the root to bind, which finds the TextView and
 * throws if it is absent.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemProfileStreakShimmerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStreakCount;

    private ListItemProfileStreakShimmerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvStreakCount) {
        this.rootView = rootView;
        this.tvStreakCount = tvStreakCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProfileStreakShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProfileStreakShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's root; attaching is done on the
        // next lines when asked.
        View root = inflater.inflate(R.layout.list_item_profile_streak_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemProfileStreakShimmerBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block; the lookup and its failure path sit
        // inline.
        int id = R.id.tvStreakCount;
        TextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
        if (tvStreakCount == null) {
            // The error names the id by its resource name, ending in id/tvStreakCount.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a LinearLayout.
        return new ListItemProfileStreakShimmerBinding((LinearLayout) rootView, tvStreakCount);
    }
}
