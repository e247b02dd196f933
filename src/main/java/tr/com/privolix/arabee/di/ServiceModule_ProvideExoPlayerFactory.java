/*
 * Builds an ExoPlayer for Dagger by taking a Context and AudioAttributes from their providers and
 * passing both to ServiceModule. Both dependencies are read again on each get(), and the module's
 * result is null-checked before it is returned.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new player from the current providers; the service scope keeps one player
 * per service.
 */
public final class ServiceModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public ServiceModule_ProvideExoPlayerFactory(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(contextProvider.get(), audioAttributesProvider.get());
  }

  public static ServiceModule_ProvideExoPlayerFactory create(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    // Unlike the factories with no dependencies, this gives a new factory on each call, because
    // every factory holds its own pair of providers.
    return new ServiceModule_ProvideExoPlayerFactory(contextProvider, audioAttributesProvider);
  }

  public static ExoPlayer provideExoPlayer(Context context, AudioAttributes audioAttributes) {
    // A null player from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideExoPlayer(context, audioAttributes));
  }
}
