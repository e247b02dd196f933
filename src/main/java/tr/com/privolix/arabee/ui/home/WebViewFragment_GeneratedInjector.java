/*
 * Declares the one call a component uses to inject a WebViewFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
