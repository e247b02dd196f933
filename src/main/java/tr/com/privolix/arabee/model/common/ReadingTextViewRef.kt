/*
 * Pairs a MyQstTextView with a string; as a data class, two refs are equal when both fields are
 * equal.
 */
package tr.com.privolix.arabee.model.common

import tr.com.privolix.arabee.classes.MyQstTextView

data class ReadingTextViewRef(val view: MyQstTextView, val text: String)
