/*
 * Hosts a given child fragment inside an expanded bottom sheet. A factory stores the child in a
 * field and may also put a draggable flag in the arguments. onCreate applies the sheet style and
 * reads that flag. onViewCreated adds the child into the stats_fragment container and makes the
 * close view call dismiss. The dialog's show listener then applies the draggable flag and expands
 * the sheet.
 */
package tr.com.privolix.arabee.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R

@AndroidEntryPoint
class EditableBottomSheetFragment : Hilt_EditableBottomSheetFragment() {
    /**
     * Held only in a field, not in arguments; when null, onViewCreated adds nothing and the
     * container stays empty.
     */
    private var currentFragment: Fragment? = null
    private var isDraggable = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
        arguments?.apply {
            // Without arguments or the key, isDraggable stays true; the single-argument factory
            // sets no arguments at all.
            isDraggable = getBoolean(ARG_IS_DRAGGABLE, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_question_result_stats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.apply {
            currentFragment?.apply {
                initFragment()
            }
            findViewById<View>(R.id.ivCodeCleaner).setOnClickListener { dismiss() }
        }
    }

    private fun initFragment() {
        currentFragment?.apply {
            // The child is added through this sheet's childFragmentManager, so it lives inside
            // this sheet's view under FRAGMENT_TAG.
            this@EditableBottomSheetFragment.childFragmentManager.beginTransaction()
                .add(R.id.stats_fragment, this, FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val dialog = it as BottomSheetDialog
                // With isDraggable false the user cannot drag the sheet, and STATE_EXPANDED opens
                // it fully when shown.
                dialog.behavior.isDraggable = isDraggable
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setCurrentFragment(fragment: Fragment) {
        currentFragment = fragment
    }

    companion object {
        private const val FRAGMENT_TAG = "stats_fragment"
        private const val ARG_IS_DRAGGABLE = "IS_DRAGGABLE"
        /**
         * Sets no arguments, so onCreate leaves isDraggable at its default of true.
         */
        fun editableBottomSheetFragmentInstance(fragment: Fragment): EditableBottomSheetFragment {
            val bottomSheetFragment = EditableBottomSheetFragment()
            bottomSheetFragment.setCurrentFragment(fragment)
            return bottomSheetFragment
        }

        fun editableBottomSheetFragmentInstance(
            fragment: Fragment,
            isDraggable: Boolean = true
        ): EditableBottomSheetFragment {
            val bottomSheetFragment = EditableBottomSheetFragment()
            val args = Bundle()
            // The flag goes into arguments so that onCreate can read it back.
            args.putBoolean(ARG_IS_DRAGGABLE, isDraggable)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.setCurrentFragment(fragment)
            return bottomSheetFragment
        }
    }
}
