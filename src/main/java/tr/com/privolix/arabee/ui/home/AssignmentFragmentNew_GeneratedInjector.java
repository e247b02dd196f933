/*
 * Declares the one call a component uses to inject an AssignmentFragmentNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface AssignmentFragmentNew_GeneratedInjector {
  void injectAssignmentFragmentNew(AssignmentFragmentNew assignmentFragmentNew);
}
