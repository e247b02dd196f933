/*
 * Maps home section type strings to enum constants, falling back to None for unknown text.
 */
package tr.com.privolix.arabee.datamodule.domain.user

/**
 * Each constant's value is the lowercase string that setHomeSubViewTypes compares against.
 */
enum class HomeSubViewTypes(val value: String) {
    Premium("premium"),
    InviteFriend("invite_friend"),
    Score("score"),
    Course("course"),
    DaysInRow("days_in_row"),
    Progress("progress"),
    Circles("circles"),
    Single("single"),
    Double("double"),
    Triple("triple"),
    /**
     * None has the value "none", so that string lands here just like unknown text.
     */
    None("none");
}

/**
 * Tests the input case-insensitively against each value in declaration order; "SCORE" gives Score,
 * while null or "foo" matches nothing and gives None.
 */
fun setHomeSubViewTypes(typeString: String?): HomeSubViewTypes = when {
    typeString.equals(HomeSubViewTypes.Premium.value, true) -> HomeSubViewTypes.Premium
    typeString.equals(HomeSubViewTypes.InviteFriend.value, true) -> HomeSubViewTypes.InviteFriend
    typeString.equals(HomeSubViewTypes.Score.value, true) -> HomeSubViewTypes.Score
    typeString.equals(HomeSubViewTypes.Course.value, true) -> HomeSubViewTypes.Course
    typeString.equals(HomeSubViewTypes.DaysInRow.value, true) -> HomeSubViewTypes.DaysInRow
    typeString.equals(HomeSubViewTypes.Progress.value, true) -> HomeSubViewTypes.Progress
    typeString.equals(HomeSubViewTypes.Circles.value, true) -> HomeSubViewTypes.Circles
    typeString.equals(HomeSubViewTypes.Single.value, true) -> HomeSubViewTypes.Single
    typeString.equals(HomeSubViewTypes.Double.value, true) -> HomeSubViewTypes.Double
    typeString.equals(HomeSubViewTypes.Triple.value, true) -> HomeSubViewTypes.Triple
    else -> HomeSubViewTypes.None
}
