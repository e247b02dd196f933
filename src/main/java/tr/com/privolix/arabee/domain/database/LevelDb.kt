/*
 * Immutable level record holding its sort order, lesson count and progress value.
 */
package tr.com.privolix.arabee.domain.database

data class LevelDb(
	val id: Long,
	val slug: String,
	val title: String,
	val description: String,
	val order: Int,
	val lessonCount: Int,
	val progress: Int
)
