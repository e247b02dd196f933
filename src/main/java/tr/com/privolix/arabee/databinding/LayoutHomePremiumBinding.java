/*
 * Binds the home premium layout. The layout is inflated or given, and its root is passed to bind,
 * which finds a card, two images and two text views by id. The result wraps them with the
 * FrameLayout root, so screen code can reach each view through a field instead of calling
 * findViewById. Every instance comes from bind, so all five fields refer to views that were
 * present in the tree when it ran.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutHomePremiumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvGoPremium;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGoPremium;

  @NonNull
  public final TextView tvGoPremium;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomePremiumBinding(@NonNull FrameLayout rootView, @NonNull CardView cvGoPremium,
      @NonNull ImageView ivArrow, @NonNull ImageView ivGoPremium, @NonNull TextView tvGoPremium,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvGoPremium = cvGoPremium;
    this.ivArrow = ivArrow;
    this.ivGoPremium = ivGoPremium;
    this.tvGoPremium = tvGoPremium;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against and
    // nothing is attached. Use the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value as the inflated root, which bind
    // expects. Attaching is left to the explicit addView call that follows.
    View root = inflater.inflate(R.layout.layout_home_premium, parent, false);
    // A true flag with a null parent fails at addView, so callers pair true only with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePremiumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cvGoPremium;
      // findChildViewById searches the views below rootView, so each of these ids must belong to a
      // descendant and not to the root itself.
      CardView cvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvGoPremium == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGoPremium;
      ImageView ivGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPremium == null) {
        break missingId;
      }

      id = R.id.tvGoPremium;
      TextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds. A layout whose root has
      // another type throws ClassCastException here, not the missing-view error.
      return new LayoutHomePremiumBinding((FrameLayout) rootView, cvGoPremium, ivArrow, ivGoPremium,
          tvGoPremium, tvTitle);
    }
    // id keeps the last value assigned before the break. For example, a missing ivGoPremium yields
    // a message naming the ivGoPremium resource, even though cvGoPremium and ivArrow were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
