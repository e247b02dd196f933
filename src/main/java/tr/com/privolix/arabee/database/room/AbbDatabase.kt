/*
 * Declares the Room database type that hands out the app's eleven data-access objects, covering
 * classes, targets, levels, courses, lessons, podcasts, reviews, motivation, assignments, and the
 * links between assignments and their targets and lessons. Each DAO is reached through an abstract
 * accessor on a database instance, so callers obtain DAOs from that shared instance rather than
 * building them directly.
 */
package tr.com.privolix.arabee.database.room

import androidx.room.RoomDatabase
import tr.com.privolix.arabee.database.dao.AssignmentDao
import tr.com.privolix.arabee.database.dao.AssignmentLessonDao
import tr.com.privolix.arabee.database.dao.AssignmentTargetDao
import tr.com.privolix.arabee.database.dao.ClassDao
import tr.com.privolix.arabee.database.dao.CourseDao
import tr.com.privolix.arabee.database.dao.LessonDao
import tr.com.privolix.arabee.database.dao.LevelDao
import tr.com.privolix.arabee.database.dao.MotivationDao
import tr.com.privolix.arabee.database.dao.PodcastDao
import tr.com.privolix.arabee.database.dao.ReviewDao
import tr.com.privolix.arabee.database.dao.TargetDao

abstract class AbbDatabase: RoomDatabase() {
    abstract fun classDao(): ClassDao
    abstract fun targetDao(): TargetDao
    abstract fun levelDao(): LevelDao
    abstract fun courseDao(): CourseDao
    abstract fun lessonDao(): LessonDao
    abstract fun podcastDao(): PodcastDao
    abstract fun reviewDao(): ReviewDao
    abstract fun motivationDao(): MotivationDao
    abstract fun assignmentDao(): AssignmentDao
    abstract fun assignmentTargetDao(): AssignmentTargetDao
    abstract fun assignmentLessonDao(): AssignmentLessonDao
}
