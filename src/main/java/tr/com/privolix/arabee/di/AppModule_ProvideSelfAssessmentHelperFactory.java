/*
 * Supplies a SelfAssessmentHelper from AppModule's provideSelfAssessmentHelper, which takes no
 * inputs, and rejects a null result.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;

public final class AppModule_ProvideSelfAssessmentHelperFactory implements Factory<SelfAssessmentHelper> {
  @Override
  public SelfAssessmentHelper get() {
    return provideSelfAssessmentHelper();
  }

  public static AppModule_ProvideSelfAssessmentHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfAssessmentHelper provideSelfAssessmentHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSelfAssessmentHelper());
  }

  /**
   * The holder defers creating the single factory until create first touches it; class
   * initialization runs once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideSelfAssessmentHelperFactory INSTANCE = new AppModule_ProvideSelfAssessmentHelperFactory();
  }
}
