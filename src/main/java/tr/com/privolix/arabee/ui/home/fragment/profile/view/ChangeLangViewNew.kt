/*
 * Declares the contract between a language picker view and its controller. The view shows the
 * languages it is given and tracks the chosen one. Through Listener it reports closing or a change
 * request.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import androidx.fragment.app.FragmentManager
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.functions.StudentWarnListener

interface ChangeLangViewNew : ObservableViewMvc<ChangeLangViewNew.Listener>, View.OnClickListener,
    ViewBindingTriggers, LoadingViews {

    interface Listener {
        fun onCloseIconClicked()
        fun onLangChangeClicked(lang: LocaleEnum)
    }

    /**
     * Receives the full list; the implementation decides which entries to show.
     */
    fun updateLang(activeLang: List<UiLocale>)

    fun activeButton(lang: LocaleEnum)

    fun getSelectedLang(): LocaleEnum

    fun showStudentWarnMessage(childFragmentManager: FragmentManager, listener: StudentWarnListener)
}
