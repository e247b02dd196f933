/*
 * Binds the list_item_profile_calender_shimmer layout, a LinearLayout root holding two
 * LinearLayouts and a TextView, to typed fields. Either inflate overload builds the layout and
 * sends its root to bind. bind looks up the three children in order and builds the binding only
 * when all of them exist; otherwise it throws naming the first missing id.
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

public final class ListItemProfileCalenderShimmerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llActiveDays;

    @NonNull
    public final LinearLayout llLongestDays;

    @NonNull
    public final TextView tvTotalActiveDays;

    /**
     * Private; bind supplies only views it found, so the three fields are non-null.
     */
    private ListItemProfileCalenderShimmerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llActiveDays, @NonNull LinearLayout llLongestDays,
            @NonNull TextView tvTotalActiveDays) {
        this.rootView = rootView;
        this.llActiveDays = llActiveDays;
        this.llLongestDays = llLongestDays;
        this.tvTotalActiveDays = tvTotalActiveDays;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProfileCalenderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProfileCalenderShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params for parent
        // while keeping the return value the root rather than parent.
        View root = inflater.inflate(R.layout.list_item_profile_calender_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemProfileCalenderShimmerBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one ends up in the exception below.
        int id;
        // Any null lookup breaks out here with id left at the id that failed; for example, if only
        // tvTotalActiveDays is absent, the first two lookups pass and the error names
        // tvTotalActiveDays.
        missingId: {
            id = R.id.llActiveDays;
            LinearLayout llActiveDays = ViewBindings.findChildViewById(rootView, id);
            if (llActiveDays == null) {
                break missingId;
            }

            id = R.id.llLongestDays;
            LinearLayout llLongestDays = ViewBindings.findChildViewById(rootView, id);
            if (llLongestDays == null) {
                break missingId;
            }

            id = R.id.tvTotalActiveDays;
            TextView tvTotalActiveDays = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalActiveDays == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ListItemProfileCalenderShimmerBinding((LinearLayout) rootView, llActiveDays,
                llLongestDays, tvTotalActiveDays);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
