/*
 * Holds typed references to the QR scanner screen's collapsible top bar and camera PreviewView
 * under a LinearLayout root. Both inflate overloads funnel into bind, which builds the object only
 * when both views are found and otherwise throws naming the missing one.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentQrCodeScannerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final PreviewView previewView;

  private FragmentQrCodeScannerNewBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeScannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeScannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand when asked, so the returned
    // binding wraps the layout's own root; a true attachToParent needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeScannerNewBinding bind(@NonNull View rootView) {
    int id;
    // The top bar is checked before the preview; if both are absent, id is left at the top bar's
    // id and only that one is named in the exception.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's root; a root of another type fails here with
      // ClassCastException.
      return new FragmentQrCodeScannerNewBinding((LinearLayout) rootView, collapseTopBar,
          previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
