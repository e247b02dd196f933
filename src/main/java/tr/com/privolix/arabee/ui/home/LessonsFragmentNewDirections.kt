/*
 * Builds the NavDirections objects for actions leaving the new lessons screen, with one companion
 * factory per action. Actions that take arguments use private data classes that keep the values
 * and turn them into a Bundle each time arguments is read. The four without arguments are
 * ActionOnlyNavDirections wrapping just the action id. Callers only ever see the NavDirections
 * type.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

/**
 * This class contains different implementation used for type-safe navigation
 * between fragment destinations.
 */
public class LessonsFragmentNewDirections private constructor() {
  /**
   * As a data class, two instances with the same selectedLessonId and isDownloaded compare equal,
   * and the key strings below are the only names under which each value is stored.
   */
  private data class ActionLessonsFragmentNewToSectionsFragment(
    public val selectedLessonId: Long,
    public val isDownloaded: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lessonsFragmentNew_to_sectionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("selectedLessonId", this.selectedLessonId)
        result.putBoolean("isDownloaded", this.isDownloaded)
        return result
      }
  }

  private data class ActionLessonsFragmentNewToJumpLessonsDialog(
    public val lessonId: Long,
    public val levelId: Long,
    public val isLevelJump: Boolean,
    public val jumpTo: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lessonsFragmentNew_to_jumpLessonsDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("lessonId", this.lessonId)
        result.putLong("levelId", this.levelId)
        result.putBoolean("isLevelJump", this.isLevelJump)
        // jumpTo is a non-null String, so putString always stores a real value; for example
        // lessonId 12, levelId 4 and isLevelJump false give a Bundle with four entries, one per
        // constructor field.
        result.putString("jumpTo", this.jumpTo)
        return result
      }
  }

  private data class ActionLessonsFragmentNewToSingUpFreeDialog2(
    public val shouldCompleteProfile: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lessonsFragmentNew_to_singUpFreeDialog2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldCompleteProfile", this.shouldCompleteProfile)
        return result
      }
  }

  public companion object {
    public fun actionLessonsFragmentNewToSectionsFragment(selectedLessonId: Long,
        isDownloaded: Boolean): NavDirections =
        ActionLessonsFragmentNewToSectionsFragment(selectedLessonId, isDownloaded)

    /**
     * This action and the three after it pass no arguments, so their Bundle is empty and only the
     * action id selects the route.
     */
    public fun actionLessonsFragmentNewToLevelsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lessonsFragmentNew_to_levelsFragment)

    public fun actionLessonsFragmentNewToReviewMistakesMsgDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lessonsFragmentNew_to_reviewMistakesMsgDialog)

    public fun actionLessonsFragmentNewToInactiveReviseLessonDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lessonsFragmentNew_to_inactiveReviseLessonDialog)

    public fun actionLessonsFragmentNewToInactiveLessonDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lessonsFragmentNew_to_inactiveLessonDialog)

    public fun actionLessonsFragmentNewToJumpLessonsDialog(
      lessonId: Long,
      levelId: Long,
      isLevelJump: Boolean,
      jumpTo: String
    ): NavDirections = ActionLessonsFragmentNewToJumpLessonsDialog(lessonId, levelId, isLevelJump,
        jumpTo)

    public fun actionLessonsFragmentNewToSingUpFreeDialog2(shouldCompleteProfile: Boolean):
        NavDirections = ActionLessonsFragmentNewToSingUpFreeDialog2(shouldCompleteProfile)
  }
}
