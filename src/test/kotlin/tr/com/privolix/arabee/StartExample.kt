package tr.com.privolix.arabee

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of a start, and no more: Android would launch the manifest's launcher activity
 * inside the app's own Application; here Robolectric does. It lets the app run for a while, then
 * writes what the screen shows to target/start.png and prints the texts on it. Point the app at a
 * backend with -Darabee.api.baseUrl (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(launch, PackageManager.MATCH_ALL)
            .first().activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<android.app.Activity>, launch)
            .setup().get()
        val seconds = System.getProperty("start.seconds", "8").toLong()
        runCatching { Screen.waitUntil(seconds) { false } }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} (target/start.png):")
        Screen.texts().forEach { println("  $it") }
    }
}
