package tr.com.privolix.arabee.services.podcast

import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import com.google.common.collect.ImmutableList

private const val CUSTOM_COMMAND_FORWARD_ACTION_ID = "FAST_FWD_10"
private const val CUSTOM_COMMAND_REWIND_ACTION_ID = "REWIND_10"

/**
 * The notification's own seek buttons. They are session commands rather than player commands, so
 * PodcastService must grant each one to its controllers and handle it in onCustomCommand.
 */
enum class NotificationCustomButton(
    val customAction: String,
    icon: Int,
    displayName: String,
) {
    REWIND(CUSTOM_COMMAND_REWIND_ACTION_ID, CommandButton.ICON_SKIP_BACK_10, "Rewind"),
    FORWARD(CUSTOM_COMMAND_FORWARD_ACTION_ID, CommandButton.ICON_SKIP_FORWARD_10, "Forward");

    val commandButton: CommandButton =
        CommandButton.Builder(icon)
            .setDisplayName(displayName)
            .setSessionCommand(SessionCommand(customAction, Bundle.EMPTY))
            .build()
}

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
