/*
 * Wraps the main screen layout and turns taps on its start-learning button and log-in text into
 * callbacks on every registered listener. The owner calls initialDataAvailable as loading changes,
 * which toggles the button's loading indicator and whether the log-in text responds to taps.
 * destroyView must come last, since binding throws once the layout reference is cleared.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentMainNewBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class MainViewNewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<MainViewNew.Listener>(), MainViewNew {

    private var _binding: FragmentMainNewBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = FragmentMainNewBinding.inflate(inflater, parent, false)
        rootView = _binding!!.root

        _binding!!.btnStartLearning.setOnClickListener(this)
        _binding!!.tvLogIn.setOnClickListener(this)
    }

    /**
     * While data is unavailable the log-in text gets a null listener, so its taps are ignored
     * until a call with true restores it.
     */
    override fun initialDataAvailable(available: Boolean) {
        if (available) {
            binding.btnStartLearning.showLoading(false)
            binding.tvLogIn.setOnClickListener(this)
        } else {
            binding.btnStartLearning.showLoading(true)
            binding.tvLogIn.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnStartLearning -> {
                for (listener in listeners){
                    listener.onStartLearningClicked()
                }
            }
            R.id.tvLogIn -> {
                for (listener in listeners){
                    listener.onLoginClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
