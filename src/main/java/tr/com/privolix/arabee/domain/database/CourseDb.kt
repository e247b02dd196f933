/*
 * Immutable course record holding display text, icon, newness, sort order, slug, language and
 * level count.
 */
package tr.com.privolix.arabee.domain.database

import tr.com.privolix.arabee.model.common.Newness

data class CourseDb(
	val id: Long,
	val icon: String,
	val newness: Newness,
	val title: String,
	val description: String,
	val order: Int,
	val levelCount: Int,
	val slug: String,
	val language: String
)
