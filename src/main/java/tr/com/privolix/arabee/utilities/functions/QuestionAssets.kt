/*
 * Gathers the image, sound and video URLs each question needs into QuestionAssetBody records and
 * then removes duplicate URLs across the list. getAssetBodyList tries every template cast on a
 * question's data in turn. A failed cast throws, and the silent catches mean only the fields of
 * the matching template are read. addAsset appends each URL. uniqueAssetList then keeps every URL
 * once, under the first question that listed it.
 */
package tr.com.privolix.arabee.utilities.functions

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempInterDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempLetterTrace
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempSoundMatch
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView
import tr.com.privolix.arabee.model.Questions.QuestionAssetBody

/**
 * isRevise keys each body by reviewId instead of questionId. An empty input gives an empty list.
 */
fun getAssetBodyList(questionsLst: List<QuestionRes>, isRevise: Boolean = false): List<QuestionAssetBody> {
    val questionAssetBodyList = mutableListOf<QuestionAssetBody>()
    // An exception outside the per-question try ends the loop, and the bodies collected so far are
    // still returned.
    try {
        questionsLst.forEach { questionRes ->
            val questionAssetBody =
                QuestionAssetBody(if (!isRevise) questionRes.questionId else questionRes.reviewId)

            // A failure inside this block is swallowed, and the finally below still records the
            // body.
            try {
                // The data is read once and cast separately by each block below.
                val questionTemp = questionRes.data
                try {
                    // For any other template type, as throws and the catch skips to the next cast.
                    val questionTempView = questionTemp as QuestionTempView
                    // Only answer sounds are collected here; answer images are not.
                    questionTempView.answers.forEach {
                        if (it.sound.isNotEmpty()) {
                            addAsset(questionAssetBody, it.sound)
                        }
                    }
                    with(questionTempView.question) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                        // Video is collected only for this template and for the sound-match
                        // template.
                        if (video.isNotEmpty()){
                            addAsset(questionAssetBody,video)
                        }
                    }
                } catch (_: Exception) {
                }
                // Answers contribute both image and sound, followed by the question and output
                // media.
                try {
                    val questionTempChoose = questionTemp as QuestionTempChoose
                    questionTempChoose.answers.forEach {
                        if (it.image.isNotEmpty()) {
                            addAsset(questionAssetBody, it.image)
                        }

                        if (it.sound.isNotEmpty()) {
                            addAsset(questionAssetBody, it.sound)
                        }
                    }
                    with(questionTempChoose.question) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                    // The output carries its own image and sound, separate from the question's.
                    with(questionTempChoose.output) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                } catch (_: Exception) {
                }
                // Each dialogue line adds its sound, and the question's media comes after them.
                try {
                    val questionTempDialogue = questionTemp as QuestionTempDialogue
                    questionTempDialogue.dialogues.forEach {
                        if (it.sound.isNotEmpty()) {
                            addAsset(questionAssetBody, it.sound)
                        }
                    }
                    with(questionTempDialogue.question) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                } catch (_: Exception) {
                }
                // This template adds only its chat sounds and no question media.
                try {
                    val questionTempInterDialogue = questionTemp as QuestionTempInterDialogue
                    questionTempInterDialogue.chat.forEach {
                        if (it.sound.isNotEmpty()) {
                            addAsset(questionAssetBody, it.sound)
                        }
                    }
                } catch (_: Exception) {
                }
                // Letter tracing adds the question's media and then the template's own trace
                // image.
                try {
                    val questionTempLetterTrace = questionTemp as QuestionTempLetterTrace
                    with(questionTempLetterTrace.question) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                    if (questionTempLetterTrace.image.isNotEmpty()) {
                        addAsset(
                            questionAssetBody,
                            questionTempLetterTrace.image
                        )
                    }
                } catch (_: Exception) {
                }
                // Matching collects answer sounds and question media, but no answer images.
                try {
                    val questionTempMatching = questionTemp as QuestionTempMatching
                    questionTempMatching.answers.forEach {
                        if (it.sound.isNotEmpty()) {
                            addAsset(questionAssetBody, it.sound)
                        }
                    }
                    with(questionTempMatching.question) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                } catch (_: Exception) {
                }
                // Multi-select adds question and output media and skips the answers.
                try {
                    val questionTempMultiSelect = questionTemp as QuestionTempMultiSelect
                    with(questionTempMultiSelect.question) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                    with(questionTempMultiSelect.output) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                } catch (_: Exception) {
                }
                // Order questions read the same question and output fields as multi-select.
                try {
                    val questionTempOrder = questionTemp as QuestionTempOrder
                    with(questionTempOrder.question) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                    with(questionTempOrder.output) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                } catch (_: Exception) {
                }
                // Adds image, video and sound in that order.
                try {
                    val questionTempSoundMatch = questionTemp as QuestionTempSoundMatch
                    with(questionTempSoundMatch.question) {
                        if (image.isNotEmpty()) {
                            addAsset(questionAssetBody, image)
                        }
                        if (video.isNotEmpty()){
                            addAsset(questionAssetBody,video)
                        }
                        if (sound.isNotEmpty()) {
                            addAsset(questionAssetBody, sound)
                        }
                    }
                } catch (_: Exception) {
                }
            } catch (_: Exception) {
            } finally {
                // Because this runs in finally, a question whose data matched no template still
                // gets a body with an empty URL list.
                questionAssetBodyList.add(questionAssetBody)
            }
        }
    } catch (_: Exception) {
    }
    // Returns a read-only copy of the list, while the bodies themselves stay shared.
    return questionAssetBodyList.toList()
}

/**
 * Nothing is deduplicated here, so a URL repeated within one question is added twice until
 * uniqueAssetList runs.
 */
private fun addAsset(asset: QuestionAssetBody, url: String) {
    asset.urls.add(url)
}

/**
 * With A{u1,u2}, B{u2,u3} and C{u1}, the result is A{u1,u2} and B{u3}, and C is dropped. A
 * question whose URLs all appeared earlier, or that had none, gets no body. The results are new
 * objects and the input is left untouched. HashMap iteration sets the output order, so it need not
 * follow the input order.
 */
fun List<QuestionAssetBody>.uniqueAssetList(): List<QuestionAssetBody> {
    // Maps each distinct URL to the id of the question that owns it.
    val urls = hashMapOf<String, Long>()
    val trimmedList = mutableListOf<QuestionAssetBody>()
    forEach { questionAssetBody ->
        questionAssetBody.urls.forEach { url ->
            if (urls[url] == null) {
                urls[url] = questionAssetBody.questionId
            }
        }
    }
    urls.forEach { (url, questionId) ->
        val questionAssetBodyUpd = trimmedList.firstOrNull { it.questionId == questionId }
        if (questionAssetBodyUpd != null) {
            questionAssetBodyUpd.urls.add(url)
        } else {
            // A mutable list is created so that later URLs for the same id can be added.
            trimmedList.add(QuestionAssetBody(questionId.toLong(), arrayListOf(url)))
        }
    }
    return trimmedList
}
