/*
 * Reads the stored raw token and the stored user's admin flag once, when the view model is
 * created, for a web view screen.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.common.BaseViewModel

@HiltViewModel
class WebViewViewModel @Inject constructor(dataStoreManager: DataStoreManager): BaseViewModel()  {
    val rawToken: String = dataStoreManager.rawToken
    val adminUser: Boolean = dataStoreManager.storedUser.isAdmin
}
