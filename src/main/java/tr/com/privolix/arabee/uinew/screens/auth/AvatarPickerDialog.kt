/*
 * Shows a dialog where the user picks an avatar and a status, and returns both choices only when
 * the confirm button is pressed. The chosen avatar and status live in local remembered state,
 * seeded from the arguments. Clicks in the two horizontal pickers and on the clear button write to
 * that state, and the preview at the top redraws from it. A third state, the badge background
 * drawable, is derived from the status by a LaunchedEffect. Dismissing the dialog calls onDismiss
 * and hands back nothing, so any unconfirmed picks are dropped.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.uinew.common.MessageDialog
import tr.com.privolix.arabee.uinew.common.MessageDialogData
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.LocalCustomColors
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight

/**
 * Hosts the picker inside MessageDialog and forwards isLoading to it. The avatar and status
 * arguments are only starting values. onSave receives the current selection when the confirm
 * button is clicked.
 */
@Composable
fun AvatarPickerDialog(
    isLoading: Boolean = false,
    avatar: UserAvatar = UserAvatar.Default,
    status: UserStatus = UserStatus.None,
    onSave: (UserAvatar, UserStatus) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {}
) {
    // remember has no key, so the avatar argument is read only on first composition. If the caller
    // later passes a different avatar, this selection is not reset.
    var avatarState by remember { mutableStateOf(avatar) }

    // Starts as the empty drawable even when the initial status is not None. The effect below
    // replaces it after the first composition, so that first frame can show a status icon over an
    // empty background.
    var statusBg by remember { mutableIntStateOf(R.drawable.ic_status_empty) }
    var statusState by remember { mutableStateOf(status) }
    // The status badge background is empty while no status is selected
    LaunchedEffect(statusState) {
        statusBg = if (statusState == UserStatus.None) {
            R.drawable.ic_status_empty
        } else {
            R.drawable.ic_status_bg
        }
    }

    // onConfirmClicked reads avatarState and statusState at click time, so it sends whatever was
    // last picked, not the initial arguments.
    MessageDialog(
        isLoading = isLoading,
        messageData = MessageDialogData(
            "",
            "",
            stringResource(R.string.done),
            false
        ),
        onConfirmClicked = { onSave(avatarState, statusState) },
        onDismissRequest = onDismiss,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Children of a Box are drawn in order, so the badge drawn second overlaps the
                // avatar. The avatar's 8dp start and top padding leaves room for the badge to sit
                // over its top-left corner.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(avatarState.iconId),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp)
                            .size(90.dp),
                        contentScale = ContentScale.Crop
                    )

                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        // The 48dp background and the 24dp icon share a centered Box, so the icon
                        // sits in the middle of the badge.
                        Image(
                            painter = painterResource(id = statusBg),
                            contentDescription = "",
                            modifier = Modifier.width(48.dp),
                            contentScale = ContentScale.Fit,
                        )
                        // When the selected status has no icon, only the badge background is
                        // drawn.
                        statusState.iconId?.let {
                            Image(
                                painter = painterResource(it),
                                contentDescription = "",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the label all the width the 40dp clear button does not use,
                    // which pushes the button to the right edge.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.set_your_status),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onSurface
                    )

                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(
                                color = MaterialTheme.colorScheme.surfaceContainerLow,
                                shape = CircleShape
                            )
                            .clip(CircleShape)
                            .clickable {
                                // This is the only way back to UserStatus.None, since the status
                                // list below has no entry that deselects. Setting None also
                                // triggers the effect, which switches the badge background to the
                                // empty drawable. The avatar is not changed.
                                statusState = UserStatus.None
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_delete),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }

                // The row scrolls sideways when its items are wider than the dialog.
                // rememberScrollState keeps the scroll position across recompositions, and each
                // picker row has its own state.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    // Statuses whose iconId is null are skipped here, so they cannot be chosen
                    // from this row.
                    UserStatus.getUserStatusNoDefault().forEach { status ->
                        status.iconId?.let {
                            Box(
                                modifier = Modifier.clickable {
                                    // Clicking the status that is already selected assigns the
                                    // same value again, so it stays selected rather than toggling
                                    // off.
                                    statusState = status
                                },
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(
                                        id = if (statusState == status) {
                                            R.drawable.ic_status_rounded_bg
                                        } else {
                                            R.drawable.ic_status_dashed_rounded_bg
                                        }
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier.size(40.dp)
                                )
                                Image(
                                    painter = painterResource(it),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }
                }

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.set_your_avatar),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    // Unlike the status, the avatar has no clear button, so once a new avatar is
                    // picked the dialog can only move to another one.
                    UserAvatar.getUserAvatarNoDefault().forEach { avt ->
                        Box(contentAlignment = Alignment.BottomEnd) {
                            Image(
                                painter = painterResource(avt.iconId),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(72.dp)
                                    .clip(CircleShape)
                                    .clickable {
                                        // The preview image at the top reads avatarState, so it
                                        // updates as soon as an avatar is clicked.
                                        avatarState = avt
                                    },
                            )

                            // The outer Box aligns BottomEnd, so the check badge sits on the
                            // lower-right of the 72dp image. The 24dp green circle has 4dp padding
                            // on each side, leaving 24 − 2×4 = 16dp for the check icon.
                            if (avatarState == avt) {
                                Box(
                                    contentAlignment = Alignment.TopStart,
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .size(24.dp)
                                        .background(LocalCustomColors.current.cloverGreen)
                                        .padding(4.dp),
                                ) {
                                    // The icon is tinted with the surface color so that it stands
                                    // out against the green circle.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_download_check),
                                        contentDescription = "",
                                        tint = MaterialTheme.colorScheme.surface,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })
}

/**
 * Preview entry point, rendered in the app theme under the light preview annotation.
 */
@ThemedPreviewLight
@Composable
fun AvatarPickerDialogPreview() {
    LanvoVexTheme {
        // Every argument is left at its default here, so it is not loading and the handlers do
        // nothing.
        AvatarPickerDialog()
    }
}
