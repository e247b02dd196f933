/*
 * Qualifier annotation whose AppDispatcher argument tells Hilt which CoroutineDispatcher binding
 * to inject.
 */
package tr.com.privolix.arabee.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val appDispatcher: AppDispatcher)
