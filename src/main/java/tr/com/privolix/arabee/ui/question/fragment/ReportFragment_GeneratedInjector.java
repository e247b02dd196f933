/*
 * Declares the hook that injects members into a given ReportFragment.
 */
package tr.com.privolix.arabee.ui.question.fragment;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
