/*
 * Declares the single method through which a PodcastService instance has its injected fields
 * filled in.
 */
package tr.com.privolix.arabee.services.podcast;

public interface PodcastService_GeneratedInjector {
  void injectPodcastService(PodcastService podcastService);
}
