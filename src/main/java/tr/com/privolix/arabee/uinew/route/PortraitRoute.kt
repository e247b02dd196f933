/*
 * Marker subtype of Route, and the upper bound for BottomBarRoute's route.
 */
package tr.com.privolix.arabee.uinew.route

interface PortraitRoute : Route
