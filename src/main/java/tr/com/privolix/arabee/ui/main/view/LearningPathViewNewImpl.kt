/*
 * Runs a two-page onboarding view in which a view switcher moves between a language list and a
 * level choice, while a top progress bar's layout weight is animated as pages change. A language
 * tap arrives through the adapter callback and is passed on to listeners. A level-card tap
 * highlights that card, fills the bar and notifies listeners. Back on the level page slides to the
 * language page, while back on the language page is passed to listeners. Once destroyView has run,
 * every method that reads binding fails, but a running bar animation checks _binding first.
 */
package tr.com.privolix.arabee.ui.main.view

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentLearningPathNewV3Binding
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.fragment.profile.adapter.LangAdapter

class LearningPathViewNewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseObservableViewMvc<LearningPathViewNew.Listener>(), LearningPathViewNew {

    private var _binding: FragmentLearningPathNewV3Binding? = null
    /**
     * This getter throws NullPointerException after destroyView has set _binding to null, so it is
     * valid only between init and destroyView.
     */
    private val binding get() = _binding!!
    private var selectedLang = LocaleEnum.Unrecognized

    companion object {
        /**
         * These are child indices of vsUserProperties, so they must match the order of its
         * children in the layout: 0 is the language list and 1 is the level choice.
         */
        const val LANGUAGE_SCREEN = 0
        const val LEVEL_SCREEN = 1
    }

    /**
     * The adapter starts with an empty list and no selected locale, and updateLang fills it later;
     * the lambda receives the locale the user tapped.
     */
    private val langAdapter: LangAdapter =
        LangAdapter(ArrayList(), LocaleEnum.Unrecognized) {
            for (listener in listeners) {
                selectedLang = it
                // Listener entries are nullable here, so a null entry would throw on this call.
                listener!!.onLangClicked(it)
            }
        }

    init {
        // The layout is not attached to parent; the caller attaches the root that setRootView
        // receives.
        _binding = FragmentLearningPathNewV3Binding.inflate(inflater, parent, false)
        setRootView(binding.root)
        // The back icon and both level cards share this class's onClick, which picks the action by
        // view id.
        binding.rlBackIcon.setOnClickListener(this)
        binding.inLearningPath.cvNewToArabic.setOnClickListener(this)
        binding.inLearningPath.cvKnowArabic.setOnClickListener(this)
        binding.inChooseLanguage.rvLanguage.adapter = langAdapter
    }

    override fun updateLang(activeLang: List<UiLocale>) {
        // Only active locales reach the adapter, in their original order: for example, four
        // locales with one inactive give the adapter three.
        val newLangList = ArrayList<UiLocale>()
        activeLang.forEach {
            if (it.isActive) {
                newLangList.add(it)
            }
        }

        langAdapter.updateLang(newLangList)
    }

    override fun changePTCardVisibility(visible: Boolean) {
        // GONE also removes the card's space from the layout, not just its drawing.
        binding.inLearningPath.cvKnowArabic.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun goToLevelScreen() {
        // The slide animations must be set before displayedChild changes, or the switch would use
        // whatever animations were set last, which may be the backward ones from onBackClicked.
        binding.vsUserProperties.setInAnimation(rootContext, R.anim.enter_from_end)
        binding.vsUserProperties.setOutAnimation(rootContext, R.anim.exit_to_start)
        binding.vsUserProperties.displayedChild = LEVEL_SCREEN
        listeners.forEach { it!!.sendFirebaseScreen("levelScreen") }
        // This runs after the page switch, so the target weight is computed for the level page.
        increaseTopProgressBar()
    }

    override fun increaseTopProgressBar(lastPage: Boolean) {
        // The target weight is 1 when lastPage is true, 0.3 while the language page is shown, and
        // 0.6 on any other page; for example, going forward to the level page gives 0.6.
        val toVal = if (lastPage) 1f else if (binding.vsUserProperties.displayedChild == LANGUAGE_SCREEN) 0.3f else 0.6f

        // The animation starts from the bar's current weight, so a call made mid-animation
        // continues from where the bar is; for example, 0.3 moves linearly to 0.6 over 350 ms.
        ValueAnimator.ofFloat((binding.ivProgress.layoutParams as LinearLayout.LayoutParams).weight, toVal).apply {
            duration = 350
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                // The view may already be destroyed while the animation is running
                _binding?.let {
                    (it.ivProgress.layoutParams as LinearLayout.LayoutParams).weight =
                        animation.animatedValue as Float
                    // Changing the weight in place does not trigger a new layout, so this call is
                    // needed for the bar to visibly grow.
                    it.ivProgress.requestLayout()
                }
            }
        }.start()
    }

    override fun resetLevelCards() {
        // Both cards go back to the unselected grey that onLevelClicked uses.
        val bgColor = ContextCompat.getColor(binding.root.context, R.color.bg_gray_2)

        binding.inLearningPath.cvNewToArabic.setCardBackgroundColor(bgColor)
        binding.inLearningPath.cvKnowArabic.setCardBackgroundColor(bgColor)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here does nothing.
        when (v?.id) {
            R.id.rlBackIcon -> onBackClicked()
            R.id.cvNewToArabic -> onLevelClicked(true)
            R.id.cvKnowArabic -> onLevelClicked(false)
        }
    }

    private fun onLevelClicked(newToArabic: Boolean) {
        // This is the highlight color for the chosen card; the other card gets grey.
        val bgPurple = ContextCompat.getColor(
            binding.root.context,
            R.color.targetLineYellowLight
        )
        val bgGrey = ContextCompat.getColor(binding.root.context, R.color.bg_gray_2)

        // Choosing a level fills the bar completely before listeners are told.
        increaseTopProgressBar(true)
        if (newToArabic) {
            binding.inLearningPath.cvNewToArabic.setCardBackgroundColor(bgPurple)
            binding.inLearningPath.cvKnowArabic.setCardBackgroundColor(bgGrey)
        } else {
            binding.inLearningPath.cvNewToArabic.setCardBackgroundColor(bgGrey)
            binding.inLearningPath.cvKnowArabic.setCardBackgroundColor(bgPurple)
        }

        for (listener in listeners) {
            listener!!.onLevelClicked(newToArabic)
        }
    }

    override fun onBackClicked() {
        // Only the level page handles back internally; from any other page the back event goes to
        // the listeners.
        if (binding.vsUserProperties.displayedChild == LEVEL_SCREEN) {
            binding.vsUserProperties.setInAnimation(rootContext, R.anim.enter_from_start)
            binding.vsUserProperties.setOutAnimation(rootContext, R.anim.exit_to_end)
            binding.vsUserProperties.displayedChild = LANGUAGE_SCREEN
            listeners.forEach { it!!.sendFirebaseScreen("chooseLanguageScreen") }
            increaseTopProgressBar()
        } else {
            for (listener in listeners) {
                listener!!.onBackClicked()
            }
        }
    }

    override fun destroyView() {
        // After this, the binding getter throws; the animator's update listener reads _binding
        // directly and skips its work.
        _binding = null
    }
}
