/*
 * Declares the one call a component uses to inject an AboutUsDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface AboutUsDialog_GeneratedInjector {
  void injectAboutUsDialog(AboutUsDialog aboutUsDialog);
}
