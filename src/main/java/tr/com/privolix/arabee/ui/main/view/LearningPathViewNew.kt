/*
 * Contract between a learning-path screen and its listeners: the view reports back clicks, level
 * and language choices and screen names, and accepts calls to toggle a card, advance the top
 * progress bar, refresh languages, reset level cards and open the level screen.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface LearningPathViewNew : ObservableViewMvc<LearningPathViewNew.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    interface Listener {
        fun onBackClicked()
        fun onLevelClicked(newToArabic: Boolean)
        fun onLangClicked(clickedLang: LocaleEnum)
        fun sendFirebaseScreen(screenName: String)
    }

    fun changePTCardVisibility(visible: Boolean)
    fun increaseTopProgressBar(lastPage:Boolean = false)
    fun updateLang(activeLang: List<UiLocale>)
    fun resetLevelCards()
    fun goToLevelScreen()
    fun onBackClicked()
}
