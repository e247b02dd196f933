/*
 * Declares the app's single Room database, which is made of sixteen entity tables and twelve DAO
 * accessors. Room generates the subclass and the DAO implementations, and DatabaseBuilder builds
 * the instance callers use. Some tables have no DAO of their own: lesson_saved is read and written
 * through LessonDao and AssignmentLessonDao, and PodcastDao serves the series, episode and
 * saved-episode tables. Every List<String> field is stored through RoomTypeConverters.
 */
package tr.com.privolix.arabee.datamodule.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao
import tr.com.privolix.arabee.datamodule.database.dao.ClassDao
import tr.com.privolix.arabee.datamodule.database.dao.CourseDao
import tr.com.privolix.arabee.datamodule.database.dao.LessonDao
import tr.com.privolix.arabee.datamodule.database.dao.LevelDao
import tr.com.privolix.arabee.datamodule.database.dao.MotivationDao
import tr.com.privolix.arabee.datamodule.database.dao.PodcastDao
import tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao
import tr.com.privolix.arabee.datamodule.database.dao.ReviseLessonDao
import tr.com.privolix.arabee.datamodule.database.dao.TargetDao
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentEntity
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentLessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.datamodule.database.entity.ClassEntity
import tr.com.privolix.arabee.datamodule.database.entity.CourseEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity
import tr.com.privolix.arabee.datamodule.database.entity.LevelEntity
import tr.com.privolix.arabee.datamodule.database.entity.MotivationEntity
import tr.com.privolix.arabee.datamodule.database.entity.PodcastEpisodeEntity
import tr.com.privolix.arabee.datamodule.database.entity.PodcastSavedEntity
import tr.com.privolix.arabee.datamodule.database.entity.PodcastSeriesEntity
import tr.com.privolix.arabee.datamodule.database.entity.ReviewEntity
import tr.com.privolix.arabee.datamodule.database.entity.ReviewFavoriteEntity
import tr.com.privolix.arabee.datamodule.database.entity.ReviseLessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.TargetEntity

/**
 * Any change to these entities' columns needs version raised above 12 and a matching migration
 * added in DatabaseBuilder. Without it, Room fails to open a database already on disk at an older
 * version, because it finds no migration path.
 */
@Database(
    entities =
        [
            LevelEntity::class, LessonEntity::class, TargetEntity::class,
            CourseEntity::class, ClassEntity::class,
            ReviewEntity::class, ReviewFavoriteEntity::class, LessonSavedEntity::class,
            ReviseLessonEntity::class, PodcastSeriesEntity::class, PodcastEpisodeEntity::class, PodcastSavedEntity::class,
            AssignmentEntity::class, AssignmentLessonEntity::class, AssignmentTargetEntity::class,
            MotivationEntity::class
        ],
    version = 12,
)
/**
 * Lets Room persist List<String> entity fields as a JSON text column, using the two converters in
 * RoomTypeConverters.
 */
@TypeConverters(RoomTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates each accessor body. Each call returns the DAO that runs its annotated queries
     * against this database.
     */
    abstract fun levelDao(): LevelDao

    /**
     * Besides the lesson table, this DAO also reads, upserts and deletes rows in lesson_saved.
     */
    abstract fun lessonDao(): LessonDao

    abstract fun targetDao(): TargetDao

    abstract fun courseDao(): CourseDao

    abstract fun classDao(): ClassDao

    abstract fun reviewFavoriteDao(): ReviewFavoriteDao

    abstract fun reviseLessonDao(): ReviseLessonDao

    /**
     * One DAO covers all three podcast tables (pdc_series, pdc_episode, pdc_saved).
     */
    abstract fun podcastDao(): PodcastDao

    abstract fun assignmentDao(): AssignmentDao

    abstract fun assignmentLessonDao(): AssignmentLessonDao

    abstract fun assignmentTargetDao(): AssignmentTargetDao

    abstract fun motivationDao(): MotivationDao
}
