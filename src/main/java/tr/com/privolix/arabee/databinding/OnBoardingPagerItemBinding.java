/*
 * Binds one onboarding page layout to typed fields for an image and a title and description pair
 * of texts. inflate creates the view tree from the layout resource and hands it to bind, which
 * resolves the three children and throws if any is absent. Callers fill the fields per page and
 * attach getRoot to the pager's container.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * All three child fields are set only after bind has found them, so none of them is ever null.
 */
public final class OnBoardingPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  private OnBoardingPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPage,
      @NonNull TextView tvPageDesc, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivPage = ivPage;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the page root itself; parent serves only to produce matching
    // layout params.
    View root = inflater.inflate(R.layout.on_boarding_pager_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingPagerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported.
    int id;
    missingId: {
      id = R.id.ivPage;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.tvPageDesc;
      TextView tvPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new OnBoardingPagerItemBinding((ConstraintLayout) rootView, ivPage, tvPageDesc,
          tvPageTitle);
    }
    // Holds the identifier of the lookup that failed, for example R.id.tvPageTitle when only the
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
