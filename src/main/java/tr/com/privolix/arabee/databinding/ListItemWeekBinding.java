package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * A view binding class for the layout list_item_week.xml.
 */
public final class ListItemWeekBinding implements ViewBinding {

    /**
     * The root view of list_item_week.xml.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view of list_item_week.xml with the ID ivDay1.
     */
    @NonNull
    public final ImageView ivDay1;

    /**
     * The view of list_item_week.xml with the ID ivDay2.
     */
    @NonNull
    public final ImageView ivDay2;

    /**
     * The view of list_item_week.xml with the ID ivDay3.
     */
    @NonNull
    public final ImageView ivDay3;

    /**
     * The view of list_item_week.xml with the ID ivDay4.
     */
    @NonNull
    public final ImageView ivDay4;

    /**
     * The view of list_item_week.xml with the ID ivDay5.
     */
    @NonNull
    public final ImageView ivDay5;

    /**
     * The view of list_item_week.xml with the ID ivDay6.
     */
    @NonNull
    public final ImageView ivDay6;

    /**
     * The view of list_item_week.xml with the ID ivDay7.
     */
    @NonNull
    public final ImageView ivDay7;

    /**
     * The view of list_item_week.xml with the ID tvDay1.
     */
    @NonNull
    public final TextView tvDay1;

    /**
     * The view of list_item_week.xml with the ID tvDay2.
     */
    @NonNull
    public final TextView tvDay2;

    /**
     * The view of list_item_week.xml with the ID tvDay3.
     */
    @NonNull
    public final TextView tvDay3;

    /**
     * The view of list_item_week.xml with the ID tvDay4.
     */
    @NonNull
    public final TextView tvDay4;

    /**
     * The view of list_item_week.xml with the ID tvDay5.
     */
    @NonNull
    public final TextView tvDay5;

    /**
     * The view of list_item_week.xml with the ID tvDay6.
     */
    @NonNull
    public final TextView tvDay6;

    /**
     * The view of list_item_week.xml with the ID tvDay7.
     */
    @NonNull
    public final TextView tvDay7;

    /**
     * The view of list_item_week.xml with the ID vStreak1.
     */
    @NonNull
    public final View vStreak1;

    /**
     * The view of list_item_week.xml with the ID vStreak2.
     */
    @NonNull
    public final View vStreak2;

    /**
     * The view of list_item_week.xml with the ID vStreak3.
     */
    @NonNull
    public final View vStreak3;

    /**
     * The view of list_item_week.xml with the ID vStreak4.
     */
    @NonNull
    public final View vStreak4;

    /**
     * The view of list_item_week.xml with the ID vStreak5.
     */
    @NonNull
    public final View vStreak5;

    /**
     * The view of list_item_week.xml with the ID vStreak6.
     */
    @NonNull
    public final View vStreak6;

    /**
     * The view of list_item_week.xml with the ID vStreak7.
     */
    @NonNull
    public final View vStreak7;

    /**
     * Arguments come in three groups of seven: icons, then labels, then streak views, each
     * numbered 1 to 7. The call in bind must keep this exact order.
     */
    private ListItemWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDay1,
                                @NonNull ImageView ivDay2, @NonNull ImageView ivDay3,
                                @NonNull ImageView ivDay4, @NonNull ImageView ivDay5,
                                @NonNull ImageView ivDay6, @NonNull ImageView ivDay7,
                                @NonNull TextView tvDay1, @NonNull TextView tvDay2,
                                @NonNull TextView tvDay3, @NonNull TextView tvDay4,
                                @NonNull TextView tvDay5, @NonNull TextView tvDay6,
                                @NonNull TextView tvDay7, @NonNull View vStreak1,
                                @NonNull View vStreak2, @NonNull View vStreak3, @NonNull View vStreak4,
                                @NonNull View vStreak5, @NonNull View vStreak6,
                                @NonNull View vStreak7) {
        this.rootView = rootView;
        this.ivDay1 = ivDay1;
        this.ivDay2 = ivDay2;
        this.ivDay3 = ivDay3;
        this.ivDay4 = ivDay4;
        this.ivDay5 = ivDay5;
        this.ivDay6 = ivDay6;
        this.ivDay7 = ivDay7;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.vStreak1 = vStreak1;
        this.vStreak2 = vStreak2;
        this.vStreak3 = vStreak3;
        this.vStreak4 = vStreak4;
        this.vStreak5 = vStreak5;
        this.vStreak6 = vStreak6;
        this.vStreak7 = vStreak7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates ListItemWeekBinding from the layout file list_item_week.xml.
     */
    @NonNull
    public static ListItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and its root layout params are not
        // resolved.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ListItemWeekBinding from the layout file list_item_week.xml.
     */
    @NonNull
    public static ListItemWeekBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent is passed only so layout params of its type can be created; attaching waits
        // for the check below.
        final View root = inflater.inflate(R.layout.list_item_week, parent, false);
        // Passing a null parent with attachToParent set to true throws a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated views in the layout file list_item_week.xml to an instance of ListItemWeekBinding.
     */
    @NonNull
    public static ListItemWeekBinding bind(@NonNull View rootView) {
        int id;

        // All 21 views are required. Lookups stop at the first one absent and report only that
        // one. For example, if both tvDay3 and vStreak5 are missing, the message names tvDay3.
        missingId: {
            id = R.id.ivDay1;
            // The typed assignment casts the result, so a view with this ID but a class other than
            // ImageView throws ClassCastException.
            ImageView ivDay1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDay1 == null) {
                break missingId;
            }

            id = R.id.ivDay2;
            ImageView ivDay2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDay2 == null) {
                break missingId;
            }

            id = R.id.ivDay3;
            ImageView ivDay3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDay3 == null) {
                break missingId;
            }

            id = R.id.ivDay4;
            ImageView ivDay4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDay4 == null) {
                break missingId;
            }

            id = R.id.ivDay5;
            ImageView ivDay5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDay5 == null) {
                break missingId;
            }

            id = R.id.ivDay6;
            ImageView ivDay6 = ViewBindings.findChildViewById(rootView, id);
            if (ivDay6 == null) {
                break missingId;
            }

            id = R.id.ivDay7;
            ImageView ivDay7 = ViewBindings.findChildViewById(rootView, id);
            if (ivDay7 == null) {
                break missingId;
            }

            // Label lookups begin only after all seven icons have been found.
            id = R.id.tvDay1;
            // Each label must be a TextView or the assignment throws ClassCastException.
            TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tvDay2;
            TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tvDay3;
            TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay3 == null) {
                break missingId;
            }

            id = R.id.tvDay4;
            TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay4 == null) {
                break missingId;
            }

            id = R.id.tvDay5;
            TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay5 == null) {
                break missingId;
            }

            id = R.id.tvDay6;
            TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay6 == null) {
                break missingId;
            }

            id = R.id.tvDay7;
            TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay7 == null) {
                break missingId;
            }

            // Streak lookups begin only after every icon and label has been found.
            id = R.id.vStreak1;
            // Streak views are typed as View, so any view class with these IDs passes the check.
            View vStreak1 = ViewBindings.findChildViewById(rootView, id);
            if (vStreak1 == null) {
                break missingId;
            }

            id = R.id.vStreak2;
            View vStreak2 = ViewBindings.findChildViewById(rootView, id);
            if (vStreak2 == null) {
                break missingId;
            }

            id = R.id.vStreak3;
            View vStreak3 = ViewBindings.findChildViewById(rootView, id);
            if (vStreak3 == null) {
                break missingId;
            }

            id = R.id.vStreak4;
            View vStreak4 = ViewBindings.findChildViewById(rootView, id);
            if (vStreak4 == null) {
                break missingId;
            }

            id = R.id.vStreak5;
            View vStreak5 = ViewBindings.findChildViewById(rootView, id);
            if (vStreak5 == null) {
                break missingId;
            }

            id = R.id.vStreak6;
            View vStreak6 = ViewBindings.findChildViewById(rootView, id);
            if (vStreak6 == null) {
                break missingId;
            }

            id = R.id.vStreak7;
            View vStreak7 = ViewBindings.findChildViewById(rootView, id);
            if (vStreak7 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ListItemWeekBinding((LinearLayout) rootView, ivDay1, ivDay2, ivDay3, ivDay4,
                    ivDay5, ivDay6, ivDay7, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6,
                    tvDay7, vStreak1, vStreak2, vStreak3, vStreak4, vStreak5, vStreak6, vStreak7);
        }

        // Reached only through a break, with id still holding the view that was not found; this
        // gives the resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
