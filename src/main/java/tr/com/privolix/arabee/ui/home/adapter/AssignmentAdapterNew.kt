/*
 * Renders assignment cards in a RecyclerView, and every row shares one adapter-wide
 * AssignmentState. onBindViewHolder first calls bindSection, which fills a card from its
 * Assignment and sets the card's click to call AssignmentListener. It then calls bindCardType,
 * which styles the status badge and enables or disables the card for the current state. updateData
 * replaces both the list contents and that state, then rebinds every row.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemAssignmentNewBinding
import tr.com.privolix.arabee.datamodule.common.AssignmentType
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState

/**
 * updateData changes the assignments list in place. assignmentType applies to all rows, not to
 * single items.
 */
class AssignmentAdapterNew(
    private val assignments: ArrayList<Assignment>,
    private val listener: AssignmentListener,
    private var assignmentType: AssignmentState
) : RecyclerView.Adapter<AssignmentAdapterNew.AssignmentViewHolder>() {

    interface AssignmentListener {
        fun onAssignmentClicked(
            assignId: Long,
            assignTitle: String,
            expiryDate: String,
            assignmentType: AssignmentType
        )
    }

    inner class AssignmentViewHolder(val binding: ListItemAssignmentNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindSection(position: Int) {
            val assignment = assignments[position]
            // Because the trailing .also makes this when an expression, Kotlin requires a branch
            // for each AssignmentType value, so a new type will not compile until it is handled
            // here.
            when (assignment.assignmentType) {
                AssignmentType.Quiz -> {
                    binding.tvType.text = binding.root.context.getString(R.string.quiz)
                    binding.ivType.setImageResource(R.drawable.ic_assigmnent_quiz)
                    binding.tvLessonCountTitle.text =
                        binding.root.context.getString(R.string.mark)
                    // The {number} placeholder in the percent string gets the progress value; for
                    // example, progress 75 puts 75 where {number} was.
                    binding.tvLessonCount.text =
                        binding.root.context.getString(R.string.percent)
                            .replace("{number}", assignment.progress.toString())
                }
                AssignmentType.Homework -> {
                    binding.tvType.text = binding.root.context.getString(R.string.homework)
                    binding.ivType.setImageResource(R.drawable.ic_assigmnent_homework)
                    binding.tvLessonCountTitle.text =
                        binding.root.context.getString(R.string.lessons2)
                    // Both placeholders are filled from counts; for example, 3 finished out of 5
                    // lessons puts 3 at {finishedLessons} and 5 at {totalLessons}.
                    binding.tvLessonCount.text =
                        binding.root.context.getString(R.string.finished_total_lessons)
                            .replace(
                                "{finishedLessons}",
                                assignment.lessonFinishedCount.toString()
                            )
                            .replace("{totalLessons}", assignment.lessonCount.toString())
                }
            }.also {}
            binding.tvAssignmentTitle.text = assignment.name
            binding.tvDate.text = assignment.expiryDate
            binding.tvClassName.text = assignment.className
            binding.tvLevelName.text = assignment.levelTitle
            binding.pbAssignmentProgress.progress = assignment.progress
            // INVISIBLE, unlike GONE, keeps the divider's space. With 4 assignments, only position
            // 3, the last row, hides it.
            binding.vDivider.visibility =
                if (position == (assignments.size - 1))
                    View.INVISIBLE
                else
                    View.VISIBLE
            // The click lambda captures this row's assignment. Whether a tap reaches it depends on
            // the isEnabled flag that bindCardType sets afterwards.
            setCardClickListener(assignment)
        }

        fun bindCardType() {
            // This is also a when expression, so each AssignmentState must have a branch. The
            // choice uses the adapter's single state, not a field of the row's assignment.
            when (assignmentType) {
                AssignmentState.TODO -> {
                    bindToDo()
                }
                AssignmentState.DONE -> {
                    bindDone()
                }
                AssignmentState.OVERDUE -> {
                    bindOverdue()
                }
            }.also {
            }
        }

        private fun setCardClickListener(assignment: Assignment) {
            binding.cvAssignmentCard.setOnClickListener {
                listener.onAssignmentClicked(
                    assignment.id,
                    assignment.name,
                    assignment.expiryDate,
                    assignment.assignmentType
                )
            }
        }

        /**
         * Every bind method sets each styled property itself, because recycled holders may still
         * carry the visibility, enabled flag, colors or background from an earlier state.
         */
        private fun bindToDo() {
            binding.pbAssignmentProgress.visibility = View.VISIBLE
            binding.ivArrow.visibility = View.VISIBLE
            // A card disabled by the done or overdue styling must be enabled again here, or a
            // recycled card would ignore taps in the to-do list.
            binding.cvAssignmentCard.isEnabled = true
            binding.tvDateTitle.text = binding.root.context.getString(R.string.due_date)
            binding.tvAssignmentStatus.text = binding.root.context.getString(R.string.todo)
            binding.tvAssignmentStatus.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.descFontColor
                )
            )
            binding.tvAssignmentStatus.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_assignment_todo
            )
        }

        private fun bindDone() {
            binding.pbAssignmentProgress.visibility = View.GONE
            binding.ivArrow.visibility = View.GONE
            // A disabled view does not run its click listener on tap, so done cards cannot be
            // opened even though bindSection set a listener.
            binding.cvAssignmentCard.isEnabled = false
            binding.tvDateTitle.text = binding.root.context.getString(R.string.done_date)
            binding.tvAssignmentStatus.text = binding.root.context.getString(R.string.done_list)
            binding.tvAssignmentStatus.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorWhite
                )
            )
            binding.tvAssignmentStatus.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_assignment_done
            )
        }

        private fun bindOverdue() {
            binding.ivArrow.visibility = View.GONE
            binding.pbAssignmentProgress.visibility = View.GONE
            binding.cvAssignmentCard.isEnabled = false
            // Overdue rows reuse the done_date label as their date title and hide the progress bar
            // and arrow, like done rows.
            binding.tvDateTitle.text = binding.root.context.getString(R.string.done_date)
            binding.tvAssignmentStatus.text =
                binding.root.context.getString(R.string.overdue_list)
            binding.tvAssignmentStatus.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorWhite
                )
            )
            binding.tvAssignmentStatus.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_assignment_overdue
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder {
        val binding = ListItemAssignmentNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AssignmentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return assignments.size
    }

    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        // Both calls run on every bind, so no row keeps text, styling or a click target from the
        // item it showed before.
        holder.bindSection(position)
        holder.bindCardType()
    }

    /**
     * Replaces the contents of the held list, not the reference. notifyDataSetChanged then rebinds
     * every row, which is needed because a state change restyles all cards even when the items
     * stay the same.
     */
    fun updateData(assignments: List<Assignment>, assignmentType: AssignmentState) {
        this.assignmentType = assignmentType
        this.assignments.clear()
        this.assignments.addAll(assignments)
        notifyDataSetChanged()
    }
}
