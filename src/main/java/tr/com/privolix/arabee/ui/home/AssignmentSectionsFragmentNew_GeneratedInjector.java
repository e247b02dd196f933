/*
 * Declares the one call a component uses to inject an AssignmentSectionsFragmentNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface AssignmentSectionsFragmentNew_GeneratedInjector {
  void injectAssignmentSectionsFragmentNew(AssignmentSectionsFragmentNew assignmentSectionsFragmentNew);
}
