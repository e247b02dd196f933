/*
 * Declares the call that injects dependencies into a MainActivity instance.
 */
package tr.com.privolix.arabee.uinew.screens.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
