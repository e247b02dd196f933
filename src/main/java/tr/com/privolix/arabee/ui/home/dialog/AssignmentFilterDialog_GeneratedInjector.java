/*
 * Declares the one call a component uses to inject an AssignmentFilterDialog.
 */
package tr.com.privolix.arabee.ui.home.dialog;

public interface AssignmentFilterDialog_GeneratedInjector {
  void injectAssignmentFilterDialog(AssignmentFilterDialog assignmentFilterDialog);
}
