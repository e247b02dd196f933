/*
 * Shows a syllabus path as a RecyclerView list with three row kinds: ordinary lessons, review or
 * jump rows, and one closing level-jump row. getItemViewType picks the kind from each lesson's
 * isRevise flag, its position and its passedStatus together with isPathSyllabus, and
 * onCreateViewHolder inflates the matching binding. Every holder reads the shared lessons list and
 * the outer flags when it binds. Download state lives in downloadingList. updateDownloadStatusList
 * refreshes it and sends DOWNLOAD_TYPE payload rebinds, so only a lesson row's download icon area
 * is redrawn through setDownloadStatus. Clicks go out through LessonListener with flags that
 * describe the row.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemLessonJumpLevelBinding
import tr.com.privolix.arabee.databinding.ListItemLessonJumpReviewBinding
import tr.com.privolix.arabee.databinding.ListItemLessonNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.DownloadStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonDownload
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ReviseLessonStatus
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

/**
 * The two constructor lists are held by reference, and updateData and updateDownloadStatusList
 * clear and refill them in place. That means the caller's ArrayList objects change along with the
 * adapter's.
 */
class LessonAdapterNew(
    private var lessons: ArrayList<LessonProgressNew>,
    private val downloadingList: ArrayList<LessonDownload>,
    private val listener: LessonListener,
    private val showDownloadLesson: Boolean,
    private var isActiveJump: Boolean,
    nextLevel: String = "",
    pathSyllabus: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed only by updatePath. It affects both the view type and every row's appearance.
     */
    private var isPathSyllabus: Boolean = pathSyllabus
    /**
     * Replaced by updateData. It is read when the level-jump row binds and is passed as that row's
     * jumpTO.
     */
    private var nextLevelTitle: String = nextLevel

    companion object {
        /**
         * Child indexes for vpDownloadIcons.displayedChild. They must match the order of the
         * children inside that view in the layout.
         */
        private const val LESSON_NEED_DOWNLOAD = 0
        private const val LESSON_DOWNLOADING = 1
        private const val LESSON_DOWNLOADED = 2

        /**
         * Payload marker for notifyItemChanged. The payload overload of onBindViewHolder compares
         * each payload against it to take the partial-refresh path.
         */
        private const val DOWNLOAD_TYPE = "DOWNLOAD_TYPE"

        /**
         * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val NORMAL_TYPE = 1
        private const val JUMP_REVIEW_TYPE = 2
        private const val JUMP_LEVEL_TYPE = 3
    }

    /**
     * Callbacks from the rows. onLessonClicked flags describe what was tapped: isRevise for review
     * or jump rows, isLevelJump for the final level row, and jumpTO for the target label.
     */
    interface LessonListener {
        fun onLessonClicked(
            view: View,
            lessonId: Long,
            isDownloaded: Boolean,
            isRevise: Boolean,
            isLessonActive: Boolean,
            isJump: Boolean,
            isLevelJump: Boolean = false,
            jumpTO: String = ""
        )

        fun onDownloadClick(lesson: LessonProgressNew)
        fun onDownloadFinishAnimated(lesson: LessonProgressNew)
    }

    /**
     * Any view type other than the two jump types, including NORMAL_TYPE, gets the ordinary lesson
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            JUMP_REVIEW_TYPE -> {
                val binding = ListItemLessonJumpReviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LessonJumpReviewViewHolder(binding)
            }
            JUMP_LEVEL_TYPE -> {
                val binding = ListItemLessonJumpLevelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LessonJumpLevelViewHolder(binding)
            }
            else -> {
                val binding = ListItemLessonNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LessonViewHolderNew(binding)
            }
        }
    }

    override fun getItemCount(): Int = lessons.size

    /**
     * The casts depend on RecyclerView passing a holder that was created for the same type
     * getItemViewType returns for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            JUMP_REVIEW_TYPE -> (holder as LessonJumpReviewViewHolder).bindLesson(position)
            JUMP_LEVEL_TYPE -> (holder as LessonJumpLevelViewHolder).bindLesson(position)
            else -> (holder as LessonViewHolderNew).bindLesson(position)
        }
    }

    /**
     * With payloads, only NORMAL_TYPE rows carrying DOWNLOAD_TYPE refresh, and only their download
     * area; any other payload or row type leaves the row unchanged. Without payloads, super
     * forwards to the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                when (getItemViewType(position)) {
                    NORMAL_TYPE -> if (payload == DOWNLOAD_TYPE) {
                        (holder as LessonViewHolderNew).setDownloadStatus(position)
                    }
                }
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Example with five rows: an isRevise lesson at position 4 that is Closed on a path syllabus
     * becomes JUMP_LEVEL_TYPE. The same lesson at position 2 becomes JUMP_REVIEW_TYPE, and any
     * lesson without isRevise is NORMAL_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val lpn = lessons[position]
        return if (lpn.isRevise) {
            if (position == lessons.size - 1 && lpn.passedStatus == LessonPassedStatus.Closed && isPathSyllabus) {
                JUMP_LEVEL_TYPE
            } else JUMP_REVIEW_TYPE
        } else NORMAL_TYPE
    }

    /**
     * Uses a full refresh because view types, path connectors and the jump row all depend on
     * positions, list size and these flags.
     */
    fun updateData(newLessons: List<LessonProgressNew>, nextLevelTitle: String, jumpUnitActive: Boolean) {
        lessons.clear()
        lessons.addAll(newLessons)
        this.nextLevelTitle = nextLevelTitle
        this.isActiveJump = jumpUnitActive
        notifyDataSetChanged()
    }

    /**
     * Stores every entry, but only Downloading, FailedDownload and FinishedDownload entries
     * trigger a rebind. Entries whose lessonId matches no row are skipped. Each rebind carries
     * DOWNLOAD_TYPE, so only the download icons are redrawn.
     */
    fun updateDownloadStatusList(downloadList: List<LessonDownload>) {
        downloadingList.clear()
        downloadingList.addAll(downloadList)
        downloadList.forEach { ld ->
            when (ld.downloadStatus) {
                DownloadStatus.Downloading,
                DownloadStatus.FailedDownload,
                DownloadStatus.FinishedDownload -> {
                    val index = lessons.indexOfFirst { ld.lessonId == it.id }
                    if (index != -1) {
                        notifyItemChanged(index, DOWNLOAD_TYPE)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Needs a full refresh because isPathSyllabus feeds getItemViewType as well as every holder's
     * look.
     */
    fun updatePath(pathSyllabus: Boolean) {
        isPathSyllabus = pathSyllabus
        notifyDataSetChanged()
    }

    inner class LessonViewHolderNew(val binding: ListItemLessonNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Gives each card a transition name unique to its lesson id. It then sets up the path
         * connectors, the texts and the locked or open look, and finally the download icons.
         */
        fun bindLesson(position: Int) {
            val lpn = lessons[position]

            binding.root.transitionName = "lessonCard_${lpn.id}"

            binding.apply {
                vTopPath.visibility = handleTopVis(position)
                flTopPath.visibility = handleDividerVis(position)
                vBottomPath.visibility = handleBottomVis(position)

                // Builds the label from the lesson string resource followed by the lesson's
                // orderLabel.
                tvLessonNumber.text = root.context.getString(R.string.lesson) + " ${lpn.orderLabel}"
                tvLessonTitle.text = lpn.title

                // A Closed lesson looks locked only on a path syllabus. Outside it, every lesson
                // gets the active look.
                if (lpn.passedStatus == LessonPassedStatus.Closed && isPathSyllabus) {
                    configureInactiveLesson(lpn)
                } else {
                    configureActiveLesson(lpn)
                }

                // Runs on every full bind, so recycled rows never keep the previous lesson's
                // download icon state.
                setDownloadStatus(position)
            }
        }

        /**
         * Shows the locked icon, the zero-progress background and outline-coloured text. The row
         * stays clickable and reports isLessonActive false.
         */
        private fun configureInactiveLesson(lesson: LessonProgressNew) {
            binding.apply {
                // Setup progress visualization
                ivLesson.setImageResource(R.drawable.ic_lesson_close)
                ivLessonCompletedWithTrue.visibility = View.INVISIBLE
                ivLessonCompleted.setImageResource(setImageLessonBackground(0))
                tvLessonNumber.setTextColor(ContextCompat.getColor(root.context, R.color.outline))
                tvLessonTitle.setTextColor(ContextCompat.getColor(root.context, R.color.outline))
                cvLessonCard.setCardBackgroundColor(Color.TRANSPARENT)

                root.setOnClickListener { view ->
                    val isDownload = downloadingList.any {
                        it.lessonId == lesson.id &&
                            (it.downloadStatus == DownloadStatus.Downloaded || it.downloadStatus == DownloadStatus.FinishedDownload)
                    }
                    listener.onLessonClicked(
                        view,
                        lesson.id,
                        isDownloaded = lesson.downloaded || isDownload,
                        isRevise = false,
                        isLessonActive = false,
                        isJump = false,
                        isLevelJump = false
                    )
                }
            }
        }

        private fun configureActiveLesson(lesson: LessonProgressNew) {
            binding.apply {
                // On a path syllabus only the Current lesson shows its real progress, and every
                // other open lesson is drawn as 100. Example: progress 35 gives bg_lesson_40_new
                // when Current but bg_lesson_completed for an earlier lesson; off the path it is
                // always the real progress.
                ivLessonCompleted.setImageResource(
                    setImageLessonBackground(
                        if (lesson.passedStatus == LessonPassedStatus.Current && isPathSyllabus) {
                            lesson.progress
                        } else {
                            if (isPathSyllabus) 100 else lesson.progress
                        }
                    )
                )
                // Only the Current lesson on a path syllabus gets a filled card; all other open
                // lessons get a transparent card.
                if (lesson.passedStatus == LessonPassedStatus.Current && isPathSyllabus) {
                    cvLessonCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.background
                        )
                    )
                } else {
                    cvLessonCard.setCardBackgroundColor(
                        Color.TRANSPARENT
                    )
                }

                // The lesson icon comes from the lesson's icon field through the shared
                // placeholder loader, unlike the locked row, which uses a fixed drawable.
                loadImageIntoWithPlaceholder(root.context, ivLesson, lesson.icon)

                // Configure Text
                tvLessonNumber.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.darkPurple
                    )
                )
                tvLessonTitle.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.darkPurple
                    )
                )

                // Configure Check mark
                ivLessonCompletedWithTrue.visibility =
                    if (lesson.status == ProgressStatus.Finished) View.VISIBLE else View.INVISIBLE

                // Handle click listener
                root.setOnClickListener { view ->
                    val isDownload = downloadingList.any {
                        it.lessonId == lesson.id &&
                            (it.downloadStatus == DownloadStatus.Downloaded || it.downloadStatus == DownloadStatus.FinishedDownload)
                    }
                    // Same flags as the locked row except isLessonActive is true.
                    listener.onLessonClicked(
                        view,
                        lesson.id,
                        isDownloaded = lesson.downloaded || isDownload,
                        isRevise = false,
                        isLessonActive = true,
                        isJump = false,
                        isLevelJump = false
                    )
                }
            }
        }

        /**
         * Called from both the full bind and the payload bind. The early returns skip work when
         * the icon area is already in the target state, so repeated status updates do not redo it.
         */
        fun setDownloadStatus(position: Int) {
            // If showDownloadLesson is false, hide the download section
            if (!showDownloadLesson) {
                // With downloads turned off, the area is hidden and its click is removed whatever
                // the lesson's state.
                binding.vpDownloadIcons.visibility = View.INVISIBLE
                binding.vpDownloadIcons.setOnClickListener(null)
                return
            }

            val lpn = lessons[position]
            val index = downloadingList.indexOfFirst {
                it.lessonId == lpn.id
            }

            // No download entry exists for this lesson, so the model's downloaded flag alone
            // decides between hidden and the download button.
            if (index == -1) {
                binding.vpDownloadIcons.apply {

                    if (lpn.downloaded) {
                        if (this.visibility == View.INVISIBLE) return
                        this.visibility = View.INVISIBLE
                        this.setOnClickListener(null)
                    } else {

                        if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
                        if (this.displayedChild != LESSON_NEED_DOWNLOAD) {
                            this.displayedChild = LESSON_NEED_DOWNLOAD
                        }

                        // The click reads lessons at the position captured when this row was bound
                        // and passes that lesson to onDownloadClick.
                        this.setOnClickListener {
                            listener.onDownloadClick(lessons[position])
                        }
                    }
                }
            } else {
                val ld = downloadingList[index]
                binding.vpDownloadIcons.apply {
                    when (ld.downloadStatus) {
                        // Shows the in-progress child with no click. The guard also requires
                        // VISIBLE, so a row that was hidden is shown again.
                        DownloadStatus.Downloading -> {
                            if (displayedChild == LESSON_DOWNLOADING && this.visibility == View.VISIBLE) return
                            this.visibility = View.VISIBLE
                            this.displayedChild = LESSON_DOWNLOADING
                            this.setOnClickListener(null)
                        }

                        // Shows the downloaded child. After 2000 ms the check mark fades out over
                        // 200 ms, and onDownloadFinishAnimated fires right after the fade starts,
                        // not when it ends. The guard stops a repeated FinishedDownload update
                        // from scheduling a second callback.
                        DownloadStatus.FinishedDownload -> {
                            if (this.displayedChild == LESSON_DOWNLOADED) return
                            this.visibility = View.VISIBLE
                            this.displayedChild = LESSON_DOWNLOADED
                            this.setOnClickListener(null)

                            binding.ivDownloaded.apply {
                                // Resets alpha so a recycled view that faded earlier shows the
                                // check mark again.
                                this.alpha = 1f

                                if (this.alpha == 0f) return

                                this.postDelayed({
                                    this.animate()
                                        .alpha(0f)
                                        .setDuration(200)
                                        .start()

                                    listener.onDownloadFinishAnimated(lpn)

                                }, 2000)
                            }
                        }

                        // An entry already marked Downloaded hides the area, the same as a lesson
                        // whose model flag is downloaded.
                        DownloadStatus.Downloaded -> {
                            if (this.visibility == View.INVISIBLE) return
                            this.visibility = View.INVISIBLE
                            this.setOnClickListener(null)
                        }

                        // A failed download returns to the download button, and tapping it calls
                        // onDownloadClick again.
                        DownloadStatus.FailedDownload -> {
                            if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
                            if (this.displayedChild != LESSON_NEED_DOWNLOAD) {
                                this.displayedChild = LESSON_NEED_DOWNLOAD
                            }
                            this.setOnClickListener {
                                listener.onDownloadClick(lessons[position])
                            }
                        }
                    }
                }
            }
        }

        /**
         * Maps progress to a background in steps of twenty. For example, 55 gives bg_lesson_60_new
         * and 81 gives bg_lesson_completed. Zero, negative values and anything above 100 fall to
         * bg_lesson_0_new.
         */
        private fun setImageLessonBackground(progress: Int) = when (progress) {
            in 1..20 -> R.drawable.bg_lesson_20_new
            in 21..40 -> R.drawable.bg_lesson_40_new
            in 41..60 -> R.drawable.bg_lesson_60_new
            in 61..80 -> R.drawable.bg_lesson_80_new
            in 81..100 -> R.drawable.bg_lesson_completed
            else -> R.drawable.bg_lesson_0_new
        }

        /**
         * The first row hides its top connector but keeps its space.
         */
        private fun handleTopVis(position: Int) = if (position == 0) View.INVISIBLE else View.VISIBLE

        /**
         * GONE, unlike the connectors, removes the divider's space entirely on the first row.
         */
        private fun handleDividerVis(position: Int) =
            if (position == 0) View.GONE else View.VISIBLE

        /**
         * The last row hides the bottom connector so the path ends there.
         */
        private fun handleBottomVis(position: Int) =
            if (position == lessons.size - 1) View.INVISIBLE else View.VISIBLE
    }

    inner class LessonJumpReviewViewHolder(
        val binding: ListItemLessonJumpReviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Decides between review and jump looks, each active or inactive, from the review status,
         * passedStatus, isPathSyllabus and isActiveJump.
         */
        fun bindLesson(position: Int) {
            val lpn = lessons[position]
            binding.root.transitionName = "lessonCard_${lpn.id}"

            val isReviewCompleted = lpn.reviseLessonStatus == ReviseLessonStatus.Opened
            val shouldShowReview = !isReviewCompleted && !isPathSyllabus
            val shouldShowJump = lpn.passedStatus == LessonPassedStatus.Closed && isPathSyllabus && isActiveJump
            val shouldShowTest = lpn.passedStatus == LessonPassedStatus.Closed && isPathSyllabus && !isActiveJump

            // The branch order sets priority. Review needs a non-path syllabus, while test and
            // jump need a path syllabus, so those never overlap. Example: path syllabus, Closed,
            // jump inactive gives the grey test row. Anything no branch matches, such as a path
            // row that is not Closed, gets the active review look.
            when {
                shouldShowTest -> configureAppearance(
                    lpn.id,
                    R.drawable.bg_lesson_jump_review_inactive,
                    R.color.grayQstBtn,
                    R.color.outline,
                    R.string.test,
                    R.string.jump_here,
                    R.drawable.ic_lesson_jump_unit_inactive,
                    false,
                    true,
                    ""
                )

                shouldShowReview -> configureAppearance(
                    lpn.id,
                    R.drawable.bg_lesson_jump_review_inactive,
                    R.color.grayQstBtn,
                    R.color.outline,
                    R.string.review,
                    R.string.review_completed_lesson,
                    R.drawable.ic_lesson_review_inactive,
                    false,
                    false,
                    ""
                )

                shouldShowJump -> {
                    val lessonNumber = binding.root.context.getString(R.string.lesson)
                    // Safe from running past the end: a Closed row on a path syllabus in the last
                    // position is typed JUMP_LEVEL_TYPE, so a jump here always has a following
                    // row. The label is the lesson string plus that row's orderLabel.
                    val nextLessonOrderLabel = lessons[position + 1].orderLabel
                    configureAppearance(
                        lpn.id,
                        R.drawable.bg_lesson_jump_review_active,
                        R.color.surface_bright,
                        R.color.descFontColor,
                        R.string.test,
                        R.string.jump_here,
                        R.drawable.ic_lesson_jump_unit,
                        true,
                        true,
                        jumpTO = "$lessonNumber $nextLessonOrderLabel"
                    )
                }

                else -> configureAppearance(
                    lpn.id,
                    R.drawable.bg_lesson_jump_review_active,
                    R.color.surface_bright,
                    R.color.descFontColor,
                    R.string.review,
                    R.string.review_completed_lesson,
                    R.drawable.ic_lesson_review_active,
                    true,
                    false,
                    ""
                )
            }
        }

        /**
         * Applies border, card and text colours, texts and icon, then sets a click that always
         * reports isRevise true, isDownloaded false and isLevelJump false.
         */
        private fun configureAppearance(
            id: Long,
            borderResource: Int,
            cardColor: Int,
            textColor: Int,
            lessonNumberRes: Int,
            lessonTitleRes: Int,
            lessonIconRes: Int,
            isLessonActive: Boolean,
            isJump: Boolean,
            jumpTO: String
        ) {
            binding.frBorderColor.setBackgroundResource(borderResource)
            binding.cvLessonCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    cardColor
                )
            )
            binding.tvLessonNumber.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    textColor
                )
            )
            binding.tvLessonTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    textColor
                )
            )
            binding.tvLessonNumber.text = binding.root.context.getString(lessonNumberRes)
            binding.tvLessonTitle.text = binding.root.context.getString(lessonTitleRes)
            binding.ivLesson.setImageResource(lessonIconRes)

            // The lambda captures id, isLessonActive, isJump and jumpTO from this bind, so each
            // rebind replaces them.
            binding.root.setOnClickListener {
                listener.onLessonClicked(
                    it,
                    id,
                    isDownloaded = false,
                    isRevise = true,
                    isLessonActive,
                    isJump,
                    isLevelJump = false,
                    jumpTO = jumpTO
                )
            }
        }
    }

    inner class LessonJumpLevelViewHolder(
        val binding: ListItemLessonJumpLevelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the next level's title when one is set; with an empty title it shows the
         * finish-level text instead.
         */
        fun bindLesson(position: Int) {
            val lpn = lessons[position]

            if (nextLevelTitle.isNotEmpty()) {
                binding.tvNextLevel.text = binding.root.context.getString(R.string.up_to_next_level) + " - " + nextLevelTitle
            } else {
                binding.tvNextLevel.text = binding.root.context.getString(R.string.finish_level)
            }
            // isRevise comes from the lesson and is always true here, because only isRevise rows
            // get this type. jumpTO carries nextLevelTitle, which may be empty.
            binding.root.setOnClickListener {
                listener.onLessonClicked(
                    it,
                    lessonId = lpn.id,
                    isDownloaded = false,
                    isRevise = lpn.isRevise,
                    isLessonActive = true,
                    isJump = false,
                    isLevelJump = true,
                    jumpTO = nextLevelTitle
                )
            }
        }
    }
}
