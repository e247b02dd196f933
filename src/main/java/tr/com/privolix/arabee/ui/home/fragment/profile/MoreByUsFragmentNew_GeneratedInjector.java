/*
 * Declares the one call a component uses to inject a MoreByUsFragmentNew.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface MoreByUsFragmentNew_GeneratedInjector {
  void injectMoreByUsFragmentNew(MoreByUsFragmentNew moreByUsFragmentNew);
}
