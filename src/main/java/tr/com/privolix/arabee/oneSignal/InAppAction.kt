/*
 * Maps an in-app message's action id to one fixed action object. The four objects that also
 * implement NotificationScreenAction each carry a screen name. That name equals their key, except
 * for the price screen.
 */
package tr.com.privolix.arabee.oneSignal

sealed class InAppAction(val actionKey: String) {
    object ActionAssignments : InAppAction("assignments"), NotificationScreenAction {
        override val screenAction: String = actionKey
    }

    object ActionOpenPriceScreen : InAppAction("open_price_screen"), NotificationScreenAction {
        /**
         * The screen name differs from the key here, so "open_price_screen" yields the screen name
         * "payment".
         */
        override val screenAction: String = "payment"
    }

    object ActionCourses : InAppAction("courses"), NotificationScreenAction {
        override val screenAction: String = actionKey
    }

    object ActionReviews : InAppAction("review"), NotificationScreenAction {
        override val screenAction: String = actionKey
    }

    object ActionSignUp : InAppAction("signup")
    object ActionAcademicLogin : InAppAction("academy_login")
    object ActionRateApp : InAppAction("rateapp")
    object ActionRateLater : InAppAction("ratelater")
    object None : InAppAction("")

    companion object {
        fun getActionType(value: String?): InAppAction {
            // The input is lowercased before matching, so "Courses" and "COURSES" both give
            // ActionCourses. A null or unknown id falls through to None.
            return when (value?.lowercase()) {
                ActionAssignments.actionKey -> ActionAssignments
                ActionCourses.actionKey -> ActionCourses
                ActionReviews.actionKey -> ActionReviews
                ActionOpenPriceScreen.actionKey -> ActionOpenPriceScreen
                ActionRateApp.actionKey -> ActionRateApp
                ActionRateLater.actionKey -> ActionRateLater
                ActionSignUp.actionKey -> ActionSignUp
                ActionAcademicLogin.actionKey -> ActionAcademicLogin

                else -> None
            }
        }
    }

}
