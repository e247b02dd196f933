package tr.com.privolix.arabee.classes

import android.app.Activity
import android.widget.EditText
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.reviews.ReviewsFixture

/** A signed-in user's way to the classroom screens: settings' classrooms, the invite code. */
abstract class ClassesFixture : ReviewsFixture() {

    /** From home to Settings → My classrooms. */
    fun classrooms(home: Activity) {
        tab(home, R.id.profile_nav)
        Screen.waitFor("Set goal")
        tap(R.id.flEndIcon)
        Screen.click("My classrooms")
        Screen.waitFor("Enter code")
    }

    /** Types [code] into the invite dialog and submits it. */
    fun submitCode(code: String) {
        Screen.waitUntil { shown().any { it is EditText } }
        shown().filterIsInstance<EditText>().last().setText(code)
        Screen.click("Submit")
    }
}
