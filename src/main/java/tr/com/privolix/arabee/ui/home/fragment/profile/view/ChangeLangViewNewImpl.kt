/*
 * Shows languages through LangAdapter and enables the change button only for a real choice that
 * differs from the user's current language. The adapter's callback feeds each choice into
 * activeButton, which stores it in selectedLang. The button click then passes that value to every
 * listener. The binding lives from init until destroyView.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentChangeLangNewBinding
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.fragment.profile.adapter.LangAdapter
import tr.com.privolix.arabee.utilities.functions.StudentWarnListener
import tr.com.privolix.arabee.utilities.functions.showStudentWarnBottomDialog

class ChangeLangViewNewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val isAdmin: Boolean,
    private val userLang: LocaleEnum
) :
    BaseObservableViewMvc<ChangeLangViewNew.Listener>(), ChangeLangViewNew {

    /**
     * Unrecognized means no choice yet; onClick and getSelectedLang both treat it specially.
     */
    private var selectedLang = LocaleEnum.Unrecognized
    private val langAdapter = LangAdapter(arrayListOf(), userLang) {activeButton(it)}

    private var _binding: FragmentChangeLangNewBinding? = null
    private val binding get() = _binding!!

    init {

        _binding = FragmentChangeLangNewBinding.inflate(inflater, parent, false)
        setRootView(binding.root)

        binding.collapseInnerTopBar.setOnIconClickListener {
            for (l in listeners) l.onCloseIconClicked()
        }

        binding.btnChange.setOnClickListener(this)
        binding.rvLanguage.adapter = langAdapter

    }

    /**
     * Null-checked, so it does nothing after destroyView.
     */
    override fun setLoadingViews(loading: Boolean) {
        _binding?.let {
            it.btnChange.showLoading(loading)
            it.collapseInnerTopBar.enableIconListener(!loading)
        }
    }

    override fun updateLang(activeLang: List<UiLocale>) {
        // Admins see every language, others only those marked active.
        val neededLang = activeLang.filter { it.isActive || isAdmin }
        langAdapter.updateLang(neededLang)
    }

    override fun activeButton(lang: LocaleEnum) {
        selectedLang = lang
        // Choosing the user's current language again leaves the button disabled, as does
        // Unrecognized.
        binding.btnChange.isEnabled = (selectedLang != LocaleEnum.Unrecognized) && (selectedLang != userLang)
    }

    override fun showStudentWarnMessage(
        childFragmentManager: FragmentManager,
        listener: StudentWarnListener
    ) {
        showStudentWarnBottomDialog(rootContext, childFragmentManager, true, listener)
    }

    override fun getSelectedLang(): LocaleEnum {
        // Falls back to English when nothing has been chosen.
        return if (selectedLang == LocaleEnum.Unrecognized) LocaleEnum.English else selectedLang
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.btnChange -> {
                for (l in listeners) {
                    // With no choice, no listener is notified.
                    if (selectedLang == LocaleEnum.Unrecognized) continue
                    l.onLangChangeClicked(selectedLang)
                }
            }

        }

    }

    override fun destroyView() {_binding = null}
}
