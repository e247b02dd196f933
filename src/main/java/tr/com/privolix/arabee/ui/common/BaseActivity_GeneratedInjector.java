/*
 * Declares the single entry point used to fill a BaseActivity's injected fields.
 */
package tr.com.privolix.arabee.ui.common;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
