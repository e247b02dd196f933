/*
 * Declares the one call a component uses to inject a ClassroomsFragment.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface ClassroomsFragment_GeneratedInjector {
  void injectClassroomsFragment(ClassroomsFragment classroomsFragment);
}
