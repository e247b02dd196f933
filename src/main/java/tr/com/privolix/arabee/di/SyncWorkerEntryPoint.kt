package tr.com.privolix.arabee.di

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point to access HiltWorkerFactory from the singleton component
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SyncWorkerEntryPoint {
    /**
     * Lets classes that Hilt cannot inject into obtain the worker factory through EntryPoints.
     */
    fun hiltSyncWorkerFactory(): HiltWorkerFactory
}
