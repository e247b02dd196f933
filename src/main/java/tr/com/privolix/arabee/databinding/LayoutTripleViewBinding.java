/*
 * Binds the layout_triple_view tree to nine fields in three numbered sets, each a CardView, an
 * ImageView icon and a TextView title, under a LinearLayout root. inflate builds the tree and
 * hands it to bind, which resolves the views in a fixed order (the three cards, then the three
 * icons, then the three titles) and constructs the binding only when none is missing. The numbers
 * tie each card to its icon and title by name only; nothing here checks that ivIcon1 sits inside
 * cvMain1.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutTripleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMain1;

  @NonNull
  public final CardView cvMain2;

  @NonNull
  public final CardView cvMain3;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final TextView tvButtonTitle1;

  @NonNull
  public final TextView tvButtonTitle2;

  @NonNull
  public final TextView tvButtonTitle3;

  /**
   * Takes the root plus the nine views in the same order bind finds them, and stores them as
   * given.
   */
  private LayoutTripleViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMain1,
      @NonNull CardView cvMain2, @NonNull CardView cvMain3, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull TextView tvButtonTitle1,
      @NonNull TextView tvButtonTitle2, @NonNull TextView tvButtonTitle3) {
    this.rootView = rootView;
    this.cvMain1 = cvMain1;
    this.cvMain2 = cvMain2;
    this.cvMain3 = cvMain3;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.tvButtonTitle1 = tvButtonTitle1;
    this.tvButtonTitle2 = tvButtonTitle2;
    this.tvButtonTitle3 = tvButtonTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters during inflation; the root joins it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_triple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup is grouped by kind, not by number: with cvMain3 and ivIcon1 both absent, cvMain3 is
      // reported because cards are searched first.
      id = R.id.cvMain1;
      CardView cvMain1 = ViewBindings.findChildViewById(rootView, id);
      if (cvMain1 == null) {
        break missingId;
      }

      id = R.id.cvMain2;
      CardView cvMain2 = ViewBindings.findChildViewById(rootView, id);
      if (cvMain2 == null) {
        break missingId;
      }

      id = R.id.cvMain3;
      CardView cvMain3 = ViewBindings.findChildViewById(rootView, id);
      if (cvMain3 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      // By this point all cards and icons were found, so a failure here can only name one of the
      // three title views.
      id = R.id.tvButtonTitle1;
      TextView tvButtonTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle1 == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle2;
      TextView tvButtonTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle2 == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle3;
      TextView tvButtonTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle3 == null) {
        break missingId;
      }

      return new LayoutTripleViewBinding((LinearLayout) rootView, cvMain1, cvMain2, cvMain3,
          ivIcon1, ivIcon2, ivIcon3, tvButtonTitle1, tvButtonTitle2, tvButtonTitle3);
    }
    // The exception reports a single id, even when several later lookups would also have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
