/*
 * Shows the sections (targets) of one lesson and decides what a tap on a section opens. The
 * fragment reads the lesson id and download flag from its arguments and asks the shared view
 * model's syllabus manager for that lesson's targets. It then observes the resulting live data and
 * hands matching lessons to a SectionsView, which reports clicks back through its listener. Taps
 * are routed by offline state, lock state, guest status and email verification to a dialog, the
 * payment screen or a question activity. When the user comes back from such a screen, onResume
 * uses flags left in the shared view model to reload the targets or to leave the lesson.
 */
package tr.com.privolix.arabee.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.ui.home.view.SectionsView
import tr.com.privolix.arabee.ui.home.view.SectionsViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.question.QuestionChatActivity
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class SectionsFragment : Hilt_SectionsFragment(), SectionsView.Listener
{
	// Starts true, so the first onResume after creation skips the refresh check. Only onPause sets
	// it to false, so only a return to this screen runs that check.
	private var isFragResumed = true
	// Stays 0 when no arguments are given. It is used to request targets, to filter the observed
	// lesson and to build the view.
	private var lessonId = 0L
	// Only consulted for offline users in offline mode.
	private var isDownloaded = false
	private lateinit var mView: SectionsView
	// Scoped to the activity, so flags that other screens set on the same view model instance are
	// visible here.
	private val mViewModel: HomeViewModelNew by activityViewModels()

	// Both getters are evaluated on each access, so a click sees the mode that is current at click
	// time.
	private val inOfflineMode get() = mViewModel.isInOfflineMode()
	private val offlineUser get() = mViewModel.offlineUser

	//--------------------------------------------------------------------------

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		sharedElementEnterTransition = MaterialContainerTransform().apply {
			drawingViewId = R.id.fragment_container
			duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
			scrimColor = Color.TRANSPARENT
			setAllContainerColors(ContextCompat.getColor(requireContext(), R.color.colorWhite))
		}

		// The arguments must be read before getTargets so that the request uses the passed id
		// rather than 0.
		arguments?.let {
			lessonId = it.getLong(LESSON_ID, 0L)
			isDownloaded = it.getBoolean(IS_DOWNLOADED, false)
		}
		// The request is sent before any view exists. Its result is delivered through
		// lessonTargets, which is only observed from onViewCreated.
		mViewModel.syllabusManager.getTargets(lessonId)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		// mView must exist before observeViewModel runs, because both the observer and the
		// spotlight hint call into it.
		mView = SectionsViewImpl(inflater, container, lessonId)
		mView.registerListener(this)
		return mView.rootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		// The transition resumes only inside the setSections callback. If no lesson with a
		// matching id arrives, the transition stays postponed.
		postponeEnterTransition()
		sendFirebaseScreenNames("sectionScreen")
		observeViewModel()
	}

	private fun observeViewModel()
	{
		mViewModel.syllabusManager.lessonTargets.observe(viewLifecycleOwner) { lesson ->
			// در مواردی که زیاد پست ها پشت سر هم خونده میشه و سریع جواب میده، ممکنه
			// همیشه آخری برای اینجا بیاد و این فرگمنت رو سیو نکرده باشه و مشکل ایجاد بشه
			// پس باید چک کنیم که فقط وقتی آبجکت میاد که آی دی اون با چیزی که میخواستیم یکی باشه
			if (lesson != null) if (lesson.id == lessonId) mView.setSections(lesson) {
				startPostponedEnterTransition()
			}
		}

		launchInStart(this) {
			// observe open premium
			mViewModel.homePageManager.metaOffer.launchCollectLatest(this) {  if (it) openPaymentScreen() }

			// show the section spotlight hint only once
			if (!mViewModel.sectionPageHintSeen)
			{
				// short pause before showing the hint
				delay(400)

				// The flag is stored before the spotlight is shown, so the hint is marked as seen
				// even if displaying it is cut short.
				mViewModel.setSectionPageHintSeen(true)
				mView.showSpotlightViews(this@SectionsFragment)
			}
		}
	}

	override fun onResume()
	{
		super.onResume()

		// the reason for this check is to prevent updating targets before entering this page
		if (!isFragResumed)
		{
			isFragResumed = true
			// The flag is cleared at once so that a later resume does not repeat the reload or the
			// back navigation.
			val updateLessonTargets = mViewModel.syllabusHelper.shouldUpdateLessonTargets
			if (updateLessonTargets)
			{
				mViewModel.syllabusHelper.shouldUpdateLessonTargets = false

				// refresh user meta when the remember offer is pending for a non-premium user
				if (mViewModel.getShowRememberOffer() && !mViewModel.premiumUser)
				{
					mViewModel.setShowRememberOffer(false)
					mViewModel.homePageManager.refreshUserMeta()
				}

				// lesson finished: go back, otherwise reload the targets
				val lessonCompleted = mViewModel.syllabusHelper.lessonCompleted
				// Example: returning from a finished lesson with both flags true clears both flags
				// and navigates up instead of calling getTargets.
				if (lessonCompleted)
				{
					mViewModel.syllabusHelper.lessonCompleted = false
					onBackClicked()
				}
				else
				{
					mViewModel.syllabusManager.getTargets(lessonId)
				}
			}
		}
	}

	override fun onPause()
	{
		super.onPause()
		isFragResumed = false
	}

	override fun onBackClicked()
	{
		safeNavigateUp()
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		// mView outlives its views across back-stack transitions and is replaced in the next
		// onCreateView.
		mView.destroyView()
	}

	//--------------------------------------------------------------------------

	override fun onSectionClicked(targetRes: TargetRes, position: Int)
	{
		// A null result ends the handler, so the tap is ignored.
		clickDelayed() ?: return

		// Checks run in order: offline mode, then lock, guest, unverified-with-reminder, and
		// finally a direct start. A locked target in offline mode is not sent to payment.
		if (inOfflineMode)
		{
			if (offlineUser)
			{
				if (isDownloaded)
				{
					// offline user, lesson downloaded
					startTarget(targetRes)
				}
				else
				{
					// offline user, lesson not downloaded
					showLessonOfflineDialog()
				}
			}
			else
			{
				// offline mode without an offline user
				showOfflineModeDialog()
			}
		}
		else
		{
			// online mode
			if (targetRes.unlocked == UnlockedStatus.Locked)
			{
				// prevent clicking on locked targets
				openPaymentScreen()
			}
			else if (mViewModel.guestUser)
			{
				// Guests get a sign-up dialog that carries the target details, so the dialog can
				// continue to the chosen target.
				val direction = SectionsFragmentDirections.actionSectionsFragmentToSingUpFreeDialog(
					targetRes.isBot.value,
					targetRes.id,
					targetRes.title,
					targetRes.status == ProgressStatus.Finished,
					mViewModel.getShouldCompleteProfile()
				)
				safeNavigate(direction)
			}
			else if (!mViewModel.verifiedUser && mViewModel.userProfileHelper.verificationEmailReminder)
			{
				// The reminder is cleared before navigating, so it is shown once and the next tap
				// on an unlocked target starts it directly.
				mViewModel.userProfileHelper.verificationEmailReminder = false
				val userEmail = mViewModel.userEmail
				val direction = SectionsFragmentDirections.actionSectionsFragmentToVerificationEmailReminderFragment(
					userEmail,
					targetRes.isBot.value,
					targetRes.id,
					targetRes.title,
					targetRes.status == ProgressStatus.Finished
				)
				safeNavigate(direction)
			}
			else
			{
				startTarget(targetRes)
			}
		}
	}

	//--------------------------------------------------------------------------

	fun openPaymentScreen()
	{
		val direction = HomeNavNewDirections.actionToPaymentFragmentNew()
		safeNavigate(direction)
	}

	private fun startTarget(targetRes: TargetRes)
	{
		// Chat-bot dialogues open QuestionChatActivity, which also receives the title. All other
		// target types open QuestionsActivity. Both receive the finished flag and the offline
		// mode.
		if (targetRes.isBot == TargetType.ChatBotDialogue)
		{
			runBaseActivity {
				val questionsIntent = QuestionChatActivity.getQuestionsIntent(
					this,
					targetRes.id,
					targetRes.title,
					targetRes.status == ProgressStatus.Finished,
					inOfflineMode
				)
				// The host activity is not finished, so returning from the questions brings this
				// fragment back through onResume.
				goToActivityWithIntentWithoutFinish(this, questionsIntent)
			}
		}
		else
		{
			runBaseActivity {
				val questionsIntent = QuestionsActivity.getQuestionsIntent(
					this,
					targetRes.id,
					targetRes.status == ProgressStatus.Finished,
					inOfflineMode
				)
				goToActivityWithIntentWithoutFinish(this, questionsIntent)
			}
		}
	}

	private fun showOfflineModeDialog()
	{
		val direction = HomeNavNewDirections.actionToOfflineModeDialog()
		safeNavigate(direction)
	}

	private fun showLessonOfflineDialog()
	{
		val direction = HomeNavNewDirections.actionToOfflineLessonDialog()
		safeNavigate(direction)
	}

	//--------------------------------------------------------------------------

	companion object
	{
		// Argument keys read in onCreate; callers must use the same strings.
		private const val IS_DOWNLOADED = "isDownloaded"
		private const val LESSON_ID = "selectedLessonId"
	}
}
