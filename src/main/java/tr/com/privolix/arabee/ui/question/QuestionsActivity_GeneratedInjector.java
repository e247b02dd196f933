/*
 * Hilt_QuestionsActivity casts its component to this type to inject the activity.
 */
package tr.com.privolix.arabee.ui.question;

public interface QuestionsActivity_GeneratedInjector {
  void injectQuestionsActivity(QuestionsActivity questionsActivity);
}
