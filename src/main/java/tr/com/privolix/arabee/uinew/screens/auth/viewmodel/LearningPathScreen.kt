/*
 * Pairs a learning-path step with its index and the total step count.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

data class LearningPathScreen(val screenIndex: Int, val screenCount: Int, val screen: PathTypeScreen)
