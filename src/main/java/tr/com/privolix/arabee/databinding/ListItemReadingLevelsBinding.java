/*
 * Binds the list_item_reading_levels layout to typed fields: a LinearLayout root holding a card,
 * an inner LinearLayout, two text views and a plain View. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up the five children in a fixed order and
 * constructs the binding only when all are found, so the fields are never null. The first missing
 * id ends in an exception that names it.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemReadingLevelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvReadingLevelCard;

    @NonNull
    public final LinearLayout llReadingLevelCard;

    @NonNull
    public final TextView tvLevelTitle;

    @NonNull
    public final TextView tvTextCount;

    @NonNull
    public final View vTopPath;

    /**
     * Private; only bind calls it, with views it has already checked.
     */
    private ListItemReadingLevelsBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvReadingLevelCard, @NonNull LinearLayout llReadingLevelCard,
            @NonNull TextView tvLevelTitle, @NonNull TextView tvTextCount,
            @NonNull View vTopPath) {
        this.rootView = rootView;
        this.cvReadingLevelCard = cvReadingLevelCard;
        this.llReadingLevelCard = llReadingLevelCard;
        this.tvLevelTitle = tvLevelTitle;
        this.tvTextCount = tvTextCount;
        this.vTopPath = vTopPath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemReadingLevelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemReadingLevelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's root rather than parent;
        // parent still turns the root's layout attributes into params.
        View root = inflater.inflate(R.layout.list_item_reading_levels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if it throws, the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ListItemReadingLevelsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one ends up in the exception below.
        int id;
        // A failed lookup breaks out of this block past the return and leaves id at the failed
        // value; for example, a missing vTopPath after four successful lookups leaves id ==
        // R.id.vTopPath.
        missingId: {
            id = R.id.cvReadingLevelCard;
            CardView cvReadingLevelCard = ViewBindings.findChildViewById(rootView, id);
            if (cvReadingLevelCard == null) {
                break missingId;
            }

            id = R.id.llReadingLevelCard;
            LinearLayout llReadingLevelCard = ViewBindings.findChildViewById(rootView, id);
            if (llReadingLevelCard == null) {
                break missingId;
            }

            id = R.id.tvLevelTitle;
            TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelTitle == null) {
                break missingId;
            }

            id = R.id.tvTextCount;
            TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCount == null) {
                break missingId;
            }

            id = R.id.vTopPath;
            // vTopPath is typed as a plain View, so any view class with that id satisfies the
            // lookup.
            View vTopPath = ViewBindings.findChildViewById(rootView, id);
            if (vTopPath == null) {
                break missingId;
            }

            return new ListItemReadingLevelsBinding((LinearLayout) rootView, cvReadingLevelCard,
                llReadingLevelCard, tvLevelTitle, tvTextCount, vTopPath);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
