/*
 * Runs the app's startup loading steps in a fixed order and reports the outcome as a
 * CancellableCallResult. It fetches the profile, submits batch data, loads meta and syllabus
 * together, then the leaderboard (non-guests only) and month progress, and finally sets the
 * language. Any CancellationException ends the remaining steps and becomes a Cancel.
 */
package tr.com.privolix.arabee.usecase

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.model.datastore.StoredUser
import tr.com.privolix.arabee.utilities.functions.CancellableCallResult
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

class GetStartUpDataUseCase @Inject constructor(
    private val getUserMetaUseCase: GetUserMetaUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getSyllabusUseCase: GetSyllabusUseCase,
    private val submitBatchDataUseCase: SubmitBatchDataUseCase,
    private val getLeaderboardUseCase: GetLeaderboardUseCase,
    private val getMonthProgressUseCase: GetMonthProgressUseCase,
    private val dataStoreManager: DataStoreManager,
    private val languageUtils: LanguageUtils,
    private val unAuthUseCase: UnAuthUseCase
) {

    /**
     * Read from the data store on first use and then reused by every later invoke on this
     * instance, so later changes to guest status are not seen here.
     */
    private val storedUser: StoredUser by lazy {
        dataStoreManager.storedUser
    }

    private fun isGuest() = storedUser.isGuest

    suspend operator fun invoke(): CancellableCallResult {
        val result = try {
            // The async children inherit this main dispatcher, so meta and syllabus run
            // interleaved at their suspension points rather than on separate threads.
            withContext(Dispatchers.Main.immediate) {
                val res = getUserProfileUseCase()
                submitBatchDataUseCase.invoke()
                // Meta and syllabus are fetched in parallel
                awaitAll(
                    async { getUserMetaUseCase.invoke() },
                    async {
                        getSyllabusUseCase()
                    }
                )
                if (!isGuest()) getLeaderboardUseCase()
                getMonthProgressUseCase()
                val profile =
                    if (res is BaseRes.Body<UserProfile>) res.body else null
                // A non-Body profile response or a null learning language both fall back to
                // English.
                languageUtils.updateLanguage(profile?.learningLanguage ?: LocaleEnum.English)
            }
            CancellableCallResult.Success
        } catch (e: CancellationException) {
            // Use cases report errors by throwing CancellationException with the error key as its
            // message; a null message becomes internal_server_error.
            CancellableCallResult.Cancel(e.message ?: "internal_server_error")
        }
        // Only a Cancel with this key starts the unauth flow; Success and all other keys are
        // returned unchanged.
        if (result is CancellableCallResult.Cancel && result.errorKey == "unauthorized_error") {
            result.errorKey
            unAuthUseCase.invoke()
        }
        return result
    }

}
