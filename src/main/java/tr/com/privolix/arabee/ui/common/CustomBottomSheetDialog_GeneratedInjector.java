/*
 * Declares the single entry point used to fill a CustomBottomSheetDialog's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface CustomBottomSheetDialog_GeneratedInjector {
  void injectCustomBottomSheetDialog(CustomBottomSheetDialog customBottomSheetDialog);
}
