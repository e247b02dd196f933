/*
 * Declares the single entry point used to fill a QstCloseBottomDialog's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface QstCloseBottomDialog_GeneratedInjector {
  void injectQstCloseBottomDialog(QstCloseBottomDialog qstCloseBottomDialog);
}
