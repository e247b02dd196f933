/*
 * Inflates the reviews info screen and turns a tap on the top bar's icon into a close notification
 * for every registered listener; onClick handles nothing. After destroyView clears the binding,
 * any further binding access throws.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.databinding.FragmentReviewInfoBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ReviewsInfoViewImpl(inflater: LayoutInflater, parent: ViewGroup?) : BaseObservableViewMvc<ReviewsInfoView.Listener>(), ReviewsInfoView {

    private var _binding: FragmentReviewInfoBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = FragmentReviewInfoBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onCloseClicked()
            }
        }
    }

    override fun onClick(view: View?) {

    }

    override fun destroyView() {
        _binding = null
    }
}
