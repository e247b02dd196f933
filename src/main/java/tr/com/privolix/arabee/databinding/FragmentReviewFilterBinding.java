/*
 * Holds typed references to the views of the fragment_review_filter layout, whose root must be a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each of the nine required children by id in a fixed order and either returns a binding holding
 * all of them or throws, naming the first id it could not find. The fields are final, so a rebuilt
 * view tree needs a new binding.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.LoadingButton;

/**
 * A view binding class for the layout file "fragment_review_filter".
 * It gathers the views with IDs set in the layout and keeps them as properties of this class.
 */
public final class FragmentReviewFilterBinding implements ViewBinding {
  /**
   * The cast in bind makes this the layout root itself, and getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnSave;

  @NonNull
  public final ConstraintLayout clChooseAllLvl;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final LinearLayout llLevels;

  @NonNull
  public final LinearLayout llScoreTypes;

  @NonNull
  public final TextView tvChooseAllLvl;

  @NonNull
  public final TextView tvChooseLvls;

  @NonNull
  public final TextView tvScoreTypes;

  @NonNull
  public final View vLineChooseAllLvl;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentReviewFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnSave, @NonNull ConstraintLayout clChooseAllLvl,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull LinearLayout llLevels,
      @NonNull LinearLayout llScoreTypes, @NonNull TextView tvChooseAllLvl,
      @NonNull TextView tvChooseLvls, @NonNull TextView tvScoreTypes,
      @NonNull View vLineChooseAllLvl) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clChooseAllLvl = clChooseAllLvl;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.llLevels = llLevels;
    this.llScoreTypes = llScoreTypes;
    this.tvChooseAllLvl = tvChooseAllLvl;
    this.tvChooseLvls = tvChooseLvls;
    this.tvScoreTypes = tvScoreTypes;
    this.vLineChooseAllLvl = vLineChooseAllLvl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root-level layout attributes in the XML are not resolved against
   * any container until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentReviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. The false
    // flag leaves attaching to the addView call below, so the inflater never attaches.
    View root = inflater.inflate(R.layout.fragment_review_filter, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFilterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After a break out of the labelled block, it therefore
    // still holds the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches below rootView, and its result is cast to the declared type. A
      // view of another class under this id fails with ClassCastException instead of reaching the
      // break.
      LoadingButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clChooseAllLvl;
      ConstraintLayout clChooseAllLvl = ViewBindings.findChildViewById(rootView, id);
      if (clChooseAllLvl == null) {
        break missingId;
      }

      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.llLevels;
      LinearLayout llLevels = ViewBindings.findChildViewById(rootView, id);
      if (llLevels == null) {
        break missingId;
      }

      id = R.id.llScoreTypes;
      LinearLayout llScoreTypes = ViewBindings.findChildViewById(rootView, id);
      if (llScoreTypes == null) {
        break missingId;
      }

      id = R.id.tvChooseAllLvl;
      TextView tvChooseAllLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAllLvl == null) {
        break missingId;
      }

      id = R.id.tvChooseLvls;
      TextView tvChooseLvls = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLvls == null) {
        break missingId;
      }

      id = R.id.tvScoreTypes;
      TextView tvScoreTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTypes == null) {
        break missingId;
      }

      id = R.id.vLineChooseAllLvl;
      View vLineChooseAllLvl = ViewBindings.findChildViewById(rootView, id);
      if (vLineChooseAllLvl == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast needs rootView to be a
      // CoordinatorLayout, otherwise it throws ClassCastException here.
      return new FragmentReviewFilterBinding((CoordinatorLayout) rootView, btnSave,
          clChooseAllLvl, collapseInnerTopBar, llLevels, llScoreTypes, tvChooseAllLvl,
          tvChooseLvls, tvScoreTypes, vLineChooseAllLvl);
    }
    // Turns the numeric id into its full resource name. For example, if eight lookups succeed and
    // tvScoreTypes is absent, the message ends with "<package>:id/tvScoreTypes" instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
