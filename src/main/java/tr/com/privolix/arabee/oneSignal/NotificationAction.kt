/*
 * Maps a notification's action value to one fixed action object. Unlike InAppAction, it adds
 * open-last-target, self-assessment, training and podcast keys, and lacks the sign-up, login and
 * rating keys. It also offers isNotNone so callers can skip unrecognised values.
 */
package tr.com.privolix.arabee.oneSignal

sealed class NotificationAction(val actionKey: String) {
    /**
     * Returns true for every recognised action and false only for None, which getActionType
     * returns for null or unknown input.
     */
    fun isNotNone(): Boolean {
        return this !is None
    }

    object ActionOpenLastTarget : NotificationAction("open_last_target")
    object ActionAssignments : NotificationAction("assignments"),
        NotificationScreenAction {
        override val screenAction: String = actionKey
    }
    object ActionOpenPriceScreen : NotificationAction("open_price_screen"),
        NotificationScreenAction {
        /**
         * As in InAppAction, the price-screen key maps to the screen name "payment" rather than to
         * its own key.
         */
        override val screenAction: String = "payment"
    }

    object ActionCourses : NotificationAction("courses"),
        NotificationScreenAction {
        override val screenAction: String = actionKey
    }

    object ActionReviews : NotificationAction("review"),
        NotificationScreenAction {
        override val screenAction: String = actionKey
    }

    object ActionSelfAssessment :
        NotificationAction("self_assessment"), NotificationScreenAction {
        override val screenAction: String = actionKey
    }

    object ActionTrainingA0 : NotificationAction("training_a0"),
        NotificationScreenAction {
        override val screenAction: String = actionKey
    }

    object ActionPodcast : NotificationAction("podcast"),
        NotificationScreenAction {
        override val screenAction: String = actionKey
    }


    data object None : NotificationAction("")

    companion object {
        fun getActionType(value: String?): NotificationAction {
            // The input is lowercased before matching, so "Podcast" gives ActionPodcast.
            // ActionOpenLastTarget does not implement NotificationScreenAction, so it has no
            // screen name.
            return when (value?.lowercase()) {
                ActionOpenLastTarget.actionKey -> ActionOpenLastTarget
                ActionOpenPriceScreen.actionKey -> ActionOpenPriceScreen
                ActionAssignments.actionKey -> ActionAssignments
                ActionCourses.actionKey -> ActionCourses
                ActionReviews.actionKey -> ActionReviews
                ActionPodcast.actionKey -> ActionPodcast
                ActionSelfAssessment.actionKey -> ActionSelfAssessment
                ActionTrainingA0.actionKey -> ActionTrainingA0
                else -> None
            }
        }
    }

}
