/*
 * Declares the one call a component uses to inject a HomeActivityNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface HomeActivityNew_GeneratedInjector {
  void injectHomeActivityNew(HomeActivityNew homeActivityNew);
}
