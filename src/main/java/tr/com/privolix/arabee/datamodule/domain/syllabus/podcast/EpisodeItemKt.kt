/*
 * Extension predicates that classify an EpisodeItem by its EpisodeState. The DOWNLOADING case
 * counts only when progress.totalBytes is positive.
 */
@file:JvmName("EpisodeItemKt")

package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

fun EpisodeItem.isDownloading(): Boolean {
    // A DOWNLOADING item whose totalBytes is zero or negative is reported as not downloading.
    return this.state == EpisodeState.DOWNLOADING &&
            this.progress.totalBytes > 0
}

val EpisodeItem.needDownload: Boolean
    get() {
        // ERROR is grouped with NEED_DOWNLOAD, so any item with hasError true also has
        // needDownload true.
        return this.state == EpisodeState.NEED_DOWNLOAD || this.state == EpisodeState.ERROR
    }

val EpisodeItem.hasError: Boolean
    get() {
        return this.state == EpisodeState.ERROR
    }

val EpisodeItem.finishedDownload: Boolean
    get() {
        return this.state == EpisodeState.DONE_DOWNLOADING
    }

val EpisodeItem.cached: Boolean
    get() {
        return this.state == EpisodeState.DOWNLOADED
    }
val EpisodeItem.needRefresh: Boolean
    get() {
        // True for every state except DOWNLOADED, and except DOWNLOADING when totalBytes <= 0.
        // Because && binds tighter than ||, the totalBytes check applies only to the DOWNLOADING
        // term.
        return this.state == EpisodeState.DOWNLOADING && this.progress.totalBytes > 0 || this.state == EpisodeState.NEED_DOWNLOAD ||
                this.state == EpisodeState.ERROR || this.state == EpisodeState.DONE_DOWNLOADING
    }
