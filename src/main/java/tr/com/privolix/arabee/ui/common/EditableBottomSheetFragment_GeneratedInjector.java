/*
 * Declares the single entry point used to fill an EditableBottomSheetFragment's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface EditableBottomSheetFragment_GeneratedInjector {
  void injectEditableBottomSheetFragment(EditableBottomSheetFragment editableBottomSheetFragment);
}
