/*
 * Binds the fragment_dev_mode layout: the root CoordinatorLayout plus eighteen child views held in
 * public final fields, namely two Buttons, six Spinners, one EditText, the CollapsibleTopAppBar
 * and eight LinearLayouts. Callers get an instance from inflate, which inflates the layout,
 * optionally adds it to a parent and passes the root on, or from bind directly. bind looks the
 * views up one by one in the alphabetical order of their field names. It builds the binding only
 * after all eighteen are found, and it throws a NullPointerException naming the first absent id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentDevModeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnChangeMode;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final Spinner courseSpinner;

  @NonNull
  public final Spinner envSpinner;

  @NonNull
  public final EditText etIds;

  @NonNull
  public final Spinner lessonSpinner;

  @NonNull
  public final Spinner levelSpinner;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Each ll...Spinner field is looked up by its own id, apart from the Spinner with the matching
   * name; bind does not check that one contains the other.
   */
  @NonNull
  public final LinearLayout llCourseSpinner;

  @NonNull
  public final LinearLayout llEnvSpinner;

  @NonNull
  public final LinearLayout llLessonSpinner;

  @NonNull
  public final LinearLayout llLevelSpinner;

  @NonNull
  public final LinearLayout llQsnIds;

  @NonNull
  public final LinearLayout llTargetSpinner;

  @NonNull
  public final LinearLayout llTemplateSpinner;

  @NonNull
  public final Button startTestBtn;

  @NonNull
  public final Spinner targetSpinner;

  @NonNull
  public final Spinner templateSpinner;

  /**
   * Private and reached only from bind, after each of the eighteen lookups has returned non-null.
   * The argument order must match the order bind passes, because several parameters share a type:
   * swapping two Spinners or two LinearLayouts would still compile but bind the wrong views.
   */
  private FragmentDevModeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnChangeMode,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull Spinner courseSpinner,
      @NonNull Spinner envSpinner, @NonNull EditText etIds, @NonNull Spinner lessonSpinner,
      @NonNull Spinner levelSpinner, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llCourseSpinner, @NonNull LinearLayout llEnvSpinner,
      @NonNull LinearLayout llLessonSpinner, @NonNull LinearLayout llLevelSpinner,
      @NonNull LinearLayout llQsnIds, @NonNull LinearLayout llTargetSpinner,
      @NonNull LinearLayout llTemplateSpinner, @NonNull Button startTestBtn,
      @NonNull Spinner targetSpinner, @NonNull Spinner templateSpinner) {
    this.rootView = rootView;
    this.btnChangeMode = btnChangeMode;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.courseSpinner = courseSpinner;
    this.envSpinner = envSpinner;
    this.etIds = etIds;
    this.lessonSpinner = lessonSpinner;
    this.levelSpinner = levelSpinner;
    this.llButtons = llButtons;
    this.llCourseSpinner = llCourseSpinner;
    this.llEnvSpinner = llEnvSpinner;
    this.llLessonSpinner = llLessonSpinner;
    this.llLevelSpinner = llLevelSpinner;
    this.llQsnIds = llQsnIds;
    this.llTargetSpinner = llTargetSpinner;
    this.llTemplateSpinner = llTemplateSpinner;
    this.startTestBtn = startTestBtn;
    this.targetSpinner = targetSpinner;
    this.templateSpinner = templateSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that this call yields the layout's root View rather than the
    // parent; attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_dev_mode, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup that returns null breaks out to the exception below. With eighteen lookups in a
    // row, a layout missing both envSpinner and llQsnIds reports only envSpinner, because
    // envSpinner is checked fourth and the block exits there.
    missingId: {
      id = R.id.btnChangeMode;
      // findChildViewById searches the views below rootView, so an id set on rootView itself would
      // not be found here.
      Button btnChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMode == null) {
        break missingId;
      }

      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.courseSpinner;
      Spinner courseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courseSpinner == null) {
        break missingId;
      }

      id = R.id.envSpinner;
      Spinner envSpinner = ViewBindings.findChildViewById(rootView, id);
      if (envSpinner == null) {
        break missingId;
      }

      id = R.id.etIds;
      EditText etIds = ViewBindings.findChildViewById(rootView, id);
      if (etIds == null) {
        break missingId;
      }

      id = R.id.lessonSpinner;
      Spinner lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }

      id = R.id.levelSpinner;
      Spinner levelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llCourseSpinner;
      LinearLayout llCourseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llCourseSpinner == null) {
        break missingId;
      }

      id = R.id.llEnvSpinner;
      LinearLayout llEnvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llEnvSpinner == null) {
        break missingId;
      }

      id = R.id.llLessonSpinner;
      LinearLayout llLessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llLessonSpinner == null) {
        break missingId;
      }

      id = R.id.llLevelSpinner;
      LinearLayout llLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llLevelSpinner == null) {
        break missingId;
      }

      id = R.id.llQsnIds;
      LinearLayout llQsnIds = ViewBindings.findChildViewById(rootView, id);
      if (llQsnIds == null) {
        break missingId;
      }

      id = R.id.llTargetSpinner;
      LinearLayout llTargetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llTargetSpinner == null) {
        break missingId;
      }

      id = R.id.llTemplateSpinner;
      LinearLayout llTemplateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llTemplateSpinner == null) {
        break missingId;
      }

      id = R.id.startTestBtn;
      Button startTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (startTestBtn == null) {
        break missingId;
      }

      id = R.id.targetSpinner;
      Spinner targetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (targetSpinner == null) {
        break missingId;
      }

      id = R.id.templateSpinner;
      Spinner templateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (templateSpinner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a different root type throws
      // ClassCastException here even though all eighteen views were found.
      return new FragmentDevModeBinding((CoordinatorLayout) rootView, btnChangeMode,
          collapseInnerTopBar, courseSpinner, envSpinner, etIds, lessonSpinner, levelSpinner,
          llButtons, llCourseSpinner, llEnvSpinner, llLessonSpinner, llLevelSpinner, llQsnIds,
          llTargetSpinner, llTemplateSpinner, startTestBtn, targetSpinner, templateSpinner);
    }
    // getResourceName yields package:type/entry, for example
    // tr.com.privolix.arabee:id/llQsnIds.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
