/*
 * Implements AnalyticsUtils by returning the three constructor-injected event and property
 * objects, while crash reporting and traces come from FirebaseCrash and FirebaseTraces themselves.
 */
package tr.com.privolix.arabee.utilities.analytics

import javax.inject.Inject

import tr.com.privolix.arabee.firebase.FirebaseCrash
import tr.com.privolix.arabee.firebase.FirebaseEvents
import tr.com.privolix.arabee.firebase.FirebaseProperties
import tr.com.privolix.arabee.firebase.FirebaseTraces
import tr.com.privolix.arabee.oneSignal.OneSignalProperties

class AnalyticsUtilsImpl @Inject constructor(
    private val firebaseEvents: FirebaseEvents,
    private val firebaseProps: FirebaseProperties,
    private val oneSignalProps: OneSignalProperties
) : AnalyticsUtils {

    /**
     * Not injected: every instance returns the same FirebaseCrash value, and the trace getter
     * below works the same way.
     */
    override val crashlytics: FirebaseCrash
        get() = FirebaseCrash
    override val trace: FirebaseTraces
        get() = FirebaseTraces
    override val events: FirebaseEvents
        get() = firebaseEvents
    override val oneSignal: OneSignalProperties
        get() = oneSignalProps
    override val properties: FirebaseProperties
        get() = firebaseProps

}
