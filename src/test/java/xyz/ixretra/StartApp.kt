/*
 * Drives the app headlessly from system properties. It writes preferences, registers a document
 * picker and a file provider, builds the launcher activity, and then runs each ';'-separated
 * action against whatever is shown. follow() runs after every step. It advances time, tracks the
 * current activity through a stack of starters, and keeps the last started intent with no loadable
 * target in `asked`, so that later result, allow, deny and camera actions can answer it. It also
 * prints new toasts, snackbars, notifications and alarms once each. Targets are found through
 * roots(), views() and nodes(), which search both View trees and Compose semantics.
 */
package xyz.ixretra

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.net.URLConnection
import java.time.Duration
import java.time.Instant
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The README's start command (not part of the test suite): Robolectric starts the manifest's
 * launcher activity through App, follows the activities it opens, runs the actions given in
 * -Dapp.actions, prints what the app shows or hands to the system after each one, prints the texts
 * on the screen and saves a picture of it.
 *
 * -Dapp.prefs=firstStart=false,darkmode=1   values written to USER_PREFS before the start
 * -Dapp.actions="type:first_name=Anna;tap:Next;pick:picker;date:date_picker=2020-05-17;back;screen"
 *   (the actions are listed in the README)
 * -Dapp.picture=target/screen.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * No content is set on this rule. It supplies mainClock, so Compose time advances together
     * with the looper.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: Activity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Activities that started the current one, most recent last. follow() returns to them when the
     * current one finishes.
     */
    private val stack = ArrayDeque<Activity>()
    /**
     * The last started intent whose target class could not be loaded (a picker, the camera, a
     * permission request), paired with its starter. answer() replies to it.
     */
    private var asked: Pair<Activity, Intent>? = null
    /**
     * Everything already printed (snackbar views, notifications, alarms), so each is reported once
     * across follow() calls.
     */
    private val printed = mutableSetOf<Any>()
    /**
     * Toasts already counted. A higher shown count means new toasts appeared.
     */
    private var toasts = 0
    /**
     * Providers in the order they were added. Position i holds widget id i + 1.
     */
    private val widgets = mutableListOf<Class<*>>()

    @Test
    fun start() {
        val prefs = app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
        // Items without '=' are skipped. limit = 2 keeps any further '=' inside the value.
        for (pair in System.getProperty("app.prefs", "").split(',').filter { it.contains('=') }) {
            val (key, value) = pair.split('=', limit = 2)
            // The start is no way around the purchase: premium flags stay as the app sets them
            require(!key.startsWith("premium")) { "app.prefs does not set the premium state ($key)" }
            when {
                // Type by shape: true/false become booleans, whole numbers become ints, and the
                // rest strings. For example darkmode=1 becomes putInt("darkmode", 1), and "01" is
                // also stored as int 1.
                value == "true" || value == "false" -> prefs.putBoolean(key, value.toBoolean())
                value.toIntOrNull() != null -> prefs.putInt(key, value.toInt())
                else -> prefs.putString(key, value)
            }
        }
        // Committed before the launcher activity is built, so its start reads these values.
        prefs.commit()
        // Creates the Files provider under its authority, so the content URIs handed out by
        // result: resolve.
        Robolectric.buildContentProvider(Files::class.java).create(Files.AUTHORITY)
        // A phone's document picker (DocumentsUI) takes the open/create-document intents; `result:` answers it.
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        // Declares the picker package and activity, then adds a filter for each document action.
        // Intents for opening or creating a document then resolve to an activity.
        shadowOf(app.packageManager).apply { addPackage(picker.packageName); addActivityIfNotPresent(picker) }
        for (action in listOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_CREATE_DOCUMENT)) shadowOf(app.packageManager).addIntentFilterForActivity(picker,
            IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*") })
        // Class names of the receivers declared in the app's manifest.
        val receivers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_RECEIVERS).receivers.orEmpty().map { it.name }
        // Swaps each registered manifest receiver with actions for an Only wrapper on the same
        // filter, so explicit broadcasts reach just the named class.
        for (wrapper in shadowOf(app).registeredReceivers.filter { it.broadcastReceiver.javaClass.name in receivers && it.intentFilter.countActions() > 0 }) {
            app.unregisterReceiver(wrapper.broadcastReceiver)
            app.registerReceiver(Only(wrapper.broadcastReceiver), wrapper.intentFilter, Context.RECEIVER_EXPORTED)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Builds the launcher activity with the launch intent itself, so getIntent() returns what
        // a launcher would send.
        activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        follow()
        // Each action is "verb:arg", and arg may be "key=value". For "date:date_picker=2020-05-17"
        // that gives verb date, key date_picker and value 2020-05-17. Without ':' or '=',
        // substringAfter returns the whole string, so for "back" the verb, arg, key and value are
        // all "back".
        for (action in System.getProperty("app.actions", "").split(';').map { it.trimStart() }.filter { it.isNotBlank() }) {
            println("> $action")
            val arg = action.substringAfter(':')
            val (key, value) = arg.substringBefore('=') to arg.substringAfter('=')
            // type sets text through the nearest SetText action among a node's ancestors, or
            // through EditText.setText. swipe:left moves a pager one page forward, and any other
            // value moves it back. pick raises a NumberPicker by one through its hidden
            // setValueInternal. date turns the 1-based month into updateDate's 0-based one, and an
            // empty key takes the first DatePicker in any window. back goes to the activity when
            // its window is on top, and otherwise sends key down and up to the top window, such as
            // a dialog.
            when (action.substringBefore(':')) {
                "tap" -> tap(arg)
                "type" -> when (val target = need(key)) {
                    is SemanticsNode -> generateSequence(target) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!(AnnotatedString(value))
                    else -> (target as EditText).setText(value)
                }
                "swipe" -> when (val pager = need(key)) {
                    is ViewPager2 -> pager.currentItem += if (value == "left") 1 else -1
                    else -> (pager as ViewPager).currentItem += if (value == "left") 1 else -1
                }
                "pick" -> (need(arg) as NumberPicker).let { picker ->
                    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                        .apply { isAccessible = true }.invoke(picker, picker.value + 1, true)
                }
                "date" -> value.split('-').map { it.toInt() }.let { (y, m, d) -> ((if (key.isEmpty()) roots().flatMap { views(it) }.first { it is DatePicker } else need(key)) as DatePicker).updateDate(y, m - 1, d) }
                "back" -> roots().first().let { top ->
                    if (top === activity.window.decorView) activity.onBackPressed()
                    else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                }
                "screen" -> show()
                "result" -> answer(Intent().setData(Files.uri(File(arg))).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                "allow", "deny" -> asked!!.second.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.let { names ->
                    if (action == "allow") shadowOf(app).grantPermissions(*names)
                    // One result per requested name: 0 for allow and -1 for deny. allow also
                    // grants the permissions in the shadow, so later permission checks agree with
                    // the reply.
                    answer(Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (action == "allow") 0 else -1 }))
                }
                "camera" -> {
                    // When the camera intent names an output Uri, a JPEG is written there first.
                    // For this provider's URIs it goes straight to the file, and otherwise through
                    // the content resolver. The same bitmap is also returned as the "data" extra.
                    asked!!.second.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.let { uri ->
                        (if (uri.authority == Files.AUTHORITY) File(uri.path!!).outputStream() else app.contentResolver.openOutputStream(uri)!!)
                            .use { picture().compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    }
                    answer(Intent().putExtra("data", picture()))
                }
                "alarms" -> shadowOf(app.getSystemService(AlarmManager::class.java)).let { alarms -> alarms.scheduledAlarms.forEach { alarms.fireAlarm(it) } }
                "broadcast" -> if (arg == "dismiss") shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                    .forEach { it.deleteIntent?.send() }.also { app.getSystemService(NotificationManager::class.java).cancelAll() }
                    else app.sendBroadcast(Intent(arg))
                "widget" -> addWidget(Class.forName(if (arg.startsWith('.')) app.packageName + arg else arg))
                // The host's update of each widget, as every updatePeriodMillis.
                "widgets" -> widgets.forEachIndexed { i, provider -> app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(ComponentName(app, provider)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(i + 1))) }
            }
            // Runs after every action, so the next action looks at whatever screen this one led
            // to.
            follow()
            // Widget texts are printed only after actions that add or update widgets.
            if (action == "widgets" || action.startsWith("widget:")) printWidgets()
        }
        // Final dump and picture, whether or not a screen action already ran.
        show()
    }

    /** Lets the main looper and background work (database, coroutines) run a moment, moves on to any
     *  activity that the current one started and back from one that finished, and prints what the app
     *  handed to the system meanwhile. */
    private fun follow() {
        // About 1 s of app time: each round is a 50 ms real sleep for background threads plus 100
        // ms on both the looper and the Compose clock.
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
        }
        // Repeats until nothing changes. Every branch that switches activity continues, so chains
        // of starts and finishes are followed in one call.
        while (true) {
            // A finishing activity with a starter on the stack hands over to that starter.
            if (activity.isFinishing && stack.isNotEmpty()) {
                activity = stack.removeLast()
                println("back to ${activity.javaClass.name}")
                continue
            }
            // Recreated (a new main colour, night mode or language): on to its new instance
            if (activity.isDestroyed) {
                // Recreation yields a new instance of the same class. It is found among the
                // resumed activities.
                val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull { it.javaClass == activity.javaClass }
                if (recreated != null) {
                    activity = recreated
                    println("recreated ${activity.javaClass.name}")
                    continue
                }
            }
            // Checks starts made by the current activity, then starts made through the application
            // (such as addWidget's NEW_TASK start). When neither has one left, the loop ends.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
            // Implicit intents and classes that cannot be loaded both give null.
            val target = next.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (target == null) {
                println("intent: ${describe(next)}")
                // Only the most recent such intent is kept, so an answer always goes to the latest
                // request.
                asked = activity to next
                continue
            }
            println("started ${target.name}")
            // A starter that is already finishing is not pushed, so returning skips it.
            if (!activity.isFinishing) stack.addLast(activity)
            // Built with the started intent, so the new activity sees its extras. The extra 500 ms
            // lets its first frames and posted work run.
            activity = Robolectric.buildActivity(target as Class<Activity>, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // Only the latest text is printed, even when several toasts appeared since the last call.
        if (ShadowToast.shownToastCount() > toasts) println("toast: \"${ShadowToast.getTextOfLatestToast()}\"")
        toasts = ShadowToast.shownToastCount()
        // Looks up the snackbar's text view id by name, or gets 0 when the app's resources have
        // none.
        val snackbar = activity.resources.getIdentifier("snackbar_text", "id", activity.packageName)
        // printed.add is false for a view already reported, so a snackbar prints once while it
        // stays on screen.
        roots().flatMap { views(it) }.filter { it.id == snackbar && it.isShown && printed.add(it) }.forEach { println("snackbar: \"${(it as TextView).text}\"") }
        for (n in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { printed.add(it) }) {
            // Title and text extras, then the texts of the inflated custom content view, or of the
            // big one when there is no normal one.
            println("notification:" + listOfNotNull(n.extras.getCharSequence("android.title"), n.extras.getCharSequence("android.text")).joinToString("") { " \"$it\"" } +
                (n.contentView ?: n.bigContentView)?.let { remote -> " " + texts(remote.apply(app, null)) }.orEmpty())
        }
        for (a in shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.filter { printed.add(it) }) {
            // Trigger time as an ISO instant, the repeat interval when it is positive, and the
            // intent saved in the alarm's PendingIntent.
            println("alarm: ${Instant.ofEpochMilli(a.triggerAtTime)}${if (a.interval > 0) " every ${a.interval} ms" else ""} " +
                a.operation?.let { describe(shadowOf(it).savedIntent) })
        }
    }

    /**
     * Joins only the parts present. An Intent held in an extra is described recursively inside
     * braces.
     */
    private fun describe(intent: Intent): String = listOfNotNull(
        intent.action, intent.type?.let { "type $it" }, intent.data?.let { "data $it" }, intent.component?.let { "to ${it.className}" },
        intent.extras?.let { extras -> "extras " + extras.keySet().joinToString { key -> "$key=" + extras.get(key).let { if (it is Intent) "{${describe(it)}}" else it } } },
    ).joinToString(" ")

    /** Answers the activity that the app started last for a result (a picker, the camera). */
    private fun answer(data: Intent) {
        // Requires an earlier request. It replies RESULT_OK with data to the activity that started
        // the intent.
        val (from, intent) = asked!!
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, data)
    }

    /**
     * A 64x48 bitmap filled with one colour. The camera action uses it both for the file and for
     * the data extra.
     */
    private fun picture() = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }

    /** The windows on the screen, the top one first: the current activity, its dialogs, popups and sheets. */
    private fun roots(): List<View> {
        // Reflects into WindowManagerGlobal's private mViews and mParams lists. They run in
        // parallel, so zip pairs each window with its layout params.
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        fun <T> field(name: String) = global.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(global) as List<T>
        // Reversed so the newest window comes first. Hidden windows and base-application windows
        // other than the current activity's are dropped, so activities underneath are never
        // searched.
        return field<View>("mViews").zip(field<WindowManager.LayoutParams>("mParams")).reversed()
            .filter { (view, params) -> view.isShown && (view === activity.window.decorView || params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) }
            .map { it.first }
    }

    /**
     * Depth-first, each parent before its children. Lookups therefore match an outer view before
     * its descendants.
     */
    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(view: View): Sequence<SemanticsNode> {
        fun tree(node: SemanticsNode): Sequence<SemanticsNode> = sequence { yield(node); node.children.forEach { yieldAll(tree(it)) } }
        // Each shown Compose host gives its unmerged semantics tree, so every text inside a merged
        // clickable can be found on its own.
        return views(view).filter { it is ViewRootForTest && it.isShown }.flatMap { tree((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** A node that a tap reaches: it or a node that holds it is clickable (a list's title over its items is not). */
    private fun SemanticsNode.tappable() = generateSequence(this) { it.parent }.any { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * True for an exact text entry, a content description equal to key, or a field's current text.
     */
    private fun SemanticsNode.says(key: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == key } == true ||
        config.getOrNull(SemanticsProperties.ContentDescription)?.contains(key) == true || config.getOrNull(SemanticsProperties.EditableText)?.text == key

    /**
     * Tries the app's id names first, then the Material library's. It returns 0 when neither has
     * the name.
     */
    private fun idOf(key: String) = activity.resources.getIdentifier(key, "id", activity.packageName)
        .takeIf { it != 0 } ?: activity.resources.getIdentifier(key, "id", "com.google.android.material")

    /** A view (by id name, text or content description) or else a Compose node (by text, content description
     *  or field text), in the top window that holds one. */
    private fun find(key: String): Any? {
        // Not on the screen: scroll the lists down to it, as a user does
        repeat(30) {
            // Checked before each scroll, so a target already on screen is found without moving
            // anything.
            lookup(key)?.let { return it }
            // Only lists that can still scroll further down.
            val lists = roots().flatMap { views(it) }.filterIsInstance<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }
            val columns = roots().flatMap { nodes(it) }.filter { node -> node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                ?.let { it.value() < it.maxValue() } == true && node.config.getOrNull(SemanticsActions.ScrollBy) != null }
            // Nothing left to scroll, so the key is not on this screen.
            if (lists.isEmpty() && columns.isEmpty()) return null
            // Scrolls half a view height per round, up to 30 rounds, then lets layout and
            // composition catch up.
            lists.forEach { it.scrollBy(0, it.height / 2) }
            columns.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, it.size.height / 2f) }
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(100)
        }
        return null
    }

    private fun lookup(key: String): Any? {
        val id = idOf(key)
        // Windows are tried top first, so a dialog's match wins over the activity beneath it.
        // Within a window, views come before Compose nodes, and among matching nodes a tappable
        // one is preferred.
        return roots().firstNotNullOfOrNull { root ->
            views(root).firstOrNull { it.isShown && ((id != 0 && it.id == id) || (it is TextView && it.text.toString() == key) || it.contentDescription?.toString() == key) }
                ?: nodes(root).filter { it.says(key) }.let { found -> found.firstOrNull { it.tappable() } ?: found.firstOrNull() }
        }
    }

    /**
     * Stops the run and names the key when nothing matches.
     */
    private fun need(key: String) = find(key) ?: error("nothing on the screen is \"$key\"")

    /** Taps a view (its clickable parent, or its row in a list such as a popup menu), a Compose node (the clickable
     *  node that holds it) or a toolbar menu item (also one in the overflow). */
    private fun tap(key: String) {
        // A null result falls through to the toolbar menus, whose overflow items are not views on
        // the screen.
        when (val target = find(key)) {
            is SemanticsNode -> generateSequence(target) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!()
            is View -> {
                // Climbs to the first clickable ancestor, a row whose parent is an AdapterView, or
                // the top of the tree.
                val view = generateSequence(target) { it.parent as? View }.first { it.isClickable || it.parent is AdapterView<*> || it.parent !is View }
                val list = view.parent as? AdapterView<*>
                // A list row that is not clickable is clicked through its list with its position
                // and item id, which is how popup-menu items react.
                if (list != null && !view.isClickable) list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)))
                else view.performClick()
            }
            else -> {
                val id = idOf(key)
                // Takes the first toolbar menu holding an item with the id or the title key.
                val menu = roots().flatMap { views(it) }.filterIsInstance<Toolbar>().map { it.menu }
                    .firstOrNull { menu -> (0 until menu.size()).any { menu.getItem(it).itemId == id || menu.getItem(it).title.toString() == key } }
                    ?: error("nothing on the screen is \"$key\"")
                // Runs the matching item by its id, as a tap on it would.
                menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.first { it.itemId == id || it.title.toString() == key }.itemId, 0)
            }
        }
    }

    /** Adds a home-screen widget as a launcher does: binds an id, then opens the provider's configuration activity
     *  or, when it has none, asks the provider to update. */
    private fun addWidget(provider: Class<*>) {
        val component = ComponentName(app, provider)
        // Opens the provider's appwidget-provider XML named in its receiver meta-data.
        val info = app.resources.getXml(app.packageManager.getReceiverInfo(component, PackageManager.GET_META_DATA).metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Skips parser events up to the root element, whose attributes are read next.
        while (info.name != "appwidget-provider") info.next()
        // Android-namespace configure attribute, which is null when the provider has none.
        val configure = info.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")
        widgets += provider
        // The id is the 1-based position in widgets, the numbering that the widgets action and
        // printWidgets also use.
        val id = widgets.size
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, component)
        if (configure != null) {
            // A name starting with '.' gets the package prefix. NEW_TASK is needed because the
            // start comes from the application context.
            app.startActivity(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, if (configure.startsWith('.')) app.packageName + configure else configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            // Without a configuration activity, the update goes straight to this provider for the
            // new id.
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
    }

    private fun printWidgets() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // Prints the texts of the views last applied for each id, or a placeholder before any
        // update.
        widgets.forEachIndexed { i, provider -> println("widget ${i + 1} ${provider.simpleName}: " + (manager.getViewFor(i + 1)?.let { texts(it) } ?: "(no views yet)")) }
    }

    /**
     * Only visible TextViews with text, each quoted.
     */
    private fun texts(view: View) = views(view).filter { it is TextView && it.visibility == View.VISIBLE && it.text.isNotEmpty() }.joinToString(" ") { "\"${(it as TextView).text}\"" }

    private fun show() {
        println("== ${activity.javaClass.name}")
        // Bottom window first, so the printout reads from the activity up to its dialogs.
        for (root in roots().reversed()) {
            if (root !== activity.window.decorView) println("-- window ${root.javaClass.simpleName}")
            for (view in views(root).filter { it.isShown }) {
                // Entry name of the view's id. It is empty when the view has no id or the id has
                // no resource name.
                val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
                // EditTexts print even when empty, together with their hint.
                if (view is TextView && (view.text.isNotEmpty() || view is EditText)) {
                    println("  ${view.javaClass.simpleName} $name: \"${view.text}\"" + if (view is EditText) " (hint \"${view.hint ?: ""}\")" else "")
                }
            }
            for (node in nodes(root)) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  Compose: \"$it\"") }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("  Compose field: \"$it\"") }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  Compose icon: \"$it\"") }
            }
        }
        val root = activity.window.decorView
        // At least 1x1, because createBitmap rejects zero sizes before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Defaults to target/screen.png when app.picture is not set.
        val file = File(System.getProperty("app.picture", "target/screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }

    /** Robolectric hands an explicit broadcast to every manifest receiver whose filter takes its action (all the
     *  widget providers); Android hands it to the named receiver only. */
    class Only(private val receiver: BroadcastReceiver) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Implicit broadcasts pass through. Explicit ones reach only the named class.
            if (intent.component == null || intent.component!!.className == receiver.javaClass.name) {
                // The wrapper's pending result is handed to the wrapped receiver, so its own
                // goAsync works. If it did not take the result, the result is still set and is
                // finished here.
                val result = goAsync()
                receiver.setPendingResult(result)
                receiver.onReceive(context, intent)
                if (receiver.pendingResult != null) result.finish()
            }
        }
    }

    /** The files that `result:<file>` hands to the app, as a document provider does: content://startapp.files/<path>
     *  (Robolectric opens their streams from the file; their name, size, type and descriptor come from here). */
    class Files : ContentProvider() {
        override fun onCreate() = true
        /**
         * Guesses the type from the file name, with application/zip for .zip names and null
         * otherwise.
         */
        override fun getType(uri: Uri): String? = URLConnection.guessContentTypeFromName(uri.path) ?: if (uri.path!!.endsWith(".zip")) "application/zip" else null
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(File(uri.path!!).name, File(uri.path!!).length())) }
        /**
         * Opens the file at the URI's path, turning the mode string into descriptor flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * No writes through the resolver: insert gives null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "startapp.files"
            /**
             * The path of the URI is the file's absolute path. Input and output suppliers
             * registered on the shadow resolver make streams on that URI read and write the file.
             */
            fun uri(file: File): Uri = Uri.parse("content://$AUTHORITY${file.absolutePath}").also { uri ->
                shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
                shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(uri) { file.outputStream() }
            }
        }
    }
}
