/*
 * Declares the single entry point used to fill a BaseBottomSheetDialogFragment's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface BaseBottomSheetDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
