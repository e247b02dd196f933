/*
 * Declares the one call a component uses to fill a MediaControllerDialog's injected members.
 */
package tr.com.privolix.arabee.ui.podcast;

public interface MediaControllerDialog_GeneratedInjector {
  void injectMediaControllerDialog(MediaControllerDialog mediaControllerDialog);
}
