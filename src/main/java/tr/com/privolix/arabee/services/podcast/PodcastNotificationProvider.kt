/*
 * Changes the default Media3 notification so that, when a play/pause button is present, the
 * actions become rewind, play/pause and forward, in that order. findPlayPauseButton tags
 * play/pause for compact slot 1, which matches its index in the rebuilt list.
 */
package tr.com.privolix.arabee.services.podcast

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import com.google.common.collect.ImmutableList

class PodcastNotificationProvider(
    context: Context,
) : DefaultMediaNotificationProvider(context) {
    override fun addNotificationActions(
        mediaSession: MediaSession,
        mediaButtons: ImmutableList<CommandButton>,
        builder: NotificationCompat.Builder,
        actionFactory: MediaNotification.ActionFactory,
    ): IntArray {
        var myMediaButtons = mediaButtons
        val playPauseButton = findPlayPauseButton(mediaButtons)
        // Without a play/pause button, the original list passes through unchanged, and no seek
        // buttons are added.
        if (playPauseButton != null) {
            myMediaButtons =
                ImmutableList
                    .builder<CommandButton>()
                    .apply {
                        add(NotificationCustomButton.REWIND.commandButton)
                        add(playPauseButton)
                        add(NotificationCustomButton.FORWARD.commandButton)
                    }.build()
        }

        // The parent builds the actual notification actions from whichever list was chosen.
        return super.addNotificationActions(
            mediaSession,
            myMediaButtons,
            builder,
            actionFactory,
        )
    }
}
