/*
 * Holds the app's current language in memory and in a StateFlow, saves choices through
 * DataStoreManager, and uses that language to pick per-language links, messages and lists from
 * objects the store holds. setDefaultLocale is meant to run first; until then the locale is
 * Unrecognized, so most lookups fall back to the English entry. updateLanguage and
 * updateLanguageManually both write userLang, which setDefaultLocale prefers on a later start, but
 * only the manual path raises a flag that stays set until clearManualChangeFlag. A missing stored
 * object or entry turns into an empty string or empty list, except in getOurApps, which returns
 * null.
 */
package tr.com.privolix.arabee.utilities.locale

import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.common.getLocaleByString
import tr.com.privolix.arabee.datamodule.domain.general.LinksAppNew
import tr.com.privolix.arabee.datamodule.domain.general.Notification
import tr.com.privolix.arabee.datamodule.domain.general.Notifications
import tr.com.privolix.arabee.datamodule.domain.general.OurApp
import tr.com.privolix.arabee.datastore.DataStoreManager

class LanguageUtilsImpl @Inject constructor(private val dataStoreManager: DataStoreManager) :
    LanguageUtils {


    /**
     * Every lookup reads this value; each write to it below is paired with a write to _localeState
     * so the two stay equal.
     */
    private var _locale: LocaleEnum = LocaleEnum.Unrecognized
    /**
     * Kept in memory only and never persisted, so it resets to false whenever a new instance is
     * created.
     */
    private var wasManuallyChanged = false
    /**
     * Starts as Unrecognized like _locale; since StateFlow skips equal values, collectors are only
     * notified on a real change.
     */
    private val _localeState: MutableStateFlow<LocaleEnum> = MutableStateFlow(LocaleEnum.Unrecognized)
    override val localeState: StateFlow<LocaleEnum> = _localeState.asStateFlow()

    /**
     * Read from the store on each call, so lookups always see the latest saved links rather than a
     * cached copy.
     */
    private fun getLinksObject(): LinksAppNew? = dataStoreManager.links

    private fun getNotificationsObject(): Notifications? = dataStoreManager.notificationsMessages

    override val locale: LocaleEnum
        get() = _locale
    override fun wasManuallyChanged(): Boolean = wasManuallyChanged

    /**
     * A new Locale is built from the enum's value on each access, so it follows later language
     * changes.
     */
    override val localeIns get() = Locale(locale.value)

    /**
     * Picks a language in priority order: saved user choice, then the stored default if the system
     * language matches it, then the system language, then English. For example, with no user
     * choice, a stored default of Turkish and a system language that maps to French, the second
     * branch fails and French is chosen by the third.
     */
    override fun setDefaultLocale() {
        val currentLocale = dataStoreManager.userLang
        val defaultLang = dataStoreManager.defaultLang
        val systemIntLang = getLocaleByString(Locale.getDefault().language)

        _locale = if (currentLocale != LocaleEnum.Unrecognized) {
            currentLocale
        } else if (defaultLang != LocaleEnum.Unrecognized && systemIntLang == defaultLang) {
            defaultLang
        } else if (systemIntLang != LocaleEnum.Unrecognized) {
            systemIntLang
        } else {
            LocaleEnum.English
        }
        // Publishing here lets observers see the resolved language even if it equals what was
        // stored.
        _localeState.value = _locale
        // Only defaultLang is written back; userLang stays untouched, so the first branch still
        // applies only after an explicit update call.
        dataStoreManager.defaultLang = _locale
    }

    /**
     * Does nothing when the language is unchanged, which avoids a needless store write and leaves
     * the manual flag as it was.
     */
    override fun updateLanguage(lang: LocaleEnum) {
        if(lang != _locale) {
            _locale = lang
            _localeState.value = lang
            dataStoreManager.userLang = lang
        }
    }

    /**
     * Same update as updateLanguage, but also marks the change as manual; the flag is raised only
     * when the language actually differs from the current one.
     */
    override fun updateLanguageManually(locale: LocaleEnum) {
        if (locale == _locale) return
        wasManuallyChanged = true
        _locale = locale
        _localeState.value = locale
        dataStoreManager.userLang = locale
    }

    /**
     * The context must be a ContextThemeWrapper or the cast throws ClassCastException, and Android
     * rejects applyOverrideConfiguration once the wrapper's resources have been used, so this must
     * run early, typically before attachBaseContext finishes. The new Configuration carries only
     * the locale as an override.
     */
    override fun setLocaleWithContextWrapper(context: Context) {
        val config = Configuration()
        config.setLocale(Locale(_locale.value))
        (context as ContextThemeWrapper).applyOverrideConfiguration(config)
    }

    /**
     * Unlike the other link getters, this one uses the language passed in, not the current locale.
     * Unrecognized maps to the English entry, and a missing links object or entry yields "".
     */
    override fun getReportLink(lang: LocaleEnum): String {
        val links = getLinksObject()?.reportLinks

        return when (lang) {
            LocaleEnum.English -> {
                links?.en
            }

            LocaleEnum.French -> {
                links?.fr
            }

            LocaleEnum.Turkish -> {
                links?.tr
            }

            LocaleEnum.Arabic -> {
                links?.ar
            }

            LocaleEnum.Malay -> links?.ms
            LocaleEnum.Spanish -> links?.es
            LocaleEnum.Urdu -> links?.ur
            LocaleEnum.Uzbek -> links?.uz
            LocaleEnum.Swahili -> links?.sw
            LocaleEnum.Indonesian -> links?.id
            LocaleEnum.Unrecognized -> links?.en
        } ?: ""
    }

    /**
     * Returns null when no apps object is stored, rather than an empty list; Unrecognized falls
     * back to the English list.
     */
    override fun getOurApps(lang: LocaleEnum): List<OurApp>? {
        val links = dataStoreManager.ourAppsObj ?: return null

        return when (lang) {
            LocaleEnum.English -> links.enList
            LocaleEnum.French -> links.frList
            LocaleEnum.Turkish -> links.trList
            LocaleEnum.Arabic -> links.arList
            LocaleEnum.Malay -> links.msList
            LocaleEnum.Spanish -> links.esList
            LocaleEnum.Urdu -> links.urList
            LocaleEnum.Uzbek -> links.uzList
            LocaleEnum.Swahili -> links.swList
            LocaleEnum.Indonesian -> links.idList
            LocaleEnum.Unrecognized -> links.enList
        }
    }

    /**
     * Uses the current locale through the locale getter; a missing business object or language
     * entry gives "".
     */
    override fun getBusinessLink(): String {
        val links = getLinksObject()?.business

        return when (locale) {
            LocaleEnum.English -> {
                links?.en
            }

            LocaleEnum.French -> {
                links?.fr
            }

            LocaleEnum.Turkish -> {
                links?.tr
            }

            LocaleEnum.Arabic -> {
                links?.ar
            }

            LocaleEnum.Spanish -> {
                links?.es
            }

            LocaleEnum.Malay -> {
                links?.ms
            }

            LocaleEnum.Urdu -> links?.ur
            LocaleEnum.Uzbek -> links?.uz
            LocaleEnum.Swahili -> links?.sw
            LocaleEnum.Indonesian -> links?.id
            LocaleEnum.Unrecognized -> links?.en
        } ?: ""
    }

    /**
     * Follows the same mapping as getBusinessLink over termsLinks, with Unrecognized read as
     * English and absence as "".
     */
    override fun getTermsLink(): String {
        val links = getLinksObject()?.termsLinks

        return when (locale) {
            LocaleEnum.English -> {
                links?.en
            }

            LocaleEnum.French -> {
                links?.fr
            }

            LocaleEnum.Turkish -> {
                links?.tr
            }

            LocaleEnum.Arabic -> {
                links?.ar
            }

            LocaleEnum.Spanish -> {
                links?.es
            }

            LocaleEnum.Malay -> {
                links?.ms
            }

            LocaleEnum.Urdu -> links?.ur
            LocaleEnum.Uzbek -> links?.uz
            LocaleEnum.Swahili -> links?.sw
            LocaleEnum.Indonesian -> links?.id
            LocaleEnum.Unrecognized -> links?.en
        } ?: ""
    }

    /**
     * Same per-language selection over privacyLinks; call after setDefaultLocale so the intended
     * language is used.
     */
    override fun getPrivacyLink(): String {
        val links = getLinksObject()?.privacyLinks

        return when (locale) {
            LocaleEnum.English -> {
                links?.en
            }

            LocaleEnum.French -> {
                links?.fr
            }

            LocaleEnum.Turkish -> {
                links?.tr
            }

            LocaleEnum.Arabic -> {
                links?.ar
            }

            LocaleEnum.Spanish -> {
                links?.es
            }

            LocaleEnum.Malay -> {
                links?.ms
            }

            LocaleEnum.Urdu -> links?.ur
            LocaleEnum.Uzbek -> links?.uz
            LocaleEnum.Swahili -> links?.sw
            LocaleEnum.Indonesian -> links?.id
            LocaleEnum.Unrecognized -> links?.en

        } ?: ""
    }

    /**
     * Same per-language selection over helpLinkApp, with "" when nothing is stored for the
     * language.
     */
    override fun getHelpLink(): String {
        val links = getLinksObject()?.helpLinkApp

        return when (locale) {
            LocaleEnum.English -> {
                links?.en
            }

            LocaleEnum.French -> {
                links?.fr
            }

            LocaleEnum.Turkish -> {
                links?.tr
            }

            LocaleEnum.Arabic -> {
                links?.ar
            }

            LocaleEnum.Spanish -> {
                links?.es
            }

            LocaleEnum.Malay -> {
                links?.ms
            }

            LocaleEnum.Urdu -> links?.ur
            LocaleEnum.Uzbek -> links?.uz
            LocaleEnum.Swahili -> links?.sw
            LocaleEnum.Indonesian -> links?.id
            LocaleEnum.Unrecognized -> links?.en
        } ?: ""
    }

    /**
     * Same per-language selection over sharingAppLinks; the result may be "" and callers receive
     * no null.
     */
    override fun getShareLink(): String {
        val links = getLinksObject()?.sharingAppLinks

        return when (locale) {
            LocaleEnum.English -> {
                links?.en
            }

            LocaleEnum.French -> {
                links?.fr
            }

            LocaleEnum.Turkish -> {
                links?.tr
            }

            LocaleEnum.Arabic -> {
                links?.ar
            }

            LocaleEnum.Spanish -> {
                links?.es
            }

            LocaleEnum.Malay -> {
                links?.ms
            }

            LocaleEnum.Urdu -> links?.ur
            LocaleEnum.Uzbek -> links?.uz
            LocaleEnum.Swahili -> links?.sw
            LocaleEnum.Indonesian -> links?.id
            LocaleEnum.Unrecognized -> links?.en
        } ?: ""
    }

    /**
     * Invite messages come straight from the store, not from the links object, and are matched to
     * the current locale.
     */
    override fun getInviteMessage(): String {
        val messages = dataStoreManager.inviteMessages

        return when (locale) {
            LocaleEnum.English -> {
                messages?.en
            }

            LocaleEnum.French -> {
                messages?.fr
            }

            LocaleEnum.Turkish -> {
                messages?.tr
            }

            LocaleEnum.Arabic -> {
                messages?.ar
            }

            LocaleEnum.Spanish -> {
                messages?.es
            }

            LocaleEnum.Malay -> {
                messages?.ms
            }

            LocaleEnum.Urdu -> messages?.ur
            LocaleEnum.Uzbek -> messages?.uz
            LocaleEnum.Swahili -> messages?.sw
            LocaleEnum.Indonesian -> messages?.id
            // Unlike the link getters, Unrecognized has no English fallback here, so before
            // setDefaultLocale this method returns "".
            LocaleEnum.Unrecognized -> null
        } ?: ""
    }

    /**
     * Same per-language selection over facebookLinks, with Unrecognized mapped to English.
     */
    override fun getFBLink(): String {
        val links = getLinksObject()?.facebookLinks

        return when (locale) {
            LocaleEnum.English -> {
                links?.en
            }

            LocaleEnum.French -> {
                links?.fr
            }

            LocaleEnum.Turkish -> {
                links?.tr
            }

            LocaleEnum.Arabic -> {
                links?.ar
            }

            LocaleEnum.Spanish -> {
                links?.es
            }

            LocaleEnum.Malay -> {
                links?.ms
            }

            LocaleEnum.Urdu -> links?.ur
            LocaleEnum.Uzbek -> links?.uz
            LocaleEnum.Swahili -> links?.sw
            LocaleEnum.Indonesian -> links?.id
            LocaleEnum.Unrecognized -> links?.en
        } ?: ""
    }

    /**
     * Same per-language selection over instagramLinks, with "" when the object or entry is
     * missing.
     */
    override fun getIGLink(): String {
        val links = getLinksObject()?.instagramLinks

        return when (locale) {
            LocaleEnum.English -> {
                links?.en
            }

            LocaleEnum.French -> {
                links?.fr
            }

            LocaleEnum.Turkish -> {
                links?.tr
            }

            LocaleEnum.Arabic -> {
                links?.ar
            }

            LocaleEnum.Spanish -> {
                links?.es
            }

            LocaleEnum.Malay -> {
                links?.ms
            }

            LocaleEnum.Urdu -> links?.ur
            LocaleEnum.Uzbek -> links?.uz
            LocaleEnum.Swahili -> links?.sw
            LocaleEnum.Indonesian -> links?.id
            LocaleEnum.Unrecognized -> links?.en
        } ?: ""
    }

    /**
     * Returns an empty list, never null, when no notifications object is stored or the language's
     * list is missing.
     */
    override fun getNotificationsMessages(): List<Notification> {
        val messages = getNotificationsObject()

        return when (locale) {
            LocaleEnum.English -> {
                messages?.enList
            }

            LocaleEnum.French -> {
                messages?.frList
            }

            LocaleEnum.Turkish -> {
                messages?.trList
            }

            LocaleEnum.Arabic -> {
                messages?.arList
            }

            LocaleEnum.Spanish -> {
                messages?.esList
            }

            LocaleEnum.Malay -> {
                messages?.msList
            }

            LocaleEnum.Urdu -> messages?.urList
            LocaleEnum.Uzbek -> messages?.uzList
            LocaleEnum.Swahili -> messages?.swList
            LocaleEnum.Indonesian -> messages?.idList
            // Unrecognized reads the English list, so notifications can still be shown before a
            // language is resolved.
            LocaleEnum.Unrecognized -> messages?.enList
        } ?: emptyList()
    }

    /**
     * Compares the in-memory value directly, so this is false until setDefaultLocale or an update
     * sets Arabic.
     */
    override fun isCurrentLocaleArabic(): Boolean = _locale == LocaleEnum.Arabic

    override fun isCurrentLocaleUrdu(): Boolean = _locale == LocaleEnum.Urdu

    /**
     * Clears only the in-memory flag; the stored userLang is left unchanged.
     */
    override fun clearManualChangeFlag() {
        wasManuallyChanged = false
    }
}
