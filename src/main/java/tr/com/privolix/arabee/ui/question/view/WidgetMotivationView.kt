/*
 * Shows the widget motivation card and runs a two-tap flow on its action button. The first tap
 * reports onActionClicked and turns the card into a confirmation, and the second tap reports
 * onLaterClicked. addedIt records which step the card is in.
 */
package tr.com.privolix.arabee.ui.question.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutWidgetMotivationBinding
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb

class WidgetMotivationView(inflater: LayoutInflater,
                           parent: ViewGroup?,
                           private val motivation: MotivationDb,
                           private val listener: MotivationView.Listener):
    MotivationView {

    private var _binding: LayoutWidgetMotivationBinding? = null
    private val binding get() = _binding!!
    private var addedIt = false

    init {
        _binding = LayoutWidgetMotivationBinding.inflate(inflater, parent, false)

        binding.btnAction.setOnClickListener(this)
        binding.btnNextStep.setOnClickListener(this)
    }

    override val root: LinearLayout? get() {
        return _binding?.root
    }

    override fun triggerInitAnimation() {

    }

    override fun setLoadingViews(showing: Boolean) {
    }

    override fun destroyView() {
        _binding = null
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btnAction) {
            if (addedIt) {
                listener.onLaterClicked(motivation)
            } else {
                // The flag is set before the listener call. The view changes go through
                // _binding?.let so a destroyed view is skipped rather than throwing. Hiding
                // btnNextStep leaves the got_it_ button as the only way on.
                addedIt = true
                _binding?.let {
                    it.btnAction.text = it.root.context.getString(R.string.got_it_)
                    it.btnNextStep.visibility = View.GONE
                }
                listener.onActionClicked(motivation)
            }
        } else if (view?.id == R.id.btnNextStep) {
            listener.onLaterClicked(motivation)
        }
    }
}
