/*
 * Checks whether a LinguisticDetail carries any content.
 */
@file:JvmName("TextResKt")

package tr.com.privolix.arabee.datamodule.domain.syllabus

/**
 * Stops at the first non-empty field among eight; false only when all are empty.
 */
fun LinguisticDetail.hasContent(): Boolean =
    audio.isNotEmpty() || sentences.isNotEmpty() || definition.isNotEmpty() || translations.isNotEmpty() || partsOfSpeech.isNotEmpty() || synonym.isNotEmpty() || opposite.isNotEmpty() || singular.isNotEmpty()
