/*
 * Declares the one call a component uses to inject a CoursesFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface CoursesFragment_GeneratedInjector {
  void injectCoursesFragment(CoursesFragment coursesFragment);
}
