/*
 * Creates FileStoreManagerImpl objects from an Android Context and a coroutine dispatcher, each
 * drawn from its own provider when get runs.
 */
package tr.com.privolix.arabee.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileStoreManagerImpl_Factory implements Factory<FileStoreManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FileStoreManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FileStoreManagerImpl get() {
    // Context goes first and the dispatcher second, matching newInstance and the
    // FileStoreManagerImpl constructor. Because newInstance uses new, every call produces a
    // distinct manager even if both providers return the same objects.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static FileStoreManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileStoreManagerImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static FileStoreManagerImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new FileStoreManagerImpl(context, ioDispatcher);
  }
}
