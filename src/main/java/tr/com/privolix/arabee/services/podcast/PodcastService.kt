/*
 * Runs a Media3 media library service that shares an injected ExoPlayer with connected controllers
 * and the media notification. onCreate builds the session around a wrapper that hides queue
 * navigation, shuffle and repeat, then installs the custom notification buttons and a notification
 * provider. The session callback grants each controller the default commands plus the stop command
 * and the buttons' commands, and gives it the button layout once connected. Custom commands seek
 * back, seek forward or stop the service, and onDestroy releases the player before the session.
 */
package tr.com.privolix.arabee.services.podcast

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.OptIn
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
@OptIn(UnstableApi::class)
class PodcastService : Hilt_PodcastService() {
    /**
     * Assigned only in onCreate; onGetSession, onDestroy and onPostConnect read it, so they rely
     * on onCreate having run first.
     */
    private lateinit var mediaLibrarySession: MediaLibrarySession
    /**
     * Built once from every NotificationCustomButton entry. The same list sets the session layout,
     * each controller's layout and the commands granted in onConnect, so a button missing here is
     * neither shown nor accepted.
     */
    private val notificationCustomButtons =
        NotificationCustomButton.entries.map { it.commandButton }

    @Inject
    @Named("podcast-player")
    lateinit var exoPlayer: ExoPlayer

    override fun onCreate() {
        super.onCreate()

        // Tapping the notification opens the app's launch activity; FLAG_IMMUTABLE is required for
        // pending intents on recent Android versions, and request code 0 with FLAG_UPDATE_CURRENT
        // reuses one intent.
        mediaLibrarySession =
            MediaLibrarySession.Builder(this, ForwardingExoPlayer(exoPlayer), MediaLibrarySessionCallback())
                .setSessionActivity(
                    PendingIntent.getActivity(
                        this,
                        0,
                        packageManager.getLaunchIntentForPackage(packageName),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .build()
        mediaLibrarySession.setCustomLayout(notificationCustomButtons)
        // Installed after the custom layout, so the provider draws the notification for a session
        // that already has its buttons.
        val notificationProvider = PodcastNotificationProvider(this)
        setMediaNotificationProvider(notificationProvider)
    }

    /**
     * Player wrapper that hides queue navigation, shuffle and repeat commands
     * from the session's controllers.
     */
    private inner class ForwardingExoPlayer(player: Player) : ForwardingPlayer(player) {
        /**
         * Takes the wrapped player's commands and removes these seven, so even with several queued
         * items no controller or notification offers skip, shuffle or repeat.
         */
        override fun getAvailableCommands(): Player.Commands =
            super.getAvailableCommands().buildUpon()
                .removeAll(
                    Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
                    Player.COMMAND_SEEK_TO_PREVIOUS,
                    Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
                    Player.COMMAND_SEEK_TO_NEXT,
                    Player.COMMAND_SEEK_TO_MEDIA_ITEM,
                    Player.COMMAND_SET_SHUFFLE_MODE,
                    Player.COMMAND_SET_REPEAT_MODE
                )
                .build()
    }
    private inner class MediaLibrarySessionCallback : MediaLibrarySession.Callback {
        @OptIn(UnstableApi::class)
        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            // Custom commands missing from this set are refused by Media3 before onCustomCommand
            // runs, so the stop command and every button command must be added here.
            val availableSessionCommands =
                MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
                    .add(SessionCommand(STOP_SESSION_COMMAND, Bundle.EMPTY))
            // Buttons that have no session command, such as plain player-command buttons, are
            // skipped by the null check.
            notificationCustomButtons.forEach { commandButton ->
                commandButton.sessionCommand?.let { sessionCommand ->
                    availableSessionCommands.add(sessionCommand)
                }
            }
            return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(availableSessionCommands.build())
                .build()
        }

        @OptIn(UnstableApi::class)
        override fun onPostConnect(session: MediaSession, controller: MediaSession.ControllerInfo) {
            // Skips the per-controller layout call when there are no buttons to show.
            if (notificationCustomButtons.isNotEmpty()) {
                mediaLibrarySession.setCustomLayout(controller, notificationCustomButtons)
            }
        }

        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: List<MediaItem>
        ): ListenableFuture<List<MediaItem>> {
            return super.onAddMediaItems(mediaSession, controller, mediaItems)
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            // The three checks are separate ifs rather than a chain, and an unknown action falls
            // through all of them yet still returns success.
            if (customCommand.customAction == NotificationCustomButton.REWIND.customAction) {
                session.player.seekBack()
            }

            if (customCommand.customAction == NotificationCustomButton.FORWARD.customAction) {
                session.player.seekForward()
            }

            if (customCommand.customAction == STOP_SESSION_COMMAND) {
                stopService()
            }

            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    /**
     * Swiping the app away from recents stops the service even while audio is playing.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        stopService()
    }
    override fun onDestroy() {
        // The session's player is the forwarding wrapper, so releasing it passes through to the
        // injected ExoPlayer; it is released before the session that holds it.
        mediaLibrarySession.player.release()
        mediaLibrarySession.release()
        super.onDestroy()
        SentryLogcatAdapter.e("PodcastService", "onDestroy: Service")
    }

    /**
     * Removes the foreground notification and stops the service.
     */
    fun stopService() {
        // STOP_FOREGROUND_REMOVE exists only from API 24, so older devices use the boolean
        // overload, where true also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            stopForeground(STOP_FOREGROUND_REMOVE)
        else
            stopForeground(true)

        stopSelf()
    }

    /**
     * Every controller gets the same single session, whatever its ControllerInfo.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? {
        return mediaLibrarySession
    }

    companion object {
        /**
         * Command to stop the session completely.
         */
        @Suppress("unused")
        const val STOP_SESSION_COMMAND = "stopSession"
    }
}
