/*
 * Declares the call that injects dependencies into a MainActivityForHome instance.
 */
package tr.com.privolix.arabee.uinew.screens.main;

public interface MainActivityForHome_GeneratedInjector {
  void injectMainActivityForHome(
      MainActivityForHome mainActivityForHome);
}
