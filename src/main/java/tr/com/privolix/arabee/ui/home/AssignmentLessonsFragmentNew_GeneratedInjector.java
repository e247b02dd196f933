/*
 * Declares the one call a component uses to inject an AssignmentLessonsFragmentNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface AssignmentLessonsFragmentNew_GeneratedInjector {
  void injectAssignmentLessonsFragmentNew(AssignmentLessonsFragmentNew assignmentLessonsFragmentNew);
}
