/*
 * Sets the syllabusHelper field of an existing DevModeViewModel from a stored provider, either
 * through injectMembers or through the static injectSyllabusHelper that
 * DevModeViewModel_Factory.get also calls.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class DevModeViewModel_MembersInjector implements MembersInjector<DevModeViewModel> {
  private final Provider<SyllabusHelper> syllabusHelperProvider;

  public DevModeViewModel_MembersInjector(Provider<SyllabusHelper> syllabusHelperProvider) {
    this.syllabusHelperProvider = syllabusHelperProvider;
  }

  public static MembersInjector<DevModeViewModel> create(
      Provider<SyllabusHelper> syllabusHelperProvider) {
    return new DevModeViewModel_MembersInjector(syllabusHelperProvider);
  }

  @Override
  public void injectMembers(DevModeViewModel instance) {
    injectSyllabusHelper(instance, syllabusHelperProvider.get());
  }

  public static void injectSyllabusHelper(DevModeViewModel instance,
      SyllabusHelper syllabusHelper) {
    // Writes the field directly, so syllabusHelper has to stay visible to this package; a null
    // argument is stored as is.
    instance.syllabusHelper = syllabusHelper;
  }
}
