/*
 * Binds the fragment_classrooms layout to typed fields. inflate loads the layout and, when asked,
 * adds it to a parent, then hands the root to bind. bind looks up five views by id and returns
 * them in public final fields. The lookups run in a fixed order inside a labeled block, and the
 * first one that comes back null leaves the block and becomes a NullPointerException naming that
 * id, so a caller gets either every view or none.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentClassroomsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnEnterCode;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final LinearLayout llClasses;

  @NonNull
  public final CardView llJoinClass;

  @NonNull
  public final TextView tvInstitutionTitle;

  private FragmentClassroomsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnEnterCode, @NonNull CollapsibleTopAppBar collapseInnerTopBar,
      @NonNull LinearLayout llClasses, @NonNull CardView llJoinClass,
      @NonNull TextView tvInstitutionTitle) {
    this.rootView = rootView;
    this.btnEnterCode = btnEnterCode;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.llClasses = llClasses;
    this.llJoinClass = llJoinClass;
    this.tvInstitutionTitle = tvInstitutionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassroomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left unattached and its layout
    // params are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classrooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassroomsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed check breaks out of this block instead of returning, which skips the
    // constructor. For example, if btnEnterCode and collapseInnerTopBar are found but llClasses is
    // missing, id is R.id.llClasses when the block exits and the message names that view, while
    // llJoinClass and tvInstitutionTitle are never looked up.
    missingId: {
      id = R.id.btnEnterCode;
      Button btnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode == null) {
        break missingId;
      }

      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.llClasses;
      LinearLayout llClasses = ViewBindings.findChildViewById(rootView, id);
      if (llClasses == null) {
        break missingId;
      }

      id = R.id.llJoinClass;
      CardView llJoinClass = ViewBindings.findChildViewById(rootView, id);
      if (llJoinClass == null) {
        break missingId;
      }

      id = R.id.tvInstitutionTitle;
      TextView tvInstitutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionTitle == null) {
        break missingId;
      }

      return new FragmentClassroomsBinding((CoordinatorLayout) rootView, btnEnterCode,
          collapseInnerTopBar, llClasses, llJoinClass, tvInstitutionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
