/*
 * Maps a sign-in type string to one of three enum values, ignoring letter case.
 */
package tr.com.privolix.arabee.datamodule.domain.user

enum class SignInType(val type: String) {
    Email("email"),
    Facebook("Facebook"),
    Google("Google");

    companion object {
        /**
         * Checks each type in turn, so "GOOGLE" gives Google, while null or an unknown string such
         * as "apple" falls back to Email.
         */
        fun getSignInType(type: String?): SignInType {
            return when {
                type.equals(Email.type, true) -> {
                    Email
                }
                type.equals(Facebook.type, true) -> {
                    Facebook
                }
                type.equals(Google.type, true) -> {
                    Google
                }

                else -> Email
            }
        }
    }
}
