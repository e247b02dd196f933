package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * A view binding class for the layout list_item_user_status.xml.
 */
public final class ListItemUserStatusBinding implements ViewBinding {

    /**
     * The root view of list_item_user_status.xml.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The view of list_item_user_status.xml with the ID flStatus.
     */
    @NonNull
    public final FrameLayout flStatus;

    /**
     * The view of list_item_user_status.xml with the ID ivStatus.
     */
    @NonNull
    public final ImageView ivStatus;

    /**
     * Only bind calls this, after every required view has been found, so no field is ever null.
     */
    private ListItemUserStatusBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flStatus,
                                      @NonNull ImageView ivStatus) {
        this.rootView = rootView;
        this.flStatus = flStatus;
        this.ivStatus = ivStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates ListItemUserStatusBinding from the layout file list_item_user_status.xml.
     */
    @NonNull
    public static ListItemUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ListItemUserStatusBinding from the layout file list_item_user_status.xml.
     */
    @NonNull
    public static ListItemUserStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {

        // The parent is passed only so the inflater can build layout params for its type;
        // attaching happens below, and only on request.
        final View root = inflater.inflate(R.layout.list_item_user_status, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated views in the layout file list_item_user_status.xml to an instance of ListItemUserStatusBinding.
     */
    @NonNull
    public static ListItemUserStatusBinding bind(@NonNull View rootView) {
        int id;

        // Lookups run in this order, and id holds the one being tried, so the exception below
        // names the first view that is absent.
        missingId: {
            id = R.id.flStatus;
            FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
            if (flStatus == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ListItemUserStatusBinding((FrameLayout) rootView, flStatus, ivStatus);
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
