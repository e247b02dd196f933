/*
 * Inflates the check-email layout and forwards taps on its done button to every registered
 * listener. destroyView releases the binding, after which any binding access throws.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutCheckEmailDialogNewBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class CheckEmailViewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
        BaseObservableViewMvc<CheckEmailView.Listener>(), CheckEmailView {

  private val binding get() = checkNotNull(_binding)
  private var _binding: LayoutCheckEmailDialogNewBinding? = null

  init {
    _binding = LayoutCheckEmailDialogNewBinding.inflate(inflater, parent, false)
    setRootView(binding.root)

    binding.btnDone.setOnClickListener(this)
  }

  override fun onClick(view: View?) {
    val id = view?.id
    // A null view or id is ignored; only btnDone has a branch, so other ids fall through silently.
    if (id != null) {
      when (id) {
        R.id.btnDone -> {
          for (listener in listeners) {
            listener.onDoneClicked()
          }
        }
      }
    }

  }

  override fun destroyView() {
    _binding = null
  }
}
