/*
 * Holds a typed reference to btnDone, the one LoadingButton in the layout_check_email_dialog_new
 * layout, under a ConstraintLayout root. inflate creates the view tree and passes the root to
 * bind. bind calls the private constructor only after finding btnDone, so that field is never null
 * on an instance. A layout without it throws a NullPointerException that names the id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

/** Check your email dialog layout */
public final class LayoutCheckEmailDialogNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view to set as a container's content or add to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnDone;

    /**
     * Private, so instances come only from bind once btnDone has been found.
     */
    private LayoutCheckEmailDialogNewBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LoadingButton btnDone) {
        this.rootView = rootView;
        this.btnDone = btnDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckEmailDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params, so
        // the code that adds the view decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckEmailDialogNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not parent, is returned. Passing
        // parent still makes the root's layout params fit that parent.
        View root = inflater.inflate(R.layout.layout_check_email_dialog_new, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckEmailDialogNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Breaking out of the label skips the constructor call, leaving id set to the failed
        // lookup for the error message.
        missingId:
        {
            id = R.id.btnDone;
            LoadingButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new LayoutCheckEmailDialogNewBinding((ConstraintLayout) rootView, btnDone);
        }
        // The message uses the full resource name of id, of the form package:id/btnDone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
