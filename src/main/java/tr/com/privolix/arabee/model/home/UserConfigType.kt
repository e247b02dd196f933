/*
 * Lists the config changes the manager handles. Each type also implements the handler interfaces
 * whose steps the manager runs for it. InviteToSchool and None implement none, so they only carry
 * state.
 */
package tr.com.privolix.arabee.model.home

sealed interface UserConfigType {

    object ChangeLang: UserConfigType, ReviewConfigUpdated

    object ResetProgress: UserConfigType, ReviewConfigUpdated, SyllabusLevelUpdated

    data class PremiumCoupon(val isInvitation: Boolean): UserConfigType, SyllabusConfigUpdated

    // those two have the same logic.
    object PaymentConfirm: UserConfigType, SyllabusConfigUpdated

    object PaymentRestore: UserConfigType, SyllabusConfigUpdated

    object SetCourse: UserConfigType, SyllabusConfigUpdated, ReviewConfigUpdated, UserConfigUpdated

    data object InviteToSchool: UserConfigType

    // type used for the stable state.
    data object None: UserConfigType
}
