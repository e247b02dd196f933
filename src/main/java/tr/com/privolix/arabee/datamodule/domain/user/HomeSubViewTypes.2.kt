package tr.com.privolix.arabee.datamodule.domain.user

/**
 * Matching ignores case and the first branch that matches wins. A string that matches no listed
 * value falls through to None, so callers never get an exception.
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
