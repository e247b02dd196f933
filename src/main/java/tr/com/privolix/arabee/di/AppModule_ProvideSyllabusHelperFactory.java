/*
 * Supplies a SyllabusHelper from AppModule's provideSyllabusHelper, which takes no inputs, and
 * throws if that method returns null.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class AppModule_ProvideSyllabusHelperFactory implements Factory<SyllabusHelper> {
  @Override
  public SyllabusHelper get() {
    return provideSyllabusHelper();
  }

  /**
   * Hands out the one shared factory from InstanceHolder rather than allocating; the factory has
   * no fields, so sharing it changes nothing about what get returns.
   */
  public static AppModule_ProvideSyllabusHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyllabusHelper provideSyllabusHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSyllabusHelper());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSyllabusHelperFactory INSTANCE = new AppModule_ProvideSyllabusHelperFactory();
  }
}
