package app.couple.tests2

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.BaseBundle
import android.os.CancellationSignal
import android.util.Log
import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import android.widget.EditText
import androidx.fragment.app.d_2
import androidx.lifecycle.E_2
import androidx.work.impl.WorkDatabase_Impl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import app.couple.tests.CoupleTestsResultList
import app.cards.query.TimelineEventQuery
import app.cards.query.TimelineEventWriter
import app.cards.query.ComponentHost
import app.cards.query.BucketListDao
import app.cards.query.BucketListQuery
import card.CardLayout
import decode.BufferedImageStream
import decode.DecodeListener
import descriptors.ClassNameEscape
import emojitext.EmojiInputWatcher
import emojitext.WatcherEditableFactory
import enhancement.EnhancementTable
import factories.DefaultFactory
import glidelifecycle.LifecycleAdapter
import glidelifecycle.ManagerCleanupListener
import insets.EdgeInsets
import jsonformat.JsonFormat
import listeners.CompletionListener
import listeners.ListenerKey
import logging.LogSink
import messages.ExtendableHolder
import messages.ExtensionInfo
import messages.ExtensionSet
import messages.FieldKind
import messages.WritableMessage
import pool.BitmapRecycler
import pools.ObjectPool
import registry.ListenerRegistry
import roomdb.RoomCoroutines
import roomdb.SqlQuery
import serial.TypeSerializer
import serialcache.CachedSerializer
import serialcache.ClassValueRefs
import serialcache.SerializerLookup
import serialcache.SoftRefHolder
import signature.EnhancementInfo
import signature.FunctionBuilder
import support.DbQueries
import tasks.TaskImpl
import telemetry.TelemetryClientFactory
import transform.TransformScope
import transform.Transformer
import tree.ChildTree
import util.ExceptionCapturingStream
import util.ThreadChecks
import wire.CodeOutput
import xyz.ixretra.data.db.AppDatabase_Impl
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.onboarding.data.SpecialDay

/**
 * One class serving several roles chosen by `kind`. What `first` and `second` hold depends on the
 * constructor, and each method casts them, so calling a method meant for another kind throws
 * ClassCastException.
 */
class AppStore : CompletionListener, DecodeListener, Transformer, SerializerLookup {
    // Selects which role this instance plays; each constructor sets it.
    val kind: Int

    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    companion object {
        /**
         * Treats `row` as an item position and returns the zero-based row holding it when rows are
         * filled left to right with numColumns items. For example, row = 5 and numColumns = 2
         * gives 2, and row = 0 gives 0.
         */
        @JvmStatic
        fun countRows(row: Int, numColumns: Int): Int {
            var currentRow = 0
            var itemsInCurrentRow = 0

            for (i in 0 until row) {
                itemsInCurrentRow++
                if (itemsInCurrentRow == numColumns) {
                    itemsInCurrentRow = 0
                    currentRow++
                } else if (itemsInCurrentRow > numColumns) {
                    itemsInCurrentRow = 1
                    currentRow++
                }
            }

            if (itemsInCurrentRow + 1 > numColumns) {
                currentRow++
            }

            return currentRow
        }
    }

    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(clientFactory: TelemetryClientFactory, key: LogSink) {
        kind = 6
        second = "ClientTelemetry.API"
        first = clientFactory
    }

    constructor(target: Any?) {
        kind = 8
        second = target
        first = ArrayList<String>()
    }

    constructor(dao: ComponentHost) {
        kind = 13
        first = dao
        val query = SqlQuery.obtain("SELECT * FROM TimelineEvent WHERE isSpecialDay = 1", 0)
        val tables = arrayOf("TimelineEvent")
        val callable = TimelineEventQuery(dao, query, 3)
        second = RoomCoroutines.observe(dao.database as AppDatabase_Impl, false, tables, callable)
    }

    constructor(bucketListDao: BucketListDao, preferences: SharedPreferences) {
        kind = 18
        first = bucketListDao
        val string = preferences.getString("specialDay", "")
        val specialDayValue = string ?: ""
        SpecialDay.parse(specialDayValue)
        val query = SqlQuery.obtain("SELECT * FROM bucketlistentity", 0)
        val tables = arrayOf("bucketlistentity")
        val callable = BucketListQuery(bucketListDao, query, 2)
        second = RoomCoroutines.observe(bucketListDao.database as AppDatabase_Impl, false, tables, callable)
    }

    constructor(factory: DefaultFactory) {
        kind = 20
        first = HashMap<E_2, RequestManager>()
        second = factory
    }

    constructor(context: Context, prefs: SharedPreferences) {
        kind = 14
        first = prefs
        second = context
    }

    constructor(db: WorkDatabase_Impl) {
        kind = 0
        first = db
        second = InsertionAdapter(db, 6)
        SharedStatement(db, 19)
    }

    constructor(compute: (KClass<*>) -> TypeSerializer?) {
        kind = 23
        first = compute
        second = ClassValueRefs()
    }

    constructor(context: Context) {
        kind = 1
        second = null
        first = context
    }

    /**
     * Kinds 12 and 19 get their own pair of fields. Every other kind gets two LinkedHashMaps.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                first = DefaultFactory()
                second = ObjectPool(16)
            }
            19 -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
            else -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 2
        first = EdgeInsets.fromPlatform(bounds.lowerBound)
        second = EdgeInsets.fromPlatform(bounds.upperBound)
    }

    constructor(editText: EditText) {
        kind = 9
        first = editText
        val watcher = EmojiInputWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking, so all EditTexts share one factory instance.
        if (WatcherEditableFactory.instance == null) {
            val lock = WatcherEditableFactory.LOCK
            synchronized(lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // A failed lookup leaves watcherClass unset, but the shared instance is
                        // still created, so later constructors do not retry the lookup.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // Left unset when the class cannot be loaded.
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    constructor(table: EnhancementTable, className: String) {
        kind = 21
        second = table
        first = className
    }

    /**
     * Primes `second` with the first entry so writeFields can check the next field number without
     * advancing the iterator. An empty extension map leaves `second` null.
     */
    constructor(message: ExtendableHolder) {
        this.kind = 24
        val extensions = message.extensions
        val iterator = extensions.fields.entries.iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next()
        }
    }

    constructor(card: CardLayout) {
        kind = 22
        second = card
    }

    fun addEntry(tag: Any?, key: String?) {
        (first as ArrayList<Any>).add("$key=$tag")
    }

    fun getTags(id: String): ArrayList<String> {
        val query = SqlQuery.obtain("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        query.bindText(id, 1)
        val db = first as WorkDatabase_Impl
        db.ensureQueryAllowed()
        val cursor: Cursor = DbQueries.query(db, query, false)
        val list: ArrayList<String>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    fun findBackendFactory(str: String): CctBackendFactory? {
        if (second == null) {
            val context = first as Context
            val metaData: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val info: ServiceInfo? =
                        packageManager.getServiceInfo(
                            ComponentName(
                                context,
                                TransportBackendDiscovery::class.java
                            ),
                            PackageManager.GET_META_DATA
                        )
                    if (info != null) {
                        info.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }

            // Missing metadata is cached as an empty map, so later calls skip the package lookup
            // and return null.
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                second = Collections.emptyMap<String, String>()
            } else {
                val map = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val obj = metaData.get(key)
                    // Only String values under keys starting with "backend:" count. Each
                    // comma-separated name maps to the key text after that 8-character prefix. For
                    // example, "backend:Fac" = "a, b" yields a→Fac and b→Fac. A later key that
                    // lists the same name overwrites the earlier one.
                    if (obj is String && key.startsWith("backend:")) {
                        for (it in obj.split(",")) {
                            val trimmed = it.trim()
                            if (trimmed.isNotEmpty()) {
                                map[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                second = map
            }
        }
        val str2 = (second as Map<String, String>)[str]
        return if (str2 == null) {
            null
        } else {
            // The class is created through its no-argument constructor. The listed reflective
            // failures are logged and give null. A class that is not a CctBackendFactory fails in
            // asSubclass with a ClassCastException, which is not caught here.
            try {
                Class.forName(str2)
                    .asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor()
                    .newInstance()
            } catch (e2: ClassNotFoundException) {
                Log.w("BackendRegistry", "Class $str2 is not found.", e2)
                null
            } catch (e3: IllegalAccessException) {
                Log.w("BackendRegistry", "Could not instantiate $str2.", e3)
                null
            } catch (e4: InstantiationException) {
                Log.w("BackendRegistry", "Could not instantiate $str2.", e4)
                null
            } catch (e5: NoSuchMethodException) {
                Log.w("BackendRegistry", "Could not instantiate $str2", e5)
                null
            } catch (e6: InvocationTargetException) {
                Log.w("BackendRegistry", "Could not instantiate $str2", e6)
                null
            }
        }
    }

    fun loadCoupleTests(): CoupleTestsResultList {
        // A missing preference falls back to an empty results list. Any decoding failure also
        // yields an empty list instead of throwing.
        val jsonString = (first as SharedPreferences).getString("couple_tests_results", """{"coupleTestsResultsList":[]}""") ?: ("""{"coupleTestsResultsList":[]}""")
        return try {
            JsonFormat.instance.decode(jsonString, CoupleTestsResultList.serializer())
        } catch (e: Exception) {
            e.toString()
            LogSink.error(arrayOfNulls<Any>(0))
            CoupleTestsResultList(emptyList())
        }
    }

    suspend fun getTimelineEvent(id: Int): Any? {
        val dao = first as ComponentHost
        val query = SqlQuery.obtain("SELECT * FROM TimelineEvent WHERE id=?", 1)
        query.bindInt(id, 1)
        val signal = CancellationSignal()
        val callable = TimelineEventQuery(dao, query, 6)
        return RoomCoroutines.query(dao.database as AppDatabase_Impl, signal, callable)
    }

    fun readInt(key: String, defaultValue: Int): Int {
        return (first as SharedPreferences).getInt(key, defaultValue)
    }

    suspend fun getSpecialDay(): Any? {
        val dao = first as ComponentHost
        // Only the earliest special day by date, or nothing if there is none.
        val query = SqlQuery.obtain("SELECT * FROM TimelineEvent WHERE isSpecialDay = 1 ORDER BY date ASC LIMIT 1", 0)
        val signal = CancellationSignal()
        val callable = TimelineEventQuery(dao, query, 0)
        return RoomCoroutines.query(dao.database as AppDatabase_Impl, signal, callable)
    }

    fun getRequestManager(
        context: Context,
        glide: Glide,
        w: E_2,
        k: d_2,
        z3: Boolean
    ): RequestManager {
        ThreadChecks.requireMainThread()
        ThreadChecks.requireMainThread()
        // This map has no locking, and the main-thread check above guards it. There is one manager
        // per lifecycle key.
        val registeredObjects = first as HashMap<E_2, RequestManager>
        var requsetManger = registeredObjects[w]
        if (requsetManger == null) {
            val lifecycleAdapter = LifecycleAdapter(w)
            val treeNode = ChildTree(24, this, k)
            requsetManger = RequestManager(glide, lifecycleAdapter, treeNode, context)
            registeredObjects[w] = requsetManger
            lifecycleAdapter.addListener(ManagerCleanupListener(this, w))
            // `j()` runs only for a newly created manager. An existing manager is returned
            // unchanged even when z3 is true.
            if (z3) {
                requsetManger.j()
            }
        }
        return requsetManger
    }

    fun isPremium(): Boolean {
        // Any one of the three flags is enough.
        val prefs = first as SharedPreferences
        return prefs.getBoolean("premium_lifetime", false) ||
            prefs.getBoolean("premium_subscription", false) ||
            prefs.getBoolean("premium_for_free", false)
    }

    /**
     * Double-checked lookup. The soft reference can be cleared under memory pressure, and another
     * thread may fill it while this one waits, so it is read again inside the lock. A null result
     * from the compute function is still cached, because the stored wrapper itself is non-null.
     */
    override fun getCachedSerializer(type: KClass<*>): TypeSerializer? {
        val holder = (second as ClassValueRefs).get(type.java) as SoftRefHolder
        var entry: Any? = holder.reference.get()
        if (entry == null) {
            synchronized(holder) {
                entry = holder.reference.get()
                if (entry == null) {
                    entry = CachedSerializer((first as (KClass<*>) -> TypeSerializer?)(type))
                    holder.reference = SoftReference(entry)
                }
            }
        }
        return (entry as CachedSerializer).serializer
    }

    override fun unregister(task: TaskImpl) {
        ((second as ListenerRegistry).listeners as MutableMap<Any?, Any?>).remove(first as ListenerKey)
    }

    fun clear2() {
        (first as SparseIntArray).clear()
    }

    /**
     * A stored 2 forces dark mode, and 0 follows the system night flag. Any other stored value
     * means light mode.
     */
    fun isDarkMode(): Boolean {
        val darkModeSharedPreferenceValue = readInt("darkmode", 0)
        val currentNightMode: Int =
            (second as Context).resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return darkModeSharedPreferenceValue == 2 ||
            darkModeSharedPreferenceValue == 0 && currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    val sharedPreferences: SharedPreferences
        get() = first as SharedPreferences

    fun writeInt(key: String, value: Int) {
        (first as SharedPreferences).edit().putInt(key, value).apply()
    }

    /**
     * The shadow bounds are stored as given. The padding applied is those bounds plus the content
     * padding, so left = 4 with content padding 8 gives 12.
     */
    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val card = second as CardLayout
        card.shadowBounds.set(left, top, right, bottom)
        val padding: Rect = card.contentPadding
        CardLayout.applyPadding(
            card,
            left + padding.left,
            top + padding.top,
            right + padding.right,
            bottom + padding.bottom
        )
    }


    override fun toString(): String = when (kind) {
        // Lists the stored "key=tag" strings separated by ", " after the target's simple class
        // name, for example "Foo{a=1, b=2}".
        8 -> {
            StringBuilder(100).run {
                append(second!!::class.java.simpleName)
                append('{')
                val size: Int = (first as ArrayList<Any>).size
                for (idx in 0 until size) {
                    append((first as ArrayList<Any>)[idx] as String)
                    if (idx < size - 1) {
                        append(", ")
                    }
                }
                append('}').toString()
            }
        }
        2 -> {
            "Bounds{lower=${first} upper=$second}"
        }
        else -> {
            super.toString()
        }
    }

    override fun resetSize() {
        val stream = first as BufferedImageStream
        // The mark limit is updated under the stream's own lock.
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Writes the pending extension entries in ascending field number and stops at the first one
     * whose number is at least `tag`, leaving it in `second` for a later call. With entries 5, 7
     * and 12 and tag 10, fields 5 and 7 are written and `second` ends on entry 12. Once the
     * iterator runs out, `second` becomes null and every later call returns at once.
     */
    fun writeFields(tag: Int, output: CodeOutput) {
        while (true) {
            val entry = second as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionInfo).number >= tag) {
                return
            }
            val key = (second as Map.Entry<*, *>).key as ExtensionInfo
            val value = (second as Map.Entry<*, *>).value
            val fieldKind = key.fieldKind
            val repeated = key.repeated
            val number = key.number
            if (repeated) {
                for (element in value as List<*>) {
                    // Group fields are framed by a start-group tag (wire type 3) and an end-group
                    // tag (wire type 4), with the message body written between them. Every element
                    // of a repeated field gets its own tag.
                    if (fieldKind == FieldKind.GROUP) {
                        val message = element as WritableMessage
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, fieldKind.wireType)
                    ExtensionSet.writeElement(output, fieldKind, element)
                }
            } else if (fieldKind == FieldKind.GROUP) {
                val message = value as WritableMessage
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, fieldKind.wireType)
                ExtensionSet.writeElement(output, fieldKind, value)
            }
            val iterator = first as Iterator<*>
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
                continue
            }
            second = null
        }
    }

    suspend fun insertEvent(event: TimelineEvent): Int {
        val dao = first as ComponentHost
        val writer = TimelineEventWriter(dao, event, 0)
        val result = RoomCoroutines.execute(dao.database as AppDatabase_Impl, writer)
        // The returned number is narrowed to Int, so values beyond Int range wrap.
        return (result as Number).toLong().toInt()
    }

    override fun transform(scope: TransformScope, value: Any?): Any? {
        return (first as (TransformScope, Any?) -> Any?)(scope, value)
    }

    fun registerMethod(name: String, signature: String, method: (FunctionBuilder) -> Unit) {
        val signatures = (second as EnhancementTable).signatures
        val builder = FunctionBuilder(this, name, signature)
        method(builder)
        val parameters = builder.parameters
        val parameterDescriptors = parameters.map { it.first }
        val ret = builder.returnType.first
        val methodName = builder.name
        // Builds a JVM-style descriptor. A return type longer than one character is wrapped as
        // "L…;", while single-letter primitives stay as they are. For example, internal name
        // "java/util/List", method "size", no parameters and return "I" give the key
        // "java/util/List.size()I". Registering the same key again replaces the entry.
        val jvmDescriptor = methodName + "(" +
            parameterDescriptors.joinToString("", transform = ClassNameEscape.INSTANCE) + ")" +
            (if (ret.length > 1) "L$ret;" else ret)
        val internalName = first as String
        val key = "$internalName.$jvmDescriptor"
        val returnInfo = builder.returnType.second
        val parameterInfos = parameters.map { it.second }
        signatures[key] = EnhancementInfo(returnInfo, parameterInfos, builder.options)
    }

    override fun deliver(
        pool: BitmapRecycler,
        bitmap: Bitmap?
    ) {
        // The bitmap is returned to the pool before the captured read error is rethrown, so its
        // memory is not lost. Without a captured error, nothing happens.
        val exception: IOException? = (second as ExceptionCapturingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.recycle(bitmap)
            }
            throw exception
        }
    }
}
