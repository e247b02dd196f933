/*
 * Declares the single entry point used to fill a BaseFragment's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
