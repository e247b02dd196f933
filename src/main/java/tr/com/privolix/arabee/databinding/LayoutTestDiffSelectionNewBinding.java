/*
 * Binds the layout_test_diff_selection_new tree to four CardView fields, cvLevel1 to cvLevel4,
 * under a LinearLayout root. inflate builds the tree and passes it to bind; bind resolves the four
 * cards in number order and constructs the binding only when all four exist, otherwise it throws
 * naming the first one missing.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutTestDiffSelectionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLevel1;

  @NonNull
  public final CardView cvLevel2;

  @NonNull
  public final CardView cvLevel3;

  @NonNull
  public final CardView cvLevel4;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private LayoutTestDiffSelectionNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvLevel1, @NonNull CardView cvLevel2, @NonNull CardView cvLevel3,
      @NonNull CardView cvLevel4) {
    this.rootView = rootView;
    this.cvLevel1 = cvLevel1;
    this.cvLevel2 = cvLevel2;
    this.cvLevel3 = cvLevel3;
    this.cvLevel4 = cvLevel4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestDiffSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestDiffSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; it is added to separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_test_diff_selection_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestDiffSelectionNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides which id is reported: if cvLevel2 and cvLevel4 are both absent, the chain
      // breaks at cvLevel2 and only that name reaches the exception.
      id = R.id.cvLevel1;
      CardView cvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (cvLevel1 == null) {
        break missingId;
      }

      id = R.id.cvLevel2;
      CardView cvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (cvLevel2 == null) {
        break missingId;
      }

      id = R.id.cvLevel3;
      CardView cvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (cvLevel3 == null) {
        break missingId;
      }

      id = R.id.cvLevel4;
      CardView cvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (cvLevel4 == null) {
        break missingId;
      }

      return new LayoutTestDiffSelectionNewBinding((LinearLayout) rootView, cvLevel1, cvLevel2,
          cvLevel3, cvLevel4);
    }
    // id holds the lookup that failed, since every break happens right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
