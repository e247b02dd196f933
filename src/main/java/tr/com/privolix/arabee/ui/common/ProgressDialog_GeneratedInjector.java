/*
 * Declares the single entry point used to fill a ProgressDialog's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface ProgressDialog_GeneratedInjector {
  void injectProgressDialog(ProgressDialog progressDialog);
}
