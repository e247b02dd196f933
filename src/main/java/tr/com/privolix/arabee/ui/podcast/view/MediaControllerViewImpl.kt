/*
 * Inflates the player controller layout and forwards user input to every registered listener,
 * while the owner pushes playback state into the widgets. Clicks arrive through one onClick that
 * maps view ids to listener calls. Seek bar changes are forwarded only when the user makes them,
 * so updateSeekbar calls from playback do not echo back as seeks. Durations and positions are
 * millisecond values shown as mm:ss. After destroyView, methods that read binding throw, while
 * those that use _binding do nothing.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutMediaControllerDialogNewBinding
import tr.com.privolix.arabee.services.podcast.PodcastMediaMetaData
import tr.com.privolix.arabee.services.podcast.PodcastMediaType
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.functions.loadImageInto

class MediaControllerViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    title: String
) :
    BaseObservableViewMvc<MediaControllerView.Listener>(), MediaControllerView {

    private var _binding: LayoutMediaControllerDialogNewBinding? = null
    /**
     * Checked accessor that throws IllegalStateException if it is read after destroyView has
     * cleared _binding.
     */
    private val binding get() = checkNotNull(_binding)

    init {
        _binding = LayoutMediaControllerDialogNewBinding.inflate(inflater, parent, false)
        rootView = binding.root
        binding.rlIncreaseTime.setOnClickListener(this)
        binding.rlDecreaseTime.setOnClickListener(this)
        binding.vsPlayPause.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.rlClose.setOnClickListener(this)
        binding.flSpeed.setOnClickListener(this)
        // This is only the initial title. setMediaMetaDataViewDetails overwrites it with
        // metaData.title for Podcast and Reading media.
        binding.tvEpName.text = title
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made by updateSeekbar have fromUser false, so they are not reported back
                // to listeners.
                if (fromUser) {
                    for (listener in listeners) {
                        // The bar's max is metaData.duration, so progress is a millisecond
                        // position on the same scale.
                        listener.updateDurationFromUser(progress.toLong())
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    companion object {
        // Child indices of the play/pause view switcher
        private const val MEDIA_PLAY_STATE = 1
        private const val MEDIA_PAUSE_STATE = 0
    }

    /**
     * A null state leaves the icon unchanged. The switcher flips only when the displayed child
     * disagrees with isPlaying. For example, child 1 with isPlaying false becomes child 0. Any
     * child index other than 0 or 1 is left as it is.
     */
    override fun changePlayPauseIcon(isPlaying: Boolean?) {
        isPlaying?.let {
            if (binding.vsPlayPause.displayedChild == MEDIA_PLAY_STATE && !isPlaying) {
                binding.vsPlayPause.displayedChild = MEDIA_PAUSE_STATE
            } else if (binding.vsPlayPause.displayedChild == MEDIA_PAUSE_STATE && isPlaying) {
                binding.vsPlayPause.displayedChild = MEDIA_PLAY_STATE
            }
        }
    }

    override fun updateSeekbar(progress: Long) {
        // Also refreshes the elapsed-time label, so the bar and the text always show the same
        // position.
        binding.sbProgress.progress = progress.toInt()
        setTimeToTextView(progress)
    }

    override fun setMediaMetaDataViewDetails(metaData: PodcastMediaMetaData) {
        _binding?.apply {
            // Sets the seek bar range to the track length, so seek progress and updateSeekbar
            // values are both in milliseconds.
            sbProgress.max = metaData.duration.toInt()
            // UTC keeps the device time zone offset out of the formatted length. For example,
            // 125000 ms formats as 02:05.
            val totalTime = SimpleDateFormat("mm:ss", Locale.ENGLISH)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(metaData.duration)
            tvTotalTime.text = totalTime
            tvTotalTime.visibility = View.VISIBLE

            // Podcast media shows the series name and description. Reading media hides them with
            // INVISIBLE, which keeps their layout space, and loads artwork instead. None changes
            // only the duration widgets.
            when (metaData.mediaType) {
                is PodcastMediaType.Podcast -> {
                    tvSeriesName.visibility = View.VISIBLE
                    tvEpDesc.visibility = View.VISIBLE
                    tvEpName.text = metaData.title
                    tvSeriesName.text = metaData.albumTitle
                    tvEpDesc.text = metaData.description
                }
                is PodcastMediaType.Reading -> {
                    tvSeriesName.visibility = View.INVISIBLE
                    tvEpDesc.visibility = View.INVISIBLE
                    tvEpName.text = metaData.title
                    loadImageInto(rootContext, ivMediaArtwork, metaData.artworkUri)
                }
                PodcastMediaType.None -> {}
            }
        }
    }

    override fun setPlaybackSpeed(speed: Float) {
        _binding?.apply {
            // A whole-number speed drops its decimal part. For example, 1.0 shows as "1x" and 1.5
            // shows as "1.5x".
            val currSpeed = if (speed % (1).toFloat() == 0f) speed.toInt().toString() else speed.toString()
            tvSpeed.text = "${currSpeed}x"
        }
    }

    /**
     * Uses the same mm:ss UTC formatting as the total time, so the elapsed and total labels line
     * up. For example, 61000 ms becomes 01:01.
     */
    private fun setTimeToTextView(ms: Long) {
        val time = SimpleDateFormat("mm:ss", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)
        binding.tvElapsedTime.text = time
    }

    /**
     * A null view or an unmatched id is ignored. Both btnBack and rlClose map to the same
     * onBackClicked callback.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlIncreaseTime -> {
                for (listener in listeners) {
                    listener.fastForward()
                }
            }
            R.id.rlDecreaseTime -> {
                for (listener in listeners) {
                    listener.rewind()
                }
            }
            R.id.vsPlayPause -> {
                for (listener in listeners) {
                    listener.onPlayPauseMediaClicked()
                }
            }
            R.id.flSpeed -> {
                for (listener in listeners) {
                    listener.onPlaybackSpeedClicked()
                }
            }
            R.id.btnBack, R.id.rlClose -> {
                for (listener in listeners) {
                    listener.onBackClicked()
                }
            }
        }
    }

    /**
     * Drops the binding reference; any later call that goes through binding will throw.
     */
    override fun destroyView() {
        _binding = null
    }
}
