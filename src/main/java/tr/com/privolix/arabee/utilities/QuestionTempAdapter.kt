/*
 * Converts a QuestionRes to and from a flat JSON object. The question's metadata goes in top-level
 * properties and its template payload goes under "data". On write, the payload's runtime class
 * picks the serializer, and templateType is written by its enum name. On read, templateType is
 * matched back to a QuestionTempType, and that value alone picks the class the payload is parsed
 * into. A written object reads back only if its data class is the one the read side maps its
 * templateType to. For example, OrderWord, OrderCharacter and OrderFill all need a
 * QuestionTempOrder payload.
 */
package tr.com.privolix.arabee.utilities

import java.lang.reflect.Type
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempInterDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempLetterTrace
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempSoundMatch
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView

class QuestionTempAdapter : GsonCustomAdapter<QuestionRes>() {
    /**
     * A plain Gson with no custom adapters, used only to read payloads in deserialize, so adapters
     * registered on the calling Gson are not applied to "data" on read.
     */
    private val gson = com.google.gson.Gson()

    override fun serialize(
        src: QuestionRes?,
        typeOfSrc: Type,
        context: com.google.gson.JsonSerializationContext?
    ): com.google.gson.JsonElement {
        // A null question is written as JSON null rather than as an empty object.
        if (src == null) {
            return com.google.gson.JsonNull.INSTANCE
        }

        val jsonObject = com.google.gson.JsonObject()
        jsonObject.addProperty("questionId", src.questionId)
        // The enum name is written as is, for example "OrderWord", and deserialize compares it
        // ignoring case.
        jsonObject.addProperty("templateType", src.templateType.name)
        jsonObject.addProperty("order", src.order)
        jsonObject.addProperty("boxId", src.boxId)
        jsonObject.addProperty("reviewId", src.reviewId)
        jsonObject.addProperty("levelId", src.levelId)
        jsonObject.addProperty("levelName", src.levelName)
        jsonObject.addProperty("revisionCount", src.revisionCount)
        jsonObject.addProperty("isRevision", src.isRevision)

        // Serialize data based on its type
        val dataElement = when (src.data) {
            is QuestionTempOrder -> context?.serialize(src.data, QuestionTempOrder::class.java)
            is QuestionTempChoose -> context?.serialize(src.data, QuestionTempChoose::class.java)
            is QuestionTempSoundMatch -> context?.serialize(src.data, QuestionTempSoundMatch::class.java)
            is QuestionTempDialogue -> context?.serialize(src.data, QuestionTempDialogue::class.java)
            is QuestionTempMatching -> context?.serialize(src.data, QuestionTempMatching::class.java)
            is QuestionTempMultiSelect -> context?.serialize(src.data, QuestionTempMultiSelect::class.java)
            is QuestionTempView -> context?.serialize(src.data, QuestionTempView::class.java)
            is QuestionTempLetterTrace -> context?.serialize(src.data, QuestionTempLetterTrace::class.java)
            is QuestionTempInterDialogue -> context?.serialize(src.data, QuestionTempInterDialogue::class.java)
            else -> throw com.google.gson.JsonParseException("Unknown sealed class type")
        }
        // With a null context every branch yields null, and Gson stores a null added value as JSON
        // null, so "data" is written as null rather than dropped. A payload of any other class
        // throws before anything is returned.
        jsonObject.add("data", dataElement)

        return jsonObject
    }

    override fun deserialize(
        json: com.google.gson.JsonElement?,
        typeOfT: Type,
        context: com.google.gson.JsonDeserializationContext?
    ): QuestionRes {
        // A null element or any non-object element, such as an array, fails here. A missing or
        // JSON-null "templateType" throws on the next line.
        val jsonObject = json?.asJsonObject ?: throw com.google.gson.JsonParseException("Invalid JSON")
        val templateType = jsonObject["templateType"].asString

        val dataElement = jsonObject["data"]

        // Find matching template type
        val type = QuestionTempType.entries.find {
            // Matching ignores case, so "orderword" and "ORDERWORD" both resolve to OrderWord. A
            // name with no match throws IllegalArgumentException rather than JsonParseException.
            it.name.equals(templateType, ignoreCase = true)
        } ?: throw IllegalArgumentException("Unknown template type: $templateType")

        // Deserialize data based on template type
        val data = when (type) {
            // The three order variants share one payload class, so which variant it was survives
            // only through templateType.
            QuestionTempType.OrderWord,
            QuestionTempType.OrderCharacter,
            QuestionTempType.OrderFill -> gson.fromJson(
                dataElement,
                QuestionTempOrder::class.java
            )

            QuestionTempType.Choose -> gson.fromJson(dataElement, QuestionTempChoose::class.java)
            QuestionTempType.SoundMatching -> gson.fromJson(
                dataElement,
                QuestionTempSoundMatch::class.java
            )

            QuestionTempType.Dialogue -> gson.fromJson(dataElement, QuestionTempDialogue::class.java)
            QuestionTempType.Matching -> gson.fromJson(dataElement, QuestionTempMatching::class.java)
            QuestionTempType.MultiSelect -> gson.fromJson(
                dataElement,
                QuestionTempMultiSelect::class.java
            )

            QuestionTempType.View -> gson.fromJson(dataElement, QuestionTempView::class.java)
            QuestionTempType.LetterTrace -> gson.fromJson(dataElement, QuestionTempLetterTrace::class.java)
            QuestionTempType.InteractiveDialogue -> gson.fromJson(dataElement,
                QuestionTempInterDialogue::class.java)
            else -> {
                throw com.google.gson.JsonParseException("Unknown type: $type")
            }
        }

        // Every listed field must be present and non-null. For example, a missing reviewId throws
        // while the result is being built, after data has already been parsed.
        return QuestionRes(
            data = data,
            questionId = jsonObject["questionId"].asLong,
            templateType = type,
            order = jsonObject["order"].asInt,
            boxId = jsonObject["boxId"].asInt,
            reviewId = jsonObject["reviewId"].asLong,
            levelId = jsonObject["levelId"].asLong,
            levelName = jsonObject["levelName"].asString,
            revisionCount = jsonObject["revisionCount"].asInt,
            isRevision = jsonObject["isRevision"].asBoolean
        )
    }
}
