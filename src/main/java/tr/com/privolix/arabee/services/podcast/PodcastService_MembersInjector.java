/*
 * Fills the exoPlayer field of a PodcastService with the player bound under the podcast-player
 * name. injectMembers asks the stored provider for a player on every call and hands it to the
 * static setter, which writes the field directly.
 */
package tr.com.privolix.arabee.services.podcast;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class PodcastService_MembersInjector implements MembersInjector<PodcastService> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  public PodcastService_MembersInjector(Provider<ExoPlayer> exoPlayerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
  }

  public static MembersInjector<PodcastService> create(
      Provider<ExoPlayer> exoPlayerProvider) {
    return new PodcastService_MembersInjector(exoPlayerProvider);
  }

  @Override
  public void injectMembers(PodcastService instance) {
    // Each call resolves the provider anew, so a second injection replaces the field with whatever
    // the provider returns then.
    injectExoPlayer(instance, exoPlayerProvider.get());
  }

  @InjectedFieldSignature("tr.com.privolix.arabee.services.podcast.PodcastService.exoPlayer")
  @Named("podcast-player")
  public static void injectExoPlayer(PodcastService instance, ExoPlayer exoPlayer) {
    // The plain field write means exoPlayer must stay non-private and visible to this package.
    instance.exoPlayer = exoPlayer;
  }
}
