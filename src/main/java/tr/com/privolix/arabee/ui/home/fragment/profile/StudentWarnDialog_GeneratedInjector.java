/*
 * Declares the one call a component uses to inject a StudentWarnDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface StudentWarnDialog_GeneratedInjector {
  void injectStudentWarnDialog(StudentWarnDialog studentWarnDialog);
}
