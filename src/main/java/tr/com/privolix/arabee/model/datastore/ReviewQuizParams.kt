/*
 * Groups three Boolean switches, one for each quiz kind, as one value.
 */
package tr.com.privolix.arabee.model.datastore

data class ReviewQuizParams(val tureFalse:Boolean,
                            val multipleChoice:Boolean,
                            val written:Boolean
)
