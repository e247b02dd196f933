/*
 * Holds reusable composable lambdas that render the alphabet screen, its initial review dialog, or
 * its content with either sample or absent progress; none keep state, so each call just invokes
 * one composable.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterItemData
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingProgressRes

internal object ComposableSingletonsMyArabicAlphabetScreenKt {
    /**
     * Needs a LazyItemScope receiver, so it can only run as a lazy list item; lambda_2 has the
     * same body.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        MyArabicAlphabetScreen()
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        MyArabicAlphabetScreen()
    }
    /**
     * Takes no receiver and, like lambda_4, shows the dialog with no arguments.
     */
    internal val lambda_3: @Composable () -> Unit = {
        InitialLessonReviewDialog()
    }
    internal val lambda_4: @Composable () -> Unit = {
        InitialLessonReviewDialog()
    }

    // Sample progress: 28 placeholder letters and 5 placeholder letters with an empty match string
    internal val lambda_5: @Composable () -> Unit = {
        MyArabicAlphabetScreenContent(trainingProgress = TrainingProgressRes(List(28, init = {
            LetterBody("\u062B", LetterItemData("\u062B", emptyList(), "T", ""), 0.5F)
        }), List(5, init = { LetterBody("\u062B", LetterItemData("", emptyList(), "T", ""), 0.5F) })))
    }
    /**
     * Supplies null progress, the counterpart to lambda_5's filled sample.
     */
    internal val lambda_6: @Composable () -> Unit = {
        MyArabicAlphabetScreenContent(trainingProgress = null)
    }
}
