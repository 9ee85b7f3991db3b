package xyz.ixretra

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not part of the test suite): Robolectric starts the manifest's
 * launcher activity through App, follows the activities it opens, runs the actions given in
 * -Dapp.actions, prints the texts on the screen and saves a picture of it.
 *
 * -Dapp.prefs=firstStart=false,darkmode=1   values written to USER_PREFS before the start
 * -Dapp.actions="type:first_name=Anna;tap:Next;pick:picker;date:date_picker=2020-05-17;back;screen"
 *   (tap by id name or text, also in an open dialog; pick turns a number wheel one step)
 * -Dapp.picture=target/screen.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: Activity

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
        for (pair in System.getProperty("app.prefs", "").split(',').filter { it.contains('=') }) {
            val (key, value) = pair.split('=', limit = 2)
            when {
                value == "true" || value == "false" -> prefs.putBoolean(key, value.toBoolean())
                value.toIntOrNull() != null -> prefs.putInt(key, value.toInt())
                else -> prefs.putString(key, value)
            }
        }
        prefs.commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        follow()
        for (action in System.getProperty("app.actions", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $action")
            val arg = action.substringAfter(':')
            when (action.substringBefore(':')) {
                "tap" -> find(arg)!!.performClick()
                "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
                "pick" -> (find(arg) as NumberPicker).let { picker ->
                    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                        .apply { isAccessible = true }.invoke(picker, picker.value + 1, true)
                }
                "date" -> arg.substringAfter('=').split('-').map { it.toInt() }
                    .let { (y, m, d) -> (find(arg.substringBefore('=')) as DatePicker).updateDate(y, m - 1, d) }
                "back" -> activity.onBackPressed()
                "screen" -> show()
            }
            follow()
        }
        show()
    }

    /** Lets the main looper and background work (database, coroutines) run a moment, and moves on
     *  to any activity that the current one started. */
    private fun follow() {
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            println("started ${next.component?.className}")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun find(key: String): View? {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val id = activity.resources.getIdentifier(key, "id", activity.packageName)
            .takeIf { it != 0 } ?: activity.resources.getIdentifier(key, "id", "com.google.android.material")
        return listOfNotNull(dialog?.window?.decorView, activity.window.decorView).flatMap { views(it).toList() }.firstOrNull { it.isShown && ((id != 0 && it.id == id) || (it is TextView && it.text.toString() == key)) }
    }

    private fun show() {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        for (view in views(root).filter { it.isShown }) {
            val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
            if (view is TextView && (view.text.isNotEmpty() || view is EditText)) {
                println("  ${view.javaClass.simpleName} $name: \"${view.text}\"" + if (view is EditText) " (hint \"${view.hint ?: ""}\")" else "")
            }
            if (view is ComposeView && view.childCount > 0) {
                val owner = view.getChildAt(0) as? ViewRootForTest ?: continue
                val nodes = mutableListOf(owner.semanticsOwner.unmergedRootSemanticsNode)
                while (nodes.isNotEmpty()) {
                    val node = nodes.removeAt(0)
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  Compose: \"$it\"") }
                    nodes.addAll(node.children)
                }
            }
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("app.picture", "target/screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }
}
