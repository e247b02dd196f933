/*
 * Declares the single entry point used to fill a MsgBottomDialog's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface MsgBottomDialog_GeneratedInjector {
  void injectMsgBottomDialog(MsgBottomDialog msgBottomDialog);
}
