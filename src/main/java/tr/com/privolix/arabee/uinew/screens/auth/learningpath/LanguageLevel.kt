package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.annotation.StringRes
import tr.com.privolix.arabee.R

/**
 * The two ways into the course. analyticsKey names the choice in the LearningPath event and
 * firebaseKey the path in the OnboardingComplete event; both keep the values the reports know.
 */
enum class LanguageLevel(
    val analyticsKey: String,
    val firebaseKey: String,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
) {
    NewToArabic("is_new", "new", R.string.new_to_arabic, R.string.new_to_arabic_desc),
    AlreadyKnowSomeArabic(
        "know_arabic",
        "placement_test",
        R.string.already_know_some_arabic,
        R.string.already_know_some_arabic_desc,
    ),
}
