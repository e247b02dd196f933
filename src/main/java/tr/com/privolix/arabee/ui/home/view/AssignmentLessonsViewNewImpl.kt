/*
 * Renders an assignment's lessons as a list under a collapsing top bar, with a due-date line, and
 * bridges LessonAdapterNew to the screen's listeners. The adapter calls back into this class
 * through LessonAdapterNew.LessonListener, and each callback is re-sent to every registered
 * AssignmentLessonsViewNew.Listener. The binding is created in init and cleared by destroyView,
 * after which the binding getter throws.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentAssignmentLessonsNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonDownload
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.LessonAdapterNew

class AssignmentLessonsViewNewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    assignTitle: String,
    assignExpiryDate: String,
    showDownloadLesson: Boolean
) :
    BaseObservableViewMvc<AssignmentLessonsViewNew.Listener>(),
    LessonAdapterNew.LessonListener,
    AssignmentLessonsViewNew {

    private var _binding: FragmentAssignmentLessonsNewBinding? = null
    private val binding
        get() = _binding!!

    /**
     * This is declared above init so it already exists when init attaches it to the RecyclerView,
     * because Kotlin runs property initializers and init blocks in declaration order.
     */
    private var lessonAdapter: LessonAdapterNew = LessonAdapterNew(
            lessons = arrayListOf(),
            listener = this,
            downloadingList = arrayListOf(),
            showDownloadLesson = showDownloadLesson,
            isActiveJump = false,
            pathSyllabus = false
        )


    init {
        _binding = FragmentAssignmentLessonsNewBinding.inflate(inflater, parent, false)
        setRootView(binding.root)

        binding.collapseTopBar.setTopBarTitle(title = assignTitle)
        binding.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onBackClicked()
            }
        }

        binding.rvLessons.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = lessonAdapter
        }

        // Every occurrence of the literal {expiryDate} token in the resource string is replaced by
        // assignExpiryDate. If the resource has no such token, the text is left unchanged.
        binding.tvDueDate.text = rootContext.getString(R.string.due_date_expiry_date)
            .replace(
                oldValue = "{expiryDate}",
                newValue = assignExpiryDate
            )
    }


    /**
     * Hides the shimmer placeholder and reveals the list. After destroyView the safe calls make
     * these visibility changes do nothing, but the adapter still receives the data.
     */
    override fun setLessons(lessons: List<LessonProgressNew>) {
        _binding?.shimmerViewContainer?.visibility = View.GONE
        _binding?.rvLessons?.visibility = View.VISIBLE
        lessonAdapter.updateData(lessons, "", false)
    }

    override fun updateDownloadList(downloadStatusList: List<LessonDownload>) {
        lessonAdapter.updateDownloadStatusList(downloadStatusList)
    }

    /**
     * Of the adapter's eight arguments, only view, lessonId and isDownloaded reach the listeners,
     * with lessonId renamed to selectedLessonId. The revise, active and jump values stop here.
     */
    override fun onLessonClicked(
        view: View,
        lessonId: Long,
        isDownloaded: Boolean,
        isRevise: Boolean,
        isLessonActive: Boolean,
        isJump: Boolean,
        isLevelJump: Boolean,
        jumpTO: String,
    ) {
        for (listener in listeners) {
            listener.onLessonClicked(
                view = view,
                isDownloaded = isDownloaded,
                selectedLessonId = lessonId
            )
        }
    }

    override fun onDownloadClick(lesson: LessonProgressNew) {
        for (listener in listeners) {
            listener.onDownloadClick(lesson = lesson)
        }
    }

    override fun onDownloadFinishAnimated(lesson: LessonProgressNew) {
        for (listener in listeners) {
            listener.onDownloadAnimationEnd(lesson = lesson)
        }
    }


    override fun onClick(v: View?) {
    }

    override fun destroyView() {
        _binding = null
    }

}
