package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.MessageDialog
import tr.com.privolix.arabee.uinew.common.MessageDialogData

/**
 * Met on the first visit, before any letter has been trained: it says what the training does and
 * starts the first session from here.
 */
@Composable
fun InitialLessonReviewDialog(
    onStartClicked: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    MessageDialog(
        messageData = MessageDialogData(
            title = stringResource(R.string.initial_lesson_review_title),
            description = stringResource(R.string.initial_lesson_review_desc),
            buttonText = stringResource(R.string.start_training),
            showCancelButton = true,
        ),
        onConfirmClicked = onStartClicked,
        onDismissRequest = onDismissRequest,
    )
}
