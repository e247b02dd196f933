/*
 * Hilt_QuestionChatActivity casts its component to this type to inject the activity.
 */
package tr.com.privolix.arabee.ui.question;

public interface QuestionChatActivity_GeneratedInjector {
  void injectQuestionChatActivity(QuestionChatActivity questionChatActivity);
}
