/*
 * Keeps one coroutine Job per lifecycle state in an implementer-supplied map; adding another job
 * for the same state replaces the earlier one.
 */
package tr.com.privolix.arabee.ui.common.basemvc

import kotlinx.coroutines.Job

interface LifecycleJobOwner {
        val lifecycleJobs: HashMap<LifecycleStates, Job>
        fun addLaunchJob(state: LifecycleStates, job: Job) {
                lifecycleJobs[state] = job
        }
}
