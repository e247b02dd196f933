/*
 * Holds typed references to the views of one layout: a CollapsibleTopAppBar, a CardView, a
 * LoadingButton, a LinearLayout, three SwitchCompat toggles and two TextViews under a
 * CoordinatorLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated tree to bind. Both paths end in bind, which looks up all
 * nine children by id and hands them to the private constructor only when every one was found.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class FragmentSetUpReviewTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its CoordinatorLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final CardView cvLestScore;

  @NonNull
  public final LoadingButton lbStartQuiz;

  @NonNull
  public final LinearLayout llQuestionCount;

  @NonNull
  public final SwitchCompat swMultipleChoice;

  @NonNull
  public final SwitchCompat swTureFalse;

  @NonNull
  public final SwitchCompat swWritten;

  @NonNull
  public final TextView tvLestScore;

  @NonNull
  public final TextView tvQuestionCount;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private FragmentSetUpReviewTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull CardView cvLestScore,
      @NonNull LoadingButton lbStartQuiz, @NonNull LinearLayout llQuestionCount,
      @NonNull SwitchCompat swMultipleChoice, @NonNull SwitchCompat swTureFalse,
      @NonNull SwitchCompat swWritten, @NonNull TextView tvLestScore,
      @NonNull TextView tvQuestionCount) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.cvLestScore = cvLestScore;
    this.lbStartQuiz = lbStartQuiz;
    this.llQuestionCount = llQuestionCount;
    this.swMultipleChoice = swMultipleChoice;
    this.swTureFalse = swTureFalse;
    this.swWritten = swWritten;
    this.tvLestScore = tvLestScore;
    this.tvQuestionCount = tvQuestionCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpReviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpReviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent's
    // type without attaching it; the addView below then attaches it only on request. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_set_up_review_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpReviewTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break id still holds the view that was
      // not found. Lookups run in field order and stop at the first miss, so only one absent view
      // is reported even when several are missing.
      id = R.id.collapseTopBar;
      // Returns null when no view under rootView carries this id; the found view is typed by the
      // variable it is assigned to.
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.cvLestScore;
      CardView cvLestScore = ViewBindings.findChildViewById(rootView, id);
      if (cvLestScore == null) {
        break missingId;
      }

      id = R.id.lbStartQuiz;
      LoadingButton lbStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (lbStartQuiz == null) {
        break missingId;
      }

      id = R.id.llQuestionCount;
      LinearLayout llQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionCount == null) {
        break missingId;
      }

      id = R.id.swMultipleChoice;
      SwitchCompat swMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (swMultipleChoice == null) {
        break missingId;
      }

      id = R.id.swTureFalse;
      SwitchCompat swTureFalse = ViewBindings.findChildViewById(rootView, id);
      if (swTureFalse == null) {
        break missingId;
      }

      id = R.id.swWritten;
      SwitchCompat swWritten = ViewBindings.findChildViewById(rootView, id);
      if (swWritten == null) {
        break missingId;
      }

      id = R.id.tvLestScore;
      TextView tvLestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLestScore == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentSetUpReviewTestBinding((CoordinatorLayout) rootView, collapseTopBar,
          cvLestScore, lbStartQuiz, llQuestionCount, swMultipleChoice, swTureFalse, swWritten,
          tvLestScore, tvQuestionCount);
    }
    // Turns the numeric id into its full resource name; for example, a missing swWritten yields a
    // name of the form package:id/swWritten, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
