/*
 * Wraps AppModule's provideAssignmentHelper, which takes no dependencies. The factory therefore
 * has no fields, and create hands back one shared instance from InstanceHolder.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;

public final class AppModule_ProvideAssignmentHelperFactory implements Factory<AssignmentHelper> {
  @Override
  public AssignmentHelper get() {
    return provideAssignmentHelper();
  }

  public static AppModule_ProvideAssignmentHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssignmentHelper provideAssignmentHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAssignmentHelper());
  }

  /**
   * The holder class is loaded only when create first touches it, so the JVM initialises the
   * shared factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAssignmentHelperFactory INSTANCE = new AppModule_ProvideAssignmentHelperFactory();
  }
}
