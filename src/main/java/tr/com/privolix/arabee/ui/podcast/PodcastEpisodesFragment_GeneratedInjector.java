/*
 * Declares the one call a component uses to fill a PodcastEpisodesFragment's injected members.
 */
package tr.com.privolix.arabee.ui.podcast;

public interface PodcastEpisodesFragment_GeneratedInjector {
  void injectPodcastEpisodesFragment(PodcastEpisodesFragment podcastEpisodesFragment);
}
