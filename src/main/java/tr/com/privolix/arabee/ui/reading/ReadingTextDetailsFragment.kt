/*
 * Shows the details of one reading text and links it to audio playback. onCreate reads the text
 * id, level title and URL-encoded image URL from the arguments, and the view implementation is
 * then built from the id and image URL. Once the view exists, the fragment collects the text state
 * from the nav-graph-scoped ReadingViewModel. Each successful result registers the first
 * question's audio with the activity-scoped PlaybackViewModel when that question has changed, and
 * then hands the data to the view. Clicking an answer stores it in the shared view model before
 * opening the linguistic dialog.
 */
package tr.com.privolix.arabee.ui.reading

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.transition.MaterialContainerTransform
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextAnswer
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextQuestionDetail
import tr.com.privolix.arabee.services.podcast.PodcastMediaType
import tr.com.privolix.arabee.services.podcast.createMetaItemReading
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel
import tr.com.privolix.arabee.ui.reading.view.ReadingTextDetailsView
import tr.com.privolix.arabee.ui.reading.view.ReadingTextDetailsViewImpl
import tr.com.privolix.arabee.ui.reading.viewmodel.ReadingViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

class ReadingTextDetailsFragment : BaseFragment(),
    ReadingTextDetailsView.Listener {

    companion object {
        /**
         * Keys read from the arguments bundle in onCreate; a missing key leaves 0L or an empty
         * string.
         */
        private const val TEXT_ID = "textId"
        private const val LEVEL_TITLE = "levelTitle"
        private const val IMAGE_URL = "imageUrl"
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////                                                                                        ////
    ////  @region VARIABLES                                                                     ////
    ////                                                                                        ////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private var textId: Long = 0L
    /**
     * Scoped to the activity, so the same playback state and podcast connection are shared beyond
     * this fragment's lifetime.
     */
    private val playbackViewModel: PlaybackViewModel by activityViewModels()
    /**
     * One instance is shared across the reading_nav graph, so the answer set in onTextClicked
     * remains in the same instance after navigating.
     */
    private val mViewModel: ReadingViewModel by hiltNavGraphViewModels(R.id.reading_nav)

    /**
     * Assigned in onCreateView; observeViewModel runs from onViewCreated, after the assignment.
     */
    lateinit var mView: ReadingTextDetailsView

    /**
     * Last question registered for playback; the != check uses equals, so a repeated emission of
     * equal data does not reset the media item.
     */
    var currentTextQuestionDetail: TextQuestionDetail? = null
    private var levelTitle = ""
    private var imageUrl = ""

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////                                                                                        ////
    ////  @region LIFECYCLE_METHODS                                                             ////
    ////                                                                                        ////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Container transform for the shared-element entry, drawn in fragment_container with a
        // transparent scrim and white container colors.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.fragment_container
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }

        // With no arguments, textId stays 0L and both strings stay empty.
        arguments?.let {
            textId = it.getLong(TEXT_ID, 0L)
            levelTitle = it.getString(LEVEL_TITLE, "")
            imageUrl = it.getString(IMAGE_URL, "")
            // The image URL arrives URL-encoded and is decoded only when present; decoding also
            // turns '+' into a space.
            if (imageUrl.isNotEmpty()) {
                imageUrl = URLDecoder.decode(imageUrl, "UTF-8")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needs textId and imageUrl, which onCreate sets before onCreateView runs.
        mView = ReadingTextDetailsViewImpl(inflater, container, textId, imageUrl)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("readingTextDetailsScreen")

        // The entry transition waits for the first pre-draw, so it starts on a laid-out view.
        postponeEnterTransition()
        view.doOnPreDraw {
            startPostponedEnterTransition()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Both the text collector and the media-controls-height collector are started inside the
        // same launchInStart block.
        launchInStart(this) {
            mViewModel.text.launchCollectLatest(this) { res ->
                (res as? BaseRes.Body)?.body?.let {
                    // Only the first question drives playback; an empty list skips playback
                    // registration but still passes the text to the view.
                    if (it.questions.isNotEmpty()) {
                        val textQuestion = it.questions[0].textData.textQuestion
                        if (currentTextQuestionDetail != textQuestion) {
                            currentTextQuestionDetail = textQuestion
                            addPlaybackMediaItem(textQuestion)
                        }
                    }
                    // The 500 ms wait runs on the main dispatcher after playback registration, so
                    // the media item is set before the text is shown.
                    withContext(Dispatchers.Main.immediate) {
                        delay(500)
                        mView.setTextData(it)
                    }
                }
                // Error results go to the shared error handler with an empty callback; other
                // non-body states are ignored.
                if (res is BaseRes.Error) handleGeneralError(res.toUiError()) {}
            }

            playbackViewModel.mediaControlsHeight
                .launchCollectLatest(this) { height ->
                    if (height > 0) {
                        mView.setViewBottomPadding(height)
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view implementation release its own resources when the fragment's view goes
        // away.
        mView.destroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the connection is tied to onDestroy rather than onDestroyView, so a view
        // recreated from the back stack keeps the connection.
        playbackViewModel.stopPodcastConnection()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////                                                                                        ////
    ////  @region LISTENR_METHODS                                                               ////
    ////                                                                                        ////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onBackClicked() {
        // Navigation up happens only when clickDelayed returns a non-null value.
        clickDelayed()?.let { safeNavigateUp() }
    }

    override fun onTextClicked(textAnswer: TextAnswer) {
        // The answer is stored before navigating, so the dialog destination inside the same graph
        // can read it from the shared view model.
        mViewModel.setAnswer(textAnswer)
        safeNavigate(
            ReadingTextDetailsFragmentDirections.actionReadingTextDetailsFragmentToReadingTextLinguisticDialog()
        )
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////                                                                                        ////
    ////  @region PRIVATE_METHODS                                                               ////
    ////                                                                                        ////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun addPlaybackMediaItem(textQuestion: TextQuestionDetail) {
        // Builds the media item from the question's text, sound and image plus the level title
        // from the arguments, and passes it with PodcastMediaType.Reading(false, 0L).
        playbackViewModel.setPlaybackMediaItem(
            createMetaItemReading(
                title = textQuestion.text,
                levelTitle = levelTitle,
                soundUrl = textQuestion.sound,
                imageUrl = textQuestion.image
            ),
            PodcastMediaType.Reading(false, 0L)
        )
    }

}
