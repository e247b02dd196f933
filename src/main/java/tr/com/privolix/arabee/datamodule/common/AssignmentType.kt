/*
 * Codes each assignment kind as an Int (Quiz 1, Homework 0) and maps nullable flags to a kind:
 * only true or exactly 1 gives Quiz, while null, false, 0 or any other number gives Homework.
 */
package tr.com.privolix.arabee.datamodule.common

enum class AssignmentType(val value: Int) {
    Quiz(1),
    Homework(0)
}

fun AssignmentType.isQuiz() =
    this == AssignmentType.Quiz

fun getLAssignmentTypeByBoolean(isExam: Boolean?): AssignmentType {
    return if(isExam == true) AssignmentType.Quiz else AssignmentType.Homework
}

fun getLAssignmentTypeByInt(isExam: Int?): AssignmentType {
    return if(isExam == 1) AssignmentType.Quiz else AssignmentType.Homework
}
