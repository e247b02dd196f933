package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

/**
 * A view binding class for the layout list_item_web_console.xml.
 */
public final class ListItemWebConsoleBinding implements ViewBinding {

    /**
     * The root view of list_item_web_console.xml.
     */
    @NonNull
    private final TextView rootView;

    /**
     * The view of list_item_web_console.xml with the ID tvLine.
     */
    @NonNull
    public final TextView tvLine;

    /**
     * Both arguments are the same TextView, because the root of this layout is itself the view
     * with ID tvLine.
     */
    private ListItemWebConsoleBinding(@NonNull TextView rootView, @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates ListItemWebConsoleBinding from the layout file list_item_web_console.xml.
     */
    @NonNull
    public static ListItemWebConsoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and has no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ListItemWebConsoleBinding from the layout file list_item_web_console.xml.
     */
    @NonNull
    public static ListItemWebConsoleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {

        // The parent is passed only so layout params can be generated; attaching is done below,
        // and only on request.
        final View root = inflater.inflate(R.layout.list_item_web_console, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated views in the layout file list_item_web_console.xml to an instance of ListItemWebConsoleBinding.
     */
    @NonNull
    public static ListItemWebConsoleBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time. Without this check, a null root would pass through
        // the casts and be stored as null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than searched for, since it is tvLine itself. A root of any
        // other type throws ClassCastException.
        final TextView tvLine = (TextView) rootView;
        return new ListItemWebConsoleBinding((TextView) rootView, tvLine);
    }
}
