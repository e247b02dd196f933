/*
 * Callback through which database repository operations report one completion result.
 */
package tr.com.privolix.arabee.repository.database

interface DbRepoListener<T> {
    fun onComplete(response:T)
}
