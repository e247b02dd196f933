/*
 * Declares the contract for app language handling. Callers can change the language normally or
 * manually, and then query or clear the manual-change flag. The current language is exposed as a
 * LocaleEnum, a StateFlow and a java.util.Locale. The contract also supplies language-dependent
 * messages, links and app lists.
 */
package tr.com.privolix.arabee.utilities.locale

import android.content.Context

import java.util.Locale

import kotlinx.coroutines.flow.StateFlow

import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.general.Notification
import tr.com.privolix.arabee.datamodule.domain.general.OurApp

interface LanguageUtils {
    fun updateLanguage(lang: LocaleEnum)
    fun updateLanguageManually(locale: LocaleEnum)
    fun setDefaultLocale()
    fun wasManuallyChanged(): Boolean
    fun clearManualChangeFlag()
    val locale: LocaleEnum
    /**
     * Observers collect this to react to locale changes; locale holds only the current value.
     */
    val localeState: StateFlow<LocaleEnum>
    val localeIns: Locale

    fun getNotificationsMessages(): List<Notification>

    fun getInviteMessage(): String

    fun getPrivacyLink(): String

    fun getTermsLink(): String

    fun getBusinessLink(): String

    /**
     * Takes the language as an argument instead of reading the current locale, so callers can ask
     * for any language.
     */
    fun getReportLink(lang: LocaleEnum): String

    /**
     * The nullable result means callers must handle a missing list apart from an empty one.
     */
    fun getOurApps(lang: LocaleEnum): List<OurApp>?

    fun getHelpLink(): String

    fun getShareLink(): String

    fun getFBLink(): String

    fun getIGLink(): String

    fun setLocaleWithContextWrapper(context: Context)

    fun isCurrentLocaleArabic(): Boolean

    fun isCurrentLocaleUrdu(): Boolean
}
