/*
 * Keeps in-memory syllabus flags and a counter that only grows through incOnlineTargetCount until
 * clearFlags sets it back to zero.
 */
package tr.com.privolix.arabee.utilities.syllabus

class SyllabusHelper {

    var shouldUpdateLessonTargets = false
    var lessonCompleted = false
    var notifyDataChanged = false
    var showAiLottie = true
        private set

    var onlineTargetCount = 0
        private set

    fun incOnlineTargetCount() { onlineTargetCount += 1 }

    fun clearFlags() {
        onlineTargetCount = 0
        resetSyllabusFlags()
    }

    /**
     * Keeps onlineTargetCount as it is and sets showAiLottie back to true.
     */
    fun resetSyllabusFlags() {
        shouldUpdateLessonTargets = false
        lessonCompleted = false
        notifyDataChanged = false
        showAiLottie = true
    }

    fun aiLottieSeen() { showAiLottie = false }

}
