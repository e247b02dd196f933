/*
 * Supplies WebViewViewModel instances whose only dependency is a DataStoreManager. The stored
 * provider is queried on every get() and its value passed to newInstance, which calls the view
 * model constructor, so each get() yields a new view model.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public WebViewViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new WebViewViewModel_Factory(dataStoreManagerProvider);
  }

  // Lets a caller that already holds a DataStoreManager build the view model without any provider.
  public static WebViewViewModel newInstance(DataStoreManager dataStoreManager) {
    return new WebViewViewModel(dataStoreManager);
  }
}
