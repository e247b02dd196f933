/*
 * Activity-component Hilt entry point that gives ClickDelay and AudioHelperNew to code that cannot
 * use constructor or field injection.
 */
package tr.com.privolix.arabee.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import tr.com.privolix.arabee.uinew.utils.ClickDelay
import tr.com.privolix.arabee.utilities.audio.AudioHelperNew

@EntryPoint
@InstallIn(ActivityComponent::class)
interface ActivityEntryPoints {

    fun getClickDelay() : ClickDelay

    fun getAudioHelperNew() : AudioHelperNew
}
