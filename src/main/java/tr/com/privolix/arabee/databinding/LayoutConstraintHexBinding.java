/*
 * Wraps a layout that exposes no views by id. inflate adds the layout's content to a required
 * parent and binds to that parent, and bind only checks for null before storing the root.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tr.com.privolix.arabee.R;

public final class LayoutConstraintHexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutConstraintHexBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstraintHexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_constraint_hex, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutConstraintHexBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure, reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutConstraintHexBinding(rootView);
  }
}
