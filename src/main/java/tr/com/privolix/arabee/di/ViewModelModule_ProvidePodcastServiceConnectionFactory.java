/*
 * Supplies a PodcastServiceConnection by giving a Context from its provider to ViewModelModule's
 * providePodcastServiceConnection. The factory keeps no connection of its own, and every get calls
 * the module again. Whether two callers share a connection therefore depends on the module or
 * outer scoping.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.services.podcast.PodcastServiceConnection;

public final class ViewModelModule_ProvidePodcastServiceConnectionFactory implements Factory<PodcastServiceConnection> {
  private final Provider<Context> contextProvider;

  public ViewModelModule_ProvidePodcastServiceConnectionFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PodcastServiceConnection get() {
    return providePodcastServiceConnection(contextProvider.get());
  }

  public static ViewModelModule_ProvidePodcastServiceConnectionFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelModule_ProvidePodcastServiceConnectionFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, so injection fails at the point of
   * creation.
   */
  public static PodcastServiceConnection providePodcastServiceConnection(Context context) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providePodcastServiceConnection(context));
  }
}
