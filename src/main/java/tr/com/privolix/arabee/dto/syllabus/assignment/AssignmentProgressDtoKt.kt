/*
 * Sorts a progress record into done, to-do or overdue by its progress and days left; a null
 * progress makes all three false.
 */
@file:JvmName("AssignmentProgressDtoKt")

package tr.com.privolix.arabee.dto.syllabus.assignment

fun AssignmentProgressDto.isDone(): Boolean =
    progress != null && progress!! >= 100

/**
 * Zero days left still counts as to-do: progress 50 and 0 days gives true here and false in
 * isOverdue.
 */
fun AssignmentProgressDto.isToDo(): Boolean =
    progress != null && progress!! < 100 &&
            countDayForExpiryDate != null && countDayForExpiryDate!! >= 0


fun AssignmentProgressDto.isOverdue(): Boolean =
    progress != null && progress!! < 100 &&
            countDayForExpiryDate != null && countDayForExpiryDate!! < 0
