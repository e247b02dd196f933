/*
 * Binds the questions screen layout: five floating skip buttons, their container row, the question
 * area and template layouts, and three included sections wrapped in their own bindings (top
 * toolbar, bottom toolbar, bottom result). inflate creates the tree without attaching and
 * delegates to bind. bind resolves eleven children in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first id not found. No field is
 * null once construction succeeds, and the root must be a ConstraintLayout.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tr.com.privolix.arabee.R;

public final class ActivityQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fBtnSkipAllFalse;

  @NonNull
  public final FloatingActionButton fabSkip;

  @NonNull
  public final FloatingActionButton fabSkipAllTrue;

  @NonNull
  public final FloatingActionButton fabSkipFalse;

  @NonNull
  public final FloatingActionButton fabSkipTrue;

  /**
   * Included toolbar layouts are stored as their own binding objects rather than raw views, so
   * their children are reached through these.
   */
  @NonNull
  public final ToolbarQuestionBottomBinding incQstBottom;

  @NonNull
  public final ToolbarQuestionTopBinding incQstTop;

  @NonNull
  public final LinearLayout layQuestion;

  /**
   * Despite the ll prefix, this field is the binding of an included result layout, not a
   * LinearLayout.
   */
  @NonNull
  public final QuestionBottomResultBinding llBottomResult;

  @NonNull
  public final LinearLayout llSkipButtons;

  @NonNull
  public final LinearLayout questionTemplate;

  private ActivityQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fBtnSkipAllFalse, @NonNull FloatingActionButton fabSkip,
      @NonNull FloatingActionButton fabSkipAllTrue, @NonNull FloatingActionButton fabSkipFalse,
      @NonNull FloatingActionButton fabSkipTrue, @NonNull ToolbarQuestionBottomBinding incQstBottom,
      @NonNull ToolbarQuestionTopBinding incQstTop, @NonNull LinearLayout layQuestion,
      @NonNull QuestionBottomResultBinding llBottomResult, @NonNull LinearLayout llSkipButtons,
      @NonNull LinearLayout questionTemplate) {
    this.rootView = rootView;
    this.fBtnSkipAllFalse = fBtnSkipAllFalse;
    this.fabSkip = fabSkip;
    this.fabSkipAllTrue = fabSkipAllTrue;
    this.fabSkipFalse = fabSkipFalse;
    this.fabSkipTrue = fabSkipTrue;
    this.incQstBottom = incQstBottom;
    this.incQstTop = incQstTop;
    this.layQuestion = layQuestion;
    this.llBottomResult = llBottomResult;
    this.llSkipButtons = llSkipButtons;
    this.questionTemplate = questionTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; the optional addView afterwards requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both fabSkip and llSkipButtons
      // are absent, the break happens at fabSkip and only that name appears in the message.
      id = R.id.fBtnSkipAllFalse;
      FloatingActionButton fBtnSkipAllFalse = ViewBindings.findChildViewById(rootView, id);
      if (fBtnSkipAllFalse == null) {
        break missingId;
      }

      id = R.id.fabSkip;
      FloatingActionButton fabSkip = ViewBindings.findChildViewById(rootView, id);
      if (fabSkip == null) {
        break missingId;
      }

      id = R.id.fabSkipAllTrue;
      FloatingActionButton fabSkipAllTrue = ViewBindings.findChildViewById(rootView, id);
      if (fabSkipAllTrue == null) {
        break missingId;
      }

      id = R.id.fabSkipFalse;
      FloatingActionButton fabSkipFalse = ViewBindings.findChildViewById(rootView, id);
      if (fabSkipFalse == null) {
        break missingId;
      }

      id = R.id.fabSkipTrue;
      FloatingActionButton fabSkipTrue = ViewBindings.findChildViewById(rootView, id);
      if (fabSkipTrue == null) {
        break missingId;
      }

      id = R.id.incQstBottom;
      View incQstBottom = ViewBindings.findChildViewById(rootView, id);
      if (incQstBottom == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, so any exception from the nested bind
      // propagates before later ids such as incQstTop are checked.
      ToolbarQuestionBottomBinding binding_incQstBottom = ToolbarQuestionBottomBinding.bind(incQstBottom);

      id = R.id.incQstTop;
      View incQstTop = ViewBindings.findChildViewById(rootView, id);
      if (incQstTop == null) {
        break missingId;
      }
      ToolbarQuestionTopBinding binding_incQstTop = ToolbarQuestionTopBinding.bind(incQstTop);

      // The resource id uses an underscore name while the field is camel case, so a missing view
      // is reported as lay_question.
      id = R.id.lay_question;
      LinearLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layQuestion == null) {
        break missingId;
      }

      id = R.id.llBottomResult;
      View llBottomResult = ViewBindings.findChildViewById(rootView, id);
      if (llBottomResult == null) {
        break missingId;
      }
      QuestionBottomResultBinding binding_llBottomResult = QuestionBottomResultBinding.bind(llBottomResult);

      id = R.id.llSkipButtons;
      LinearLayout llSkipButtons = ViewBindings.findChildViewById(rootView, id);
      if (llSkipButtons == null) {
        break missingId;
      }

      // Like lay_question, this id is spelled differently from its field name questionTemplate.
      id = R.id.question_template;
      LinearLayout questionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (questionTemplate == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of activity_questions; any other type
      // throws ClassCastException.
      return new ActivityQuestionsBinding((ConstraintLayout) rootView, fBtnSkipAllFalse, fabSkip,
          fabSkipAllTrue, fabSkipFalse, fabSkipTrue, binding_incQstBottom, binding_incQstTop,
          layQuestion, binding_llBottomResult, llSkipButtons, questionTemplate);
    }
    // This is reached only through a break, so id still holds the last attempted lookup, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
