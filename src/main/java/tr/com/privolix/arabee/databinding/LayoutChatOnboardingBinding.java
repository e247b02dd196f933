/*
 * Binds the six child views of the layout_chat_onboarding layout, under a ConstraintLayout root,
 * to typed public fields: one Button, three ImageViews and two TextViews. The inflate overloads
 * create the view tree and pass its root to bind. bind requires every id to be present and
 * otherwise throws a NullPointerException naming the first absent one.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutChatOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so a binding only exists after bind has found all six views; the fields are final and
   * never reassigned.
   */
  private LayoutChatOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull ImageView imBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivPage, @NonNull TextView tvPageDesc, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imBack = imBack;
    this.ivClose = ivClose;
    this.ivPage = ivPage;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the root is not added anywhere until the caller does so.
   */
  @NonNull
  public static LayoutChatOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from btnStart first to tvPageTitle last. Breaking out keeps id at the failed
    // lookup, so with imBack and ivPage both absent the message names imBack.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imBack;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // Casting rootView to ConstraintLayout throws ClassCastException if the tree's root is
      // another class.
      return new LayoutChatOnboardingBinding((ConstraintLayout) rootView, btnStart, imBack, ivClose,
          ivPage, tvPageDesc, tvPageTitle);
    }
    // getResourceName converts the integer id into its full resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
