/*
 * Shows a full-screen error dialog for a failed fetch and reports that failure to Sentry.
 * ErrorModal reads the error key from fetchState.errorModel and uses it twice: once to choose
 * which Sentry event to send, and once to choose the icon, texts and buttons. The confirm and
 * dismiss actions are passed back to the caller, except for an unauthorized error, which restarts
 * MainActivity. The previews feed in fixed errors through a small UiFetchState subclass.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.protocol.User
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.UiFetchState
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.sendSentryException

/**
 * Reporting runs in an effect keyed on fetchState, so the matching Sentry event is sent once when
 * the modal is displayed, not on every recomposition.
 */
@Composable
fun ErrorModal(
    fetchState: UiFetchState,
    sentryUser: User,
    reportLink: String,
    onErrorDismissed: () -> Unit = {},
    onConfirmClicked: (fetchState: UiFetchState) -> Unit = {},
) {
    // Activity can be null, and then connection errors send no event at all.
    val activity = LocalActivity.current
    val context = LocalContext.current
    // send error once displayed
    LaunchedEffect(fetchState) {
    SentryLogcatAdapter.e("errorModel", "in errorModel")
    // Nothing is sent when errorModel or errorKey is null; unlisted keys such as
    // "unauthorized_error" also send nothing.
    fetchState.errorModel?.errorKey?.let {
        // A missing API name is reported as an empty string rather than null.
        val strAPIName = fetchState.errorModel?.strApiName ?: ""
        // Server and social-service errors send the code as the message, so code 500 becomes
        // "code: 500". "internal_server_error" sends the key itself as the message. Neither passes
        // an exception.
        when (it) {
            "general_connect_issue" -> {
                activity?.let {
                    // Skipped while the activity is finishing, so errors raised during teardown
                    // are not reported.
                    if (!it.isFinishing) {
                        sendSentryException(
                            context,
                            "API_ISSUE",
                            strAPIName,
                            "CONNECTION_ERROR_ACT_FINISHING",
                            fetchState.errorModel?.exception,
                            null,
                            sentryUser
                        )
                    }
                }
            }

            "server_code_error", "social_service_error" -> sendSentryException(
                context,
                "API_ISSUE",
                strAPIName,
                "API_FAILURE",
                null,
                "code: ${fetchState.errorModel?.code}",
                sentryUser
            )

            "internal_server_error" ->
                sendSentryException(
                    context,
                    "API_ISSUE",
                    strAPIName,
                    "API_FAILURE",
                    null,
                    it,
                    sentryUser
                )

            "network_connect_issue", "internet_connect_issue" -> activity?.let {
                if (!it.isFinishing) {
                    // Same finishing check as the general connection case, but with a no-internet
                    // tag and the caught exception attached.
                    sendSentryException(
                        context,
                        "API_ISSUE",
                        strAPIName,
                        "CONNECTION_NO_INTERNET_ACT_FINISHING",
                        fetchState.errorModel?.exception,
                        null,
                        sentryUser
                    )
                }
            }
        }
    }
    }

    // Turning off the platform default width lets MessageFullScreen fill the window, and a system
    // dismiss still reaches onErrorDismissed.
    Dialog(
        onDismissRequest = { onErrorDismissed() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Only these two keys count as an internet issue; "general_connect_issue" gets the
        // unexpected-error icon, texts and report button.
        val isInternetIssue = fetchState.errorModel?.errorKey == "network_connect_issue"
                || fetchState.errorModel?.errorKey == "internet_connect_issue"
        MessageFullScreen(
            messageData = MessageFullScreenData(
                painterResource(
                    if (isInternetIssue)
                        R.drawable.ic_connection_failed
                    else
                        R.drawable.ic_unexpected_error
                ),
                title = stringResource(
                    if (isInternetIssue)
                        R.string.connection_failed_title
                    else
                        R.string.unexpected_error
                ),
                description = stringResource(
                    if (isInternetIssue)
                        R.string.connection_failed_msg
                    else
                        R.string.unexpected_error_msg
                ),
                buttonText = stringResource(R.string.try_again),
                showCancelButton = !isInternetIssue,
                cancelButtonText = stringResource(R.string.report_issue)
            ),
            onConfirmClicked = {
                if (fetchState.errorModel?.errorKey == "unauthorized_error" && activity != null) {
                    // This path clears the back stack and skips the caller's onConfirmClicked.
                    // With a null activity, an unauthorized error falls through to
                    // onConfirmClicked instead.
                    goToActivityWithClearStack(activity, MainActivity::class.java)
                } else {
                    onConfirmClicked(fetchState)
                }
            },
            onDismissRequest = {
                if (it) {
                    // When the flag passed to onDismissRequest is true, reportLink is opened
                    // first. onErrorDismissed runs in both cases.
                    openLink(context, reportLink, sentryUser)
                }
                onErrorDismissed()
            }
        )
    }
}

/**
 * The taller height gives room for the extra report button shown for unexpected errors.
 */
@Preview(
    name = "Light",
    showBackground = true,
    heightDp = 760
)
@Composable
fun ErrorModalPreview() {
    LanvoVexTheme {
        unexpectedErrorContent()
    }
}

@Preview(
    name = "ErrorType.NETWORK_CONNECT_ISSUE",
    showBackground = true,
)
@Composable
fun ErrorModalNETWORK_CONNECT_ISSUEPreview() {
    // Shows the connection-failed face, which has no report button.
    LanvoVexTheme {
        connectionFailedContent()
    }
}

/**
 * The previews show the two faces of the modal: an unexpected error, which offers a report, and a
 * lost connection, which does not.
 */
@Composable
private fun unexpectedErrorContent() {
    // An empty link and a blank User are enough for preview, since no button is pressed there.
    ErrorModal(
        fetchState = PreviewFetchState(ApiUtils.ErrorModel("preview", "internal_server_error")),
        sentryUser = User(),
        reportLink = "",
    )
}

@Composable
private fun connectionFailedContent() {
    ErrorModal(
        fetchState = PreviewFetchState(ApiUtils.ErrorModel("preview", "network_connect_issue")),
        sentryUser = User(),
        reportLink = "",
    )
}

/**
 * Overriding errorModel lets the previews inject an error without a real fetch.
 */
private class PreviewFetchState(override val errorModel: ApiUtils.ErrorModel) : UiFetchState()
