/*
 * Declares the error key used when a saved target file is missing.
 */
@file:JvmName("GetSavedLessonTargetUseCaseKt")

package tr.com.privolix.arabee.usecase

const val TARGET_FILE_NOT_FOUND = "target_file_not_found"
