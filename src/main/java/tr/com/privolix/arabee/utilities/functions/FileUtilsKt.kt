/*
 * Loads images into ImageViews with Glide using a cross-fade, and builds paths for downloaded
 * media under the Assets folder in the app's filesDir. loadQstImage uses the same path rule as the
 * video and audio helpers. It checks for a local copy named after the last URL segment and loads
 * that file if it exists, otherwise it loads the URL itself. deleteFile moves through plain,
 * canonical-path and recursive deletion until the file is gone.
 */
package tr.com.privolix.arabee.utilities.functions

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import java.io.File

import tr.com.privolix.arabee.R

fun loadImageIntoWithPlaceholder(context: Context, imageView: ImageView, imageName: String) {
    val drawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    // DATA disk caching stores the fetched source data. The placeholder drawable is shown while
    // loading and again if the load fails.
    Glide.with(context).load(imageName)
        .transition(withCrossFade(drawableCrossFadeFactory))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .into(imageView)
}

fun loadImageInto(context: Context, imageView: ImageView, imageName: String) {
    val drawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context).load(imageName)
        .transition(withCrossFade(drawableCrossFadeFactory))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

fun loadImageInto(context: Context, imageView: ImageView, imageUri: Uri) {
    val drawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context).load(imageUri)
        .transition(withCrossFade(drawableCrossFadeFactory))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

fun loadQstImage(context: Context, imageView: ImageView, imageName: String) {

    val drawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    val imagePathStorage = getImagePathStorage(context, imageName)
    val existingFile = File(imagePathStorage)

    // A local copy takes priority and is loaded with Glide's default cache settings. Only the
    // remote fallback sets the DATA strategy.
    if (existingFile.exists()) {
        Glide.with(context).load(existingFile).transition(withCrossFade(drawableCrossFadeFactory)).into(imageView)
    } else {
        Glide.with(context)
            .load(imageName)
            .transition(withCrossFade(drawableCrossFadeFactory))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }
}

fun getVideoPathStorage(context: Context, videoUrl: String): String {
    // The name is everything after the last slash, so a/b/clip.mp4 gives clip.mp4. With no slash,
    // lastIndexOf is -1 and the whole string is used. Any query string stays in the name.
    val videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1)
    return context.filesDir.absolutePath + File.separator + "Assets" + File.separator + videoName
}

private fun getImagePathStorage(context: Context, imageUrl: String): String {
    val imageName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
    return context.filesDir.absolutePath + File.separator + "Assets" + File.separator + imageName
}

fun getAudioPathStorage(context: Context, audioUrl: String): String {
    val audioName = audioUrl.substring(audioUrl.lastIndexOf("/") + 1)
    return context.filesDir.absolutePath + File.separator + "Assets" + File.separator + audioName
}

/**
 * Returns true when the file did not exist. If a plain delete fails or the file is still there, it
 * retries through the canonical path. After that it falls back to deleteRecursively, which also
 * removes directory contents.
 */
fun File.deleteFile(): Boolean {
    var isDeleted = if (this.exists()) {
        this.delete()
    } else {
        true
    }
    if (!isDeleted || this.exists()) {
        isDeleted = this.canonicalFile.delete()
        if (!isDeleted || this.exists()) {
            isDeleted = this.deleteRecursively()
        }
    }
    return isDeleted
}

/**
 * The extension runs from after the last dot to the last question mark, or to the end, so
 * clip.mp3?x=1 gives mp3. With no dot, the start is 0 and the text up to the question mark is
 * returned.
 */
fun String.getUrlExtension() =
    substring(lastIndexOf('.') + 1, if (lastIndexOf('?') != -1) lastIndexOf('?') else length)

/**
 * Unlike the other path helpers, the name is used as given, with no slash stripping, and is placed
 * in a podcast subfolder.
 */
fun getEpisodePathStorage(context: Context, episodeFileName: String) =
    context.filesDir.absolutePath + File.separator + "Assets" + File.separator + "podcast" + File.separator + episodeFileName
