/*
 * Builds AudioHelperImplNew objects for Dagger from an Android Context provider. The Context is
 * fetched on each get call, not when the factory is built, and each call constructs a new helper.
 * newInstance skips the provider when a Context is already at hand.
 */
package tr.com.privolix.arabee.utilities.audio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioHelperImplNew_Factory implements Factory<AudioHelperImplNew> {
  private final Provider<Context> contextProvider;

  public AudioHelperImplNew_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioHelperImplNew get() {
    return newInstance(contextProvider.get());
  }

  public static AudioHelperImplNew_Factory create(Provider<Context> contextProvider) {
    return new AudioHelperImplNew_Factory(contextProvider);
  }

  public static AudioHelperImplNew newInstance(Context context) {
    return new AudioHelperImplNew(context);
  }
}
