/*
 * Saves offline app data as JSON files in an "offline_data" folder inside the app's private files
 * directory, and reads it back. The home page list and the user profile are properties whose
 * getters and setters do file I/O on the calling thread. Target questions and queued answers go
 * through suspend functions that switch to the injected IO dispatcher first. Writes use Gson
 * through a SentryFileWriter, with a custom adapter registered for question types where needed,
 * and reads return null on any failure. Queued answer files are found by a substring of their file
 * name, sorted, converted to dated answers using a timestamp taken from the name, and later
 * deleted by the same substring match.
 */
package tr.com.privolix.arabee.datastore

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileWriter
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitDatedAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetQuestions
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.user.HomePage
import tr.com.privolix.arabee.datamodule.domain.user.HomePageList
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.di.AppDispatcher
import tr.com.privolix.arabee.di.Dispatcher
import tr.com.privolix.arabee.utilities.GsonCustomAdapter
import tr.com.privolix.arabee.utilities.QuestionTempAdapter
import tr.com.privolix.arabee.utilities.functions.deleteFile

class FileStoreManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(AppDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : FileStoreManager {
    companion object {
        private const val HOME_PAGE_FILE = "home_page.json"
        private const val USER_PROFILE_FILE = "user_profile.json"
        private const val OFFLINE_FOLDER = "offline_data"
        /**
         * Deletion matches with contains, not startsWith, so "target" anywhere in a file name
         * marks it as a target file.
         */
        const val TARGET_PREFIX = "target"
        /**
         * Neither submit prefix contains the other or "target", so the two answer queues and the
         * target files are told apart only by these substrings.
         */
        const val SUBMIT_TARGET_PREFIX = "submit_answers"
        const val SUBMIT_ASSIGN_TARGET_PREFIX = "submit_assign_answers"
    }

    /**
     * Overwrites any existing file of that name. Exceptions are only printed, so the caller cannot
     * tell whether the write succeeded.
     */
    private fun <T> writeJsonFile(
        fileName: String,
        data: T,
        gson: Gson = Gson()
    ) {
        val offlineDir = File(
            context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER
        )
        // The result of mkdirs is ignored. If the folder still cannot be created, the writer's
        // exception lands in the catch below.
        if (!offlineDir.exists() || !offlineDir.isDirectory) {
            offlineDir.mkdirs()
        }

        val file = File(offlineDir, fileName)

        try {
            SentryFileWriter(file).use { writer ->
                gson.toJson(data, writer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the adapter for the given type, so every value of that type inside data is
     * serialized by the adapter instead of by reflection.
     */
    private fun <T, W : Any> writeJsonFile(
        fileName: String,
        adapter: GsonCustomAdapter<W>,
        type: Type,
        data: T
    ) {
        val gson = GsonBuilder().registerTypeAdapter(type, adapter).create()
        writeJsonFile(fileName, data, gson)
    }

    /**
     * Reified T lets the method pass T::class.java to Gson. A missing file, an I/O error or bad
     * JSON all yield null.
     */
    private inline fun <reified T> readJsonFile(
        fileName: String,
        adapter: QuestionTempAdapter,
        type: Type
    ): T? {
        val gson = GsonBuilder().registerTypeAdapter(type, adapter).create()
        val offlineDir = File(
            context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER
        )
        val file = File(offlineDir, fileName)
        return try {
            val jsonString = file.readText()
            gson.fromJson(jsonString, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private inline fun <reified T> readJsonFile(fileName: String, gson: Gson = Gson()): T? {
        val offlineDir = File(
            context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER
        )
        val file = File(offlineDir, fileName)
        try {
            val jsonString = file.readText()
            return gson.fromJson(jsonString, T::class.java)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The list is stored wrapped in HomePageList, so the getter parses the wrapper and unwraps it.
     * Any read or parse failure gives null.
     */
    override var homePageData: List<HomePage>?
        get() {
            val gson = Gson()
            val offlineDir = File(
                context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER
            )
            val file = File(offlineDir, HOME_PAGE_FILE)
            return try {
                val jsonString = file.readText()
                gson.fromJson(jsonString, HomePageList::class.java)
            } catch (e: Exception) { null }?.homePageList
        }
        set(homePage) {
            // A null list returns before writing, so the previously saved file is kept.
            writeJsonFile(HOME_PAGE_FILE, HomePageList(homePage ?: return))
        }

    override var userProfile: UserProfile?
        get() {
            val gson = Gson()
            val offlineDir = File(
                context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER
            )
            val file = File(offlineDir, USER_PROFILE_FILE)
            return try {
                val jsonString = file.readText()
                gson.fromJson(jsonString, UserProfile::class.java)
            } catch (e: Exception) {
                null
            }
        }
        set(userProfile) {
            // Unlike homePageData, null is not skipped. Gson writes a JSON null, which the getter
            // then reads back as null.
            writeJsonFile(USER_PROFILE_FILE, userProfile)
        }

    override suspend fun setTarget(fileName: String, data: TargetQuestions?) = withContext(ioDispatcher) {
        // Uses the same adapter and type as getTarget, so files written here parse with the
        // matching reader.
        writeJsonFile(fileName, QuestionTempAdapter(), QuestionRes::class.java, data)
    }

    override suspend fun getTarget(fileName: String): TargetQuestions? = withContext(ioDispatcher) {
        readJsonFile(fileName, QuestionTempAdapter(), QuestionRes::class.java)
    }


    override suspend fun setSubmitTarget(
        fileName: String,
        data: SubmitAnswerReq?
    ) = withContext(ioDispatcher) {
        // The caller picks the name. getBulkSubmitTargets finds the file only if the name contains
        // SUBMIT_TARGET_PREFIX, and it reads the time only from a trailing "_<millis>.json".
        writeJsonFile(fileName, data)
    }

    /**
     * Sorting compares full path strings, so files come back in timestamp order only when the
     * names differ just in equal-length timestamps. Files that fail to parse are dropped by
     * filterNotNull.
     */
    override suspend fun getBulkSubmitTargets(): List<SubmitDatedAnswerReq> = withContext(ioDispatcher) {
        val offlineDir = File(context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER)
        if (offlineDir.exists().not()) return@withContext emptyList()
        offlineDir.listFiles()?.filter {
            it.name.contains(SUBMIT_TARGET_PREFIX)
        }?.sorted()?.map { file ->
            val time = getTimeFromFilenameFormatted(file.name)
            // The bare name resolves inside offline_data because readJsonFile rebuilds that folder
            // path.
            readJsonFile<SubmitAnswerReq>(file.name)?.toDatedAnswer(time)
        }.orEmpty().filterNotNull()
    }

    /**
     * Deletes every matching file, including ones getBulkSubmitTargets skipped as unreadable.
     */
    override suspend fun removeSubmittedTargets() = withContext(ioDispatcher) {
        val offlineDir = File(context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER)
        if (offlineDir.exists().not()) return@withContext
        offlineDir.listFiles()?.forEach { file ->
            if (file.name.contains(SUBMIT_TARGET_PREFIX)) file.deleteFile()
        }
    }

    /**
     * Same flow as getBulkSubmitTargets, applied to the assignment answer queue.
     */
    override suspend fun getBulkSubmitAssignTargets(): List<SubmitDatedAnswerReq> = withContext(ioDispatcher) {
        val offlineDir = File(context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER)
        if (offlineDir.exists().not()) return@withContext emptyList()
        offlineDir.listFiles()?.filter {
            it.name.contains(SUBMIT_ASSIGN_TARGET_PREFIX)
        }?.sorted()?.map { file ->
            val time = getTimeFromFilenameFormatted(file.name)
            readJsonFile<SubmitAnswerReq>(file.name)?.toDatedAnswer(time)
        }.orEmpty().filterNotNull()
    }

    override suspend fun removeSubmittedAssignTargets() = withContext(ioDispatcher) {
        val offlineDir = File(context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER)
        if (offlineDir.exists().not()) return@withContext
        offlineDir.listFiles()?.forEach { file ->
            if (file.name.contains(SUBMIT_ASSIGN_TARGET_PREFIX)) file.deleteFile()
        }
    }

    /**
     * Leaves the answer queues in place unless their names also contain "target".
     */
    override suspend fun removeAllTargetFiles() = withContext(ioDispatcher) {
        val offlineDir = File(context.filesDir.absolutePath + File.separator + OFFLINE_FOLDER)
        if (offlineDir.exists().not()) return@withContext
        offlineDir.listFiles()?.forEach { file ->
            if (file.name.contains(TARGET_PREFIX)) file.deleteFile()
        }
    }


    /**
     * The arguments are positional, so they must follow the order of SubmitDatedAnswerReq's
     * constructor parameters.
     */
    private fun SubmitAnswerReq.toDatedAnswer(formattedDate: String) = SubmitDatedAnswerReq(
        targetId, targetName, assignmentId, answers, isTargetRepeated, honeyPoints, formattedDate
    )

    // The millisecond timestamp is the part after the last "_"; falls back to the current time
    private fun getTimeFromFilenameFormatted(fileName: String): String {
        // For example, "submit_answers_7_5000.json" splits to a last part "5000.json", which
        // becomes 5000L. A name whose last part is not numeric gives null.
        val timestamp = fileName.split("_").lastOrNull()?.substringBefore(".json")?.toLongOrNull()

        // Z renders the device's default time zone offset, such as +0000. A new formatter on each
        // call means no SimpleDateFormat is shared between IO threads.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        val date =  formatter.format(timestamp?.let { Date(it) } ?: Date())
        return  date
    }
}
