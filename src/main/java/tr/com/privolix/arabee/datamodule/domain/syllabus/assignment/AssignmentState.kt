package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

/**
 * Declaration order sets the ordinals, so reordering changes ordinal and compareTo results.
 */
enum class AssignmentState {
    TODO, DONE, OVERDUE
}
