/*
 * Fills the five helper fields of an already constructed SplashViewModel. The constructor or
 * create stores one Provider per field. injectMembers then asks each provider for a value and
 * hands it to the matching static inject method, which assigns the field directly. The static
 * setters can also be called on their own with a value already at hand, so those fields must stay
 * reachable from this package rather than private.
 */
package tr.com.privolix.arabee.ui.main.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.BatchUtil;
import tr.com.privolix.arabee.utilities.UserProfileHelper;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  /**
   * Providers are held instead of values, so each injection does its lookup at call time.
   */
  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  public SplashViewModel_MembersInjector(Provider<BatchUtil> batchUtilProvider,
                                         Provider<UserProfileHelper> userProfileHelperProvider,
                                         Provider<AssignmentHelper> assignmentHelperProvider,
                                         Provider<SyllabusHelper> syllabusHelperProvider,
                                         Provider<SelfAssessmentHelper> selfAssessmentHelperProvider) {
    this.batchUtilProvider = batchUtilProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
    this.selfAssessmentHelperProvider = selfAssessmentHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<SplashViewModel> create(Provider<BatchUtil> batchUtilProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider) {
    return new SplashViewModel_MembersInjector(batchUtilProvider, userProfileHelperProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Fields are set in this fixed order with one provider lookup each; if a provider throws, the
    // later fields stay unset, and nothing here checks for null values.
    injectBatchUtil(instance, batchUtilProvider.get());
    injectUserProfileHelper(instance, userProfileHelperProvider.get());
    injectAssignmentHelper(instance, assignmentHelperProvider.get());
    injectSyllabusHelper(instance, syllabusHelperProvider.get());
    injectSelfAssessmentHelper(instance, selfAssessmentHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check; it overwrites any earlier value, so running
   * injectMembers twice just reassigns all five fields.
   */
  public static void injectBatchUtil(SplashViewModel instance, BatchUtil batchUtil) {
    instance.batchUtil = batchUtil;
  }

  public static void injectUserProfileHelper(SplashViewModel instance,
      UserProfileHelper userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }

  public static void injectAssignmentHelper(SplashViewModel instance,
      AssignmentHelper assignmentHelper) {
    instance.assignmentHelper = assignmentHelper;
  }

  public static void injectSyllabusHelper(SplashViewModel instance, SyllabusHelper syllabusHelper) {
    instance.syllabusHelper = syllabusHelper;
  }

  public static void injectSelfAssessmentHelper(SplashViewModel instance,
      SelfAssessmentHelper selfAssessmentHelper) {
    instance.selfAssessmentHelper = selfAssessmentHelper;
  }
}
