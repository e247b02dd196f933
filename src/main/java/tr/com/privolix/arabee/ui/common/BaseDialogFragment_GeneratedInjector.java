/*
 * Declares the single entry point used to fill a BaseDialogFragment's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
