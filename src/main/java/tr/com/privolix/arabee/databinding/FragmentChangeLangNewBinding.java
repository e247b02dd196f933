/*
 * Binds the views of the fragment_change_lang_new layout to typed fields for use by a fragment. A
 * caller runs one of the inflate methods, or calls bind on a root that is already inflated, and
 * gets an object whose btnChange, collapseInnerTopBar and rvLanguage fields hold the views found
 * by id under that root. Every inflate path ends in bind. bind either builds the object with all
 * three views present or throws, so no field is ever left null.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class FragmentChangeLangNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnChange;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Private, so that instances come only from bind, which has already checked each view for null.
   */
  private FragmentChangeLangNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnChange, @NonNull CollapsibleTopAppBar collapseInnerTopBar,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLangNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLangNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because with true the inflater would return parent
    // instead of the layout's own root, and bind needs that root; a given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_change_lang_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLangNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnChange;
      LoadingButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      return new FragmentChangeLangNewBinding((CoordinatorLayout) rootView, btnChange,
          collapseInnerTopBar, rvLanguage);
    }
    // The name comes out in package:type/entry form, for example
    // tr.com.privolix.arabee:id/rvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
