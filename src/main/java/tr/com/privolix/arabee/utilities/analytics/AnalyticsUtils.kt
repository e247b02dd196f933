/*
 * Groups handles for crash reporting, traces, events, user properties and OneSignal properties
 * behind one interface, so callers depend on a single injected object.
 */
package tr.com.privolix.arabee.utilities.analytics

import tr.com.privolix.arabee.firebase.FirebaseCrash
import tr.com.privolix.arabee.firebase.FirebaseEvents
import tr.com.privolix.arabee.firebase.FirebaseProperties
import tr.com.privolix.arabee.firebase.FirebaseTraces
import tr.com.privolix.arabee.oneSignal.OneSignalProperties

interface AnalyticsUtils {
    val crashlytics: FirebaseCrash
    val trace: FirebaseTraces
    val events: FirebaseEvents
    val oneSignal: OneSignalProperties
    val properties: FirebaseProperties
}
