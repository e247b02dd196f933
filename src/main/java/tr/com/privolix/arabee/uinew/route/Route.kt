package tr.com.privolix.arabee.uinew.route

/**
 * No trailing slash, so any appended path must begin with one.
 */
const val DEEPLINK_BASE = "https://www.learnapp.example"

/**
 * Empty, so iterating it yields no bottom bar entries.
 */
val bottomBarRoutes: List<BottomBarRoute<PortraitRoute>> = emptyList()
