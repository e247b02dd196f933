/*
 * Declares the one call a component uses to inject a CleanLessonDataDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface CleanLessonDataDialog_GeneratedInjector {
  void injectCleanLessonDataDialog(CleanLessonDataDialog cleanLessonDataDialog);
}
