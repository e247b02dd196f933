package tr.com.privolix.arabee.datamodule.domain.user

/**
 * Match on value rather than name, because the strings are snake_case and differ from the entry
 * names.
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
    None("none");
}
