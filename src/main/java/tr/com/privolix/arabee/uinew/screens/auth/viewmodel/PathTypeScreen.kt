/*
 * Names the two learning-path steps that a LearningPathScreen can point to.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

enum class PathTypeScreen {
    SetLanguage,
    LanguagePath,
}
