/*
 * Marker subtype of Route that Splash and PearsonSplash implement.
 */
package tr.com.privolix.arabee.uinew.route

interface PortraitEdgeToEdgeRoute : Route
