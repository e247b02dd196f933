/*
 * Declares the one call a component uses to fill a PodcastOnBoardingDialog's injected members.
 */
package tr.com.privolix.arabee.ui.podcast;

public interface PodcastOnBoardingDialog_GeneratedInjector {
  void injectPodcastOnBoardingDialog(PodcastOnBoardingDialog podcastOnBoardingDialog);
}
