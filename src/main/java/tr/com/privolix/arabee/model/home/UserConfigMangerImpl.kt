/*
 * Tracks one config change at a time in a single state flow holding a state and a type.
 * updatingState runs the type's side effects through the handler interfaces it implements, then
 * publishes UPDATING, and completedState turns that into COMPLETED. collectConfig launches a
 * collector that, on COMPLETED, puts the flow back to STABLE with None and passes the completed
 * config to the callback. Call updatingState before completedState, or the completion is ignored.
 */
package tr.com.privolix.arabee.model.home

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

/**
 * Handle User config changes.
 * Type of change determined by sealed interface [UserConfigType].
 * Flow status
 * - stable state is restored by [resetState] once a completed config is collected.
 */
class UserConfigMangerImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val databaseRepo: DatabaseRepo,
    private val syllabusHelper: SyllabusHelper,
    private val assignmentHelper: AssignmentHelper,
    private val userRepo: UserRepo
) : UserConfigManger {

    /**
     * Starts stable with no pending type; a new collector gets this value at once but skips it
     * because it is not COMPLETED.
     */
    private val _userConfig = MutableStateFlow(UserConfig(UserConfigState.STABLE, UserConfigType.None))
    private val userConfig = _userConfig.asStateFlow()

    override suspend fun resetState() {
        _userConfig.value = UserConfig(UserConfigState.STABLE, UserConfigType.None)
    }

    /**
     * Handle each type in its own interfaces,
     * [_userConfig] emits the updating state after handling.
     */
    override suspend fun updatingState(type: UserConfigType) {
        // Handlers finish before the emit below and run in written order within a branch;
        // InviteToSchool and None do no work but are still marked UPDATING.
        when (type) {
            is UserConfigType.ChangeLang -> type.handleReview(dataStoreManager, databaseRepo)

            is UserConfigType.ResetProgress -> {
                type.handleReview(dataStoreManager, databaseRepo)
                type.setFirstLevelId(dataStoreManager, databaseRepo, userRepo)
            }

            is UserConfigType.PaymentConfirm -> type.handleSyllabus(syllabusHelper, assignmentHelper)

            is UserConfigType.PaymentRestore -> type.handleSyllabus(syllabusHelper, assignmentHelper)

            is UserConfigType.PremiumCoupon -> type.handleSyllabus(syllabusHelper, assignmentHelper)

            is UserConfigType.SetCourse -> {
                type.handleReview(dataStoreManager, databaseRepo)
                type.handleSyllabus(syllabusHelper, assignmentHelper)
                type.handleUser(dataStoreManager)
            }

            is UserConfigType.InviteToSchool -> Unit

            is UserConfigType.None -> Unit
        }
        _userConfig.emit(UserConfig(UserConfigState.UPDATING, type))
    }

    override suspend fun completedState() {
        // Completing in the reset None state does nothing, so a second completedState after the
        // collector has reset is ignored.
        if (_userConfig.value.type !is UserConfigType.None)
            _userConfig.emit(_userConfig.value.copy(state = UserConfigState.COMPLETED))
    }

    override suspend fun collectConfig(
        scope: CoroutineScope,
        configCollect: UserConfigManger.ConfigCollect
    ) {
        scope.launch {
            userConfig.collectLatest { config ->
                if (config.state == UserConfigState.COMPLETED) {
                    // The reset comes before the callback, so the callback gets the captured
                    // config, e.g. (COMPLETED, SetCourse), while the flow already holds (STABLE,
                    // None).
                    resetState()
                    configCollect.onConfigCollected(config)
                }
            }
        }
    }

}
