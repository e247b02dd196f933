/*
 * Builds GetSavedLessonTargetUseCase objects by holding a provider of FileStoreManager. On each
 * get(), it resolves the provider and passes the result to the use case constructor through
 * newInstance.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.FileStoreManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSavedLessonTargetUseCase_Factory implements Factory<GetSavedLessonTargetUseCase> {
  private final Provider<FileStoreManager> fileStoreManagerProvider;

  public GetSavedLessonTargetUseCase_Factory(Provider<FileStoreManager> fileStoreManagerProvider) {
    this.fileStoreManagerProvider = fileStoreManagerProvider;
  }

  @Override
  public GetSavedLessonTargetUseCase get() {
    // The provider is queried here, not in the constructor, so a null provider only fails with a
    // NullPointerException at this point.
    return newInstance(fileStoreManagerProvider.get());
  }

  public static GetSavedLessonTargetUseCase_Factory create(
      Provider<FileStoreManager> fileStoreManagerProvider) {
    return new GetSavedLessonTargetUseCase_Factory(fileStoreManagerProvider);
  }

  public static GetSavedLessonTargetUseCase newInstance(FileStoreManager fileStoreManager) {
    return new GetSavedLessonTargetUseCase(fileStoreManager);
  }
}
