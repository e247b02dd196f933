/*
 * Lists the fixed playback speeds on offer and provides a lookup from a raw float back to its enum
 * value.
 */
package tr.com.privolix.arabee.services.podcast

enum class PodcastPlaybackSpeed(val speedValue: Float) {
    SPEED_0_75(0.75f),
    SPEED_1(1f),
    SPEED_1_5(1.5f),
    SPEED_1_75(1.75f),
    SPEED_2(2f),
}

/**
 * Matches each speedValue by exact float equality. Any other value, such as 1.25f or 0.7499f,
 * falls back to SPEED_1.
 */
fun getPodcastPlaybackSpeed(speedValue: Float): PodcastPlaybackSpeed =
    when (speedValue) {
        PodcastPlaybackSpeed.SPEED_0_75.speedValue -> {
            PodcastPlaybackSpeed.SPEED_0_75
        }

        PodcastPlaybackSpeed.SPEED_1.speedValue -> {
            PodcastPlaybackSpeed.SPEED_1
        }

        PodcastPlaybackSpeed.SPEED_1_5.speedValue -> {
            PodcastPlaybackSpeed.SPEED_1_5
        }

        PodcastPlaybackSpeed.SPEED_1_75.speedValue -> {
            PodcastPlaybackSpeed.SPEED_1_75
        }

        PodcastPlaybackSpeed.SPEED_2.speedValue -> {
            PodcastPlaybackSpeed.SPEED_2
        }

        else -> {
            PodcastPlaybackSpeed.SPEED_1
        }
    }
