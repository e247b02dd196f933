package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.auth.ChangeEmailBody
import tr.com.privolix.arabee.datamodule.domain.auth.ChangeEmailRequest
import tr.com.privolix.arabee.datamodule.domain.auth.ResendEmailBody
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.UserProfileHelper

@HiltViewModel
class EditEmailViewModel @Inject
constructor(
    private val authRepo: AuthRepo,
    private val dataStoreManager: DataStoreManager,
    private val userProfileHelper: UserProfileHelper
) : BaseViewModel() {

    private val _sendEmail: MutableStateFlow<BaseRes<ChangeEmailBody>> = MutableResStateFlow()
    private val sendEmail: LiveData<BaseRes<ChangeEmailBody>> = _sendEmail.asLiveData()

    private val _resendEmail: MutableStateFlow<BaseRes<ResendEmailBody>> = MutableResStateFlow()
    private val resendEmail: LiveData<BaseRes<ResendEmailBody>> = _resendEmail.asLiveData()


    // Stored in epoch milliseconds, as compared against Calendar.timeInMillis below.
    var lastEmailSentTime: Long
        get() = dataStoreManager.getEmailSentTime()
        set(value) {
            dataStoreManager.setEmailSentStartTime(value)
        }

    fun disabledResentTimeInSeconds(): Long {
        val c = Calendar.getInstance() //now
        val lastSendTime = Calendar.getInstance() //now
        lastSendTime.timeInMillis = lastEmailSentTime
        // Taken before c is moved back below, so it is the real elapsed time since the last send.
        val diffNotParsed = c.timeInMillis - lastSendTime.timeInMillis
        val res = diffNotParsed / 1000
        // Return the elapsed seconds only if the last send was within the past two hours,
        // otherwise 0. E.g. sent 90 s ago gives 90; sent three hours ago gives 0.
        c.add(Calendar.HOUR, -2)
        return if (c <= lastSendTime) res else 0
    }

    fun sendEmail(email: String) {
        viewModelScope.launch {
            val res = authRepo.changeEmail(
                authToken = dataStoreManager.getAuthToken(),
                ChangeEmailRequest(email = email)
            )
            // StateFlow skips a value equal to the current one, so an identical repeated response
            // is not emitted again.
            _sendEmail.value = res
        }
    }


    fun resendEmail() {
        viewModelScope.launch {
            val res = authRepo.resendEmailVerification(authToken = dataStoreManager.getAuthToken())
            _resendEmail.value = res
        }
    }

    fun setNewUserInfo(token: String, email: String) {
        dataStoreManager.setUpdatedEmailAndToken(token, email)
        userProfileHelper.updateUserEmail(email)

    }

    fun getResendEmail(): LiveData<BaseRes<ResendEmailBody>> = resendEmail

    fun getSendEmail(): LiveData<BaseRes<ChangeEmailBody>> = sendEmail


}
