package tr.com.privolix.arabee.services.podcast

import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import com.google.common.collect.ImmutableList

private const val CUSTOM_COMMAND_FORWARD_ACTION_ID = "FAST_FWD_10"
private const val CUSTOM_COMMAND_REWIND_ACTION_ID = "REWIND_10"

/**
 * Returns the first play/pause button, or null if there is none. It also writes compact-view slot
 * 1 into that button's extras.
 */
fun findPlayPauseButton(
    mediaButtons: ImmutableList<CommandButton>,
) = mediaButtons.firstOrNull { button ->
    button.playerCommand == Player.COMMAND_PLAY_PAUSE
}?.also { button ->
    // Show the play/pause button in the middle slot of the compact notification view
    button.extras.putInt(
        "androidx.media3.session.command.COMPACT_VIEW_INDEX",
        1,
    )
}
