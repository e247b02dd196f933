/*
 * Lets a Dagger component inject dependencies into a PodcastActivity.
 */
package tr.com.privolix.arabee.ui.podcast;

public interface PodcastActivity_GeneratedInjector {
  void injectPodcastActivity(PodcastActivity podcastActivity);
}
