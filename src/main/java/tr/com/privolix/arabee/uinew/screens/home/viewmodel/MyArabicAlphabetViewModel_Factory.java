/*
 * Builds a MyArabicAlphabetViewModel for dependency injection by taking one value from each of
 * four providers and passing them to the view model's constructor. The providers are stored at
 * construction and read only when get() runs, so each get() call asks every provider again and
 * returns a new view model. The static newInstance lets a caller that already holds the four
 * values skip the providers.
 */
package tr.com.privolix.arabee.uinew.screens.home.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyArabicAlphabetViewModel_Factory implements Factory<MyArabicAlphabetViewModel> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public MyArabicAlphabetViewModel_Factory(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public MyArabicAlphabetViewModel get() {
    // Providers are read in constructor-argument order: analytics, language, syllabus, then data
    // store. If any get() throws, no view model is built.
    return newInstance(analyticsUtilsProvider.get(), languageUtilsProvider.get(), syllabusRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static MyArabicAlphabetViewModel_Factory create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    // Each call makes a new factory, and nothing is cached here.
    return new MyArabicAlphabetViewModel_Factory(analyticsUtilsProvider, languageUtilsProvider, syllabusRepoProvider, dataStoreManagerProvider);
  }

  public static MyArabicAlphabetViewModel newInstance(AnalyticsUtils analyticsUtils,
      LanguageUtils languageUtils, SyllabusRepo syllabusRepo, DataStoreManager dataStoreManager) {
    // A plain constructor call that does no checks on its arguments, so it can be used without any
    // provider.
    return new MyArabicAlphabetViewModel(analyticsUtils, languageUtils, syllabusRepo, dataStoreManager);
  }
}
