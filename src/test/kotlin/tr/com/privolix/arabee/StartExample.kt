package tr.com.privolix.arabee

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of a start, and no more: Android would launch the manifest's launcher activity
 * inside the app's own Application on a phone ([AppRunner]), and answer its permission requests
 * through its dialog (here: allowed); Robolectric does both. After a while it writes what the
 * screen shows to target/start.png and prints the texts on it. Point the app at a backend with
 * -Darabee.api.baseUrl (README); -Dstart.seconds sets how long the app runs (8 s).
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val activity = Screen.launch(launch)
        Screen.run(System.getProperty("start.seconds", "8").toLong())
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} (target/start.png):")
        Screen.texts().forEach { println("  $it") }
    }
}
