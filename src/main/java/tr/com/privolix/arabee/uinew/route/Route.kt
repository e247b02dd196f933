/*
 * A sealed hierarchy of @Serializable objects and data classes makes up the closed set of
 * navigation destinations. Each one implements one of the two marker subinterfaces. Data classes
 * carry arguments that kotlinx.serialization encodes with the route. Objects carry no arguments.
 */
package tr.com.privolix.arabee.uinew.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Portrait layout routes
sealed interface Route {

    @Serializable
    data class Splash(
        @SerialName("action") val deepLinkAction: String? = null
    ) : PortraitEdgeToEdgeRoute

    @Serializable
    data object PearsonSplash : PortraitEdgeToEdgeRoute

    /**
     * Auth is a destination in its own right and also a namespace for its nested routes.
     */
    @Serializable
    data object Auth : PortraitRoute {
        @Serializable
        data object Start : PortraitRoute

        @Serializable
        data class SignUpOption(val fromLogin: Boolean = false) : PortraitRoute

        @Serializable
        data object SignUpByEmail : PortraitRoute

        @Serializable
        data class LoginType(val loginNav: LoginNav) : PortraitRoute

        @Serializable
        data object LoginByEmail : PortraitRoute

        @Serializable
        data object LoginByQrCode : PortraitRoute

        @Serializable
        data object RestorePassword : PortraitRoute

        @Serializable
        data object LearningPath : PortraitRoute

        @Serializable
        data object GuestSuccess : PortraitRoute
    }

    @Serializable
    data object Home : PortraitRoute {
        @Serializable
        data object MyArabicAlphabet : PortraitRoute
    }

    @Serializable
    data object AppTour : PortraitRoute

    @Serializable
    data object PrivacyPolicy : PortraitRoute

    @Serializable
    data object TermsOfService : PortraitRoute
}

const val DEEPLINK_BASE = "https://www.learnapp.example"

val bottomBarRoutes: List<BottomBarRoute<PortraitRoute>> = emptyList()
