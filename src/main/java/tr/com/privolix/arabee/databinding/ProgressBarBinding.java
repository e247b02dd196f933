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

/**
 * A view binding class for the layout progress_bar.xml.
 */
public final class ProgressBarBinding implements ViewBinding {

    /**
     * The root view of progress_bar.xml.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view of progress_bar.xml with the ID tvLoader.
     */
    @NonNull
    public final TextView tvLoader;

    /**
     * Called only from bind, after tvLoader has been found, so neither field is null.
     */
    private ProgressBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoader) {
        this.rootView = rootView;
        this.tvLoader = tvLoader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates ProgressBarBinding from the layout file progress_bar.xml.
     */
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ProgressBarBinding from the layout file progress_bar.xml.
     */
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent is used only to generate layout params; adding to it happens below when
        // requested.
        final View root = inflater.inflate(R.layout.progress_bar, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated views in the layout file progress_bar.xml to an instance of ProgressBarBinding.
     */
    @NonNull
    public static ProgressBarBinding bind(@NonNull View rootView) {
        int id;

        missingId: {
            // The only required view. If it is absent, the break leads to an exception naming this
            // ID.
            id = R.id.tvLoader;
            // The typed assignment casts the result, so a non-TextView with this ID throws
            // ClassCastException.
            TextView tvLoader = ViewBindings.findChildViewById(rootView, id);
            if (tvLoader == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ProgressBarBinding((LinearLayout) rootView, tvLoader);
        }

        // The numeric ID is turned into its full resource name, in the form package:id/tvLoader,
        // for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
