/*
 * Drives the classrooms screen's invite dialog: an unknown code shows an error message, then a
 * known code asks to confirm joining the school, and the joined class's name appears.
 */
package tr.com.privolix.arabee.classes

import org.junit.Test
import tr.com.privolix.arabee.Screen

/** A student joins a class with the invite code the teacher gave. */
class ClassroomTest : ClassesFixture() {

    @Test
    fun joinsAClassByItsInviteCode() {
        classrooms(home("demo@arabee.test"))
        Screen.click("Enter code")
        submitCode("NOPE99")
        Screen.waitFor("This code does not exist.")
        // No Enter code tap comes first, so the invite field must still be shown after the error.
        submitCode("CLASS1A")
        Screen.waitFor("Do you want to join Demo School?")
        Screen.click("Confirm")
        Screen.waitFor("You have joined Demo School.")
        Screen.click("Got it!")
        Screen.waitFor("Arabic 1A")
    }
}
