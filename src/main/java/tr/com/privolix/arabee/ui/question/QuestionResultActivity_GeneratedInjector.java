/*
 * Hilt_QuestionResultActivity casts its component to this type to inject the activity.
 */
package tr.com.privolix.arabee.ui.question;

public interface QuestionResultActivity_GeneratedInjector {
  void injectQuestionResultActivity(QuestionResultActivity questionResultActivity);
}
