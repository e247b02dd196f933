/*
 * Declares the one call a component uses to inject a LessonsFragmentNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface LessonsFragmentNew_GeneratedInjector {
  void injectLessonsFragmentNew(LessonsFragmentNew lessonsFragmentNew);
}
