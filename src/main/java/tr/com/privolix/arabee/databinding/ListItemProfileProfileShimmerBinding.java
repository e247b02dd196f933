/*
 * Binds the list_item_profile_profile_shimmer layout, whose root is a ConstraintLayout, to a
 * CardView field and a FrameLayout field. inflate creates the tree and passes its root to bind,
 * which finds the two children in order. bind constructs the binding only when both exist;
 * otherwise it throws with the name of the first one missing.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemProfileProfileShimmerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvBannerUserBg;

    @NonNull
    public final FrameLayout flBannerUserInfo;

    /**
     * Only bind calls this, after both lookups returned views.
     */
    private ListItemProfileProfileShimmerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvBannerUserBg, @NonNull FrameLayout flBannerUserInfo) {
        this.rootView = rootView;
        this.cvBannerUserBg = cvBannerUserBg;
        this.flBannerUserInfo = flBannerUserInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProfileProfileShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProfileProfileShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view this layout's root, which bind casts to
        // ConstraintLayout; parent still provides its layout params.
        View root = inflater.inflate(R.layout.list_item_profile_profile_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemProfileProfileShimmerBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one ends up in the exception below.
        int id;
        // A null lookup breaks out with id still set; for example, a missing flBannerUserInfo
        // leaves id == R.id.flBannerUserInfo after cvBannerUserBg was found.
        missingId: {
            id = R.id.cvBannerUserBg;
            CardView cvBannerUserBg = ViewBindings.findChildViewById(rootView, id);
            if (cvBannerUserBg == null) {
                break missingId;
            }

            id = R.id.flBannerUserInfo;
            FrameLayout flBannerUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (flBannerUserInfo == null) {
                break missingId;
            }

            return new ListItemProfileProfileShimmerBinding((ConstraintLayout) rootView,
                cvBannerUserBg, flBannerUserInfo);
        }
        // getResourceName turns the int id into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
