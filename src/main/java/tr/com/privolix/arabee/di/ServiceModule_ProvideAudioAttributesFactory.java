package tr.com.privolix.arabee.di;

import androidx.media3.common.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so create() returns the one shared factory; the service scope, not this
 * factory, keeps a single attributes object per service.
 */
public final class ServiceModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  @Override
  public AudioAttributes get() {
    return provideAudioAttributes();
  }

  public static ServiceModule_ProvideAudioAttributesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioAttributes provideAudioAttributes() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAudioAttributes());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ProvideAudioAttributesFactory INSTANCE = new ServiceModule_ProvideAudioAttributesFactory();
  }
}
