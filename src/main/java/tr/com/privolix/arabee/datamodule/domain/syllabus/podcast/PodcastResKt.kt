/*
 * Extensions on PodcastEpisode. needDownload is true whenever oldVersion differs from version; for
 * example, 2 and 3 give true. isLocked matches only UnlockedStatus.Locked.
 */
@file:JvmName("PodcastResKt")

package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

val PodcastEpisode.needDownload: Boolean
    get() {
        return this.oldVersion != this.version
    }

fun PodcastEpisode.isLocked(): Boolean{
    return this.unlocked == UnlockedStatus.Locked
}
