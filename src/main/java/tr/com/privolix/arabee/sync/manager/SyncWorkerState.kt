/*
 * Lists two sync states: not syncing and syncing.
 */
package tr.com.privolix.arabee.sync.manager

enum class SyncWorkerState {
    NotSyncing, Syncing
}
