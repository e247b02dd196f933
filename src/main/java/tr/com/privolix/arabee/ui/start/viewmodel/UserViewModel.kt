/*
 * Loads the signed-in user's start-up data and reports when it is all in. getInitialParameters
 * stores the initial parameters and then either runs a caller's callback or starts the profile,
 * meta and syllabus requests at the same time. Each request publishes its result wrapper through
 * LiveData. requiredApiCount is shared by all of them: each response with a body lowers it, and
 * checkAllFetched switches apiFetched to true once it reaches zero. A screen that starts a
 * different set of requests has to set the count first.
 */
package tr.com.privolix.arabee.ui.start.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataRes
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.model.home.UserConfigManger
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase
import tr.com.privolix.arabee.utilities.BatchUtil
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.functions.getAppVersionName
import tr.com.privolix.arabee.utilities.locale.LanguageUtils
import tr.com.privolix.arabee.utilities.profile.ProfileManager
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

@HiltViewModel
open class UserViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var generalRepo: GeneralRepo

    @Inject
    lateinit var getUserMetaUseCase: GetUserMetaUseCase

    @Inject
    lateinit var getUserProfileUseCase: GetUserProfileUseCase

    @Inject
    lateinit var localDataSource: FileStoreManager

    @Inject
    lateinit var syllabusHelper: SyllabusHelper

    @Inject
    lateinit var assignmentHelper: AssignmentHelper

    @Inject
    lateinit var selfAssessmentHelper: SelfAssessmentHelper

    @Inject
    lateinit var syllabusRepo: SyllabusRepo

    @Inject
    lateinit var userConfigManger: UserConfigManger

    @Inject
    lateinit var languageUtils: LanguageUtils

    /**
     * Read from dataStoreManager on every access, so each request uses the token stored at that
     * moment.
     */
    val authToken get() = dataStoreManager.authToken

    @Inject
    lateinit var userRepo: UserRepo

    private val _initialData = MutableResStateFlow<InitialParams?>()
    val initialData = _initialData.asLiveData()

    private val _userMeta = MutableResStateFlow<UserMeta>()
    val userMeta = _userMeta.asLiveData()

    private val _userProfile = MutableResStateFlow<UserProfile>()
    val userProfile = _userProfile.asLiveData()

    private val _userSyllabus = MutableResStateFlow<SyllabusRes>()
    val userSyllabus = _userSyllabus.asLiveData()

    @Inject
    lateinit var batchUtil: BatchUtil

    private val _batchData = MutableResStateFlow<BatchDataRes>()
    val batchData = _batchData.asLiveData()

    /**
     * Starts false, and nothing in this class sets it back to false.
     */
    private val _apiFetched = MutableStateFlow(false)
    val apiFetched = _apiFetched.asLiveData()

    @Inject
    lateinit var profileManager: ProfileManager

    // Count of required API calls to consider "fetching completed"
    internal var requiredApiCount = 3 // profile, meta, syllabus

    /**
     * Each screen sets how many requests it starts, so apiFetched turns true only after all of them.
     */
    fun setRequiredApiCount(count: Int) {
        // Call this before starting requests, because decrements already made are not redone. For
        // example, profile, meta, syllabus and batch need 4; the default 3 would flip apiFetched
        // before the fourth request returns.
        requiredApiCount = count
    }

    internal fun getInitialParameters(afterHandleCalls: (() -> Unit)? = null) =
        withLoader { loaderCall ->
            viewModelScope.launch {
                // The app version name is sent with the request.
                val res = generalRepo.getInitialParams(getAppVersionName())
                // Stops the loader and passes on the error when the result is a BaseRes.Error.
                loaderCall.loaderCall(false, res as? BaseRes.Error)
                // Follow-up requests start before _initialData is published, so observers of
                // initialData may see it after those requests begin.
                res.body?.let { handleInitialParameters(it, afterHandleCalls) }
                _initialData.value = res
            }
        }


    internal fun getUserProfileTask() = withLoader { loaderCall ->
        viewModelScope.launch {
            val res = getUserProfileUseCase()
            loaderCall.loaderCall(false, res as? BaseRes.Error)
            res.body?.let {
                // The language is switched before the countdown, so it is already set when
                // apiFetched turns true.
                languageUtils.updateLanguage(it.learningLanguage)
                // Decrements run one after another because viewModelScope resumes on the main
                // dispatcher.
                requiredApiCount--
                checkAllFetched() // 1 done
            }
            _userProfile.value = res
        }
    }

    internal fun getUserMeta() = withLoader { loaderCall ->
        viewModelScope.launch {
            val res = getUserMetaUseCase()
            loaderCall.loaderCall(false, res as? BaseRes.Error)
            res.body?.let {
                requiredApiCount--
                checkAllFetched() // 2 done
            }
            _userMeta.value = res
        }
    }

    internal fun getUserSyllabus() = withLoader { loaderCall ->
        viewModelScope.launch {
            val res = syllabusRepo.getSyllabus(
                authToken, dataStoreManager.storedUser.userEnvironment
            )
            loaderCall.loaderCall(false, res as? BaseRes.Error)
            // This publishes before the countdown, unlike profile and meta, so userSyllabus is set
            // before apiFetched can turn true from this call.
            _userSyllabus.value = res
            res.body?.let {
                requiredApiCount--
                checkAllFetched() // 3 done
            }
        }
    }



    /**
     * No loader wraps this request, but a successful response still counts toward
     * requiredApiCount.
     */
    internal fun submitBatchData() {
        viewModelScope.launch {
            val res = userRepo.submitBatchData(authToken, batchUtil.getBatchDataRequest())
            res.body?.let {
                requiredApiCount--
                checkAllFetched()
            }
            _batchData.value = res
        }
    }

    private fun handleInitialParameters(body: InitialParams, afterHandleCalls: (() -> Unit)? = null) {
        dataStoreManager.setInitialData(body)
        // With a callback, none of the three default requests start, so the caller must start
        // whatever it counts.
        if (afterHandleCalls != null)
            afterHandleCalls.invoke()
        else {
            getUserProfileTask()
            getUserMeta()
            getUserSyllabus()
        }
    }

    fun hideLoader() {
        setLoadingData(false)
    }

    internal fun checkAllFetched() {
        // The check is <= 0 rather than == 0, so an extra success after zero runs completedState
        // again. For example, with 3 required, three successes give 0 and fire; a fourth gives -1
        // and fires again.
        if (requiredApiCount <= 0) {
            // This runs in its own coroutine, so apiFetched is set without waiting for
            // completedState to finish.
            viewModelScope.launch { userConfigManger.completedState() }
            _apiFetched.value = true
        }
    }

}
