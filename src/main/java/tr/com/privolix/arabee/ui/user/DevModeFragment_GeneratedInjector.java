/*
 * Declares the hook through which a DevModeFragment receives its injected dependencies.
 */
package tr.com.privolix.arabee.ui.user;

public interface DevModeFragment_GeneratedInjector {
  void injectDevModeFragment(DevModeFragment devModeFragment);
}
