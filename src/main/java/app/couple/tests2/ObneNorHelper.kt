package app.couple.tests2

import K0.F_2
import K0.u0_2
import K7.w_2
import N.t_2
import O2.e_2
import O2.i_2
import O2.j
import Z2.D_2
import Z6.z_2
import android.animation.Animator
import android.content.SharedPreferences
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.work.impl.WorkDatabase_Impl
import assets.AssetReader
import d8.I_2
import java.io.IOException
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import l2.g0_2
import l2.o0_2
import s7.Q_2
import s7.W_2
import s7.Z_2
import s7.y_2
import app.quiz.CompatibilityObneNorResult
import app.quiz.ObneNorResult
import testresults.PartnerKnowledgeResult
import app.quiz.TestResultList
import testresults.TestType
import x8.m0_2
import xyz.ixretra.ui.tests.data.ObneNor

// Shared implementation whose behaviour is selected by [kind]; [primary] and [secondary] hold its state.
class ObneNorHelper(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : K7.a_2, K7.c_2, c4.a_2, com.bumptech.glide.load.data.d_2, y2.a_2, L1.j, m0_2 {

    /**
     * The value arguments arrive in reverse order, and tag is ignored.
     */
    constructor(
        kind: Int,
        secondary: Any?,
        primary: Any?,
        @Suppress("UNUSED_PARAMETER") tag: Boolean,
    ) : this(kind, primary, secondary)

    constructor(
        first: Any?,
        serializable: Serializable?,
        @Suppress("UNUSED_PARAMETER") extra: Any?,
        kind: Int,
    ) : this(kind, first, serializable)

    constructor(module: z_2, lookup: i_2, protocol: L7.a_2) : this(5, protocol, e_2(module, lookup))

    constructor(preferencesRepository: PreferencesRepository, assetReader: AssetReader) :
        this(16, preferencesRepository, assetReader)

    constructor(database: WorkDatabase_Impl) : this(0, database, O2.b_2(database, 0))

    constructor(variable: l1.d_2) : this(19, null, variable)

    constructor(tokens: F2.h_2) : this(3, tokens, Any())

    /**
     * Kinds without their own branch get two t_2(4) values. Kind 10 keeps both fields null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            6 -> {
                primary = a0.e_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            7 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            10 -> {}
            14 -> {
                primary = t3.j(1000L)
                secondary = u3.e_2.a(10, Q3.c_2(15))
            }
            20 -> {
                primary = u.G_2(0)
                secondary = u.m_2(null)
            }
            21 -> {
                primary = AtomicReference<Any>()
                secondary = u.f_2(0)
            }
            else -> {
                primary = t_2(4)
                secondary = t_2(4)
            }
        }
    }

    constructor(factory: J6.k_2) : this(24, factory, ConcurrentHashMap<Class<*>, Any>())

    constructor(animation: Animation) : this(12, animation, null)

    constructor(animator: Animator) : this(12, null, animator)

    /**
     * offsets needs at least as many entries as transforms. Shorter offsets throw
     * IndexOutOfBoundsException, and extra entries are ignored.
     */
    constructor(transforms: ArrayList<Int>, offsets: ArrayList<Float>) : this(23, null, null) {
        val count = transforms.size
        primary = IntArray(count)
        secondary = FloatArray(count)
        for (idx in 0 until count) {
            (primary as IntArray)[idx] = transforms[idx]
            (secondary as FloatArray)[idx] = offsets[idx]
        }
    }

    /**
     * Two values get stops at 0 and 1, and three values get 0, 0.5 and 1.
     */
    constructor(base: Int, delta: Int) : this(23, null, null) {
        primary = intArrayOf(base, delta)
        secondary = floatArrayOf(0f, 1f)
    }

    constructor(base: Int, delta: Int, percent: Int) : this(23, null, null) {
        primary = intArrayOf(base, delta, percent)
        secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    @Suppress("UNCHECKED_CAST")
    fun idFor(key: String): Int {
        val ids = primary as ConcurrentHashMap<String, Int>
        // The unlocked read serves known keys; the locked re-check makes two threads racing on a
        // new key share one id instead of each taking a counter value. Ids start at 0 and rise by
        // one per new key.
        return ids[key] ?: synchronized(ids) {
            ids[key] ?: (secondary as AtomicInteger).getAndIncrement().also { ids.putIfAbsent(key, it) }
        }
    }

    fun keyFor(key: X2.e_2): String {
        val cache = primary as t3.j
        // The lookup and the store each hold the cache lock, but the digest is computed between
        // them without it, so two threads may both hash the same key. Both get the same string, so
        // the second store only repeats the first. The store also runs on a hit.
        val cached = synchronized(cache) { cache.b(key) as String? }
        val safeKey = cached ?: digestHex(key)
        synchronized(cache) {
            cache.f(key, safeKey)
        }
        return safeKey
    }

    /**
     * This is true when either set holds a node.
     */
    fun isNotEmpty(): Boolean =
        !(((secondary as t_2).n as u0_2).isEmpty() && ((primary as t_2).n as u0_2).isEmpty())

    fun loadAnnotation(proto: s7.g_2, nameResolver: u7.f_2): a7.c_2 =
        (secondary as e_2).f(proto, nameResolver)

    // Rewrites stored partner-knowledge results whose test is of another type and clears the migration flag.
    suspend fun migrateWrongObneNorType() {
        try {
            val repository = primary as PreferencesRepository
            val results = repository.getTestResults().results
            val json = (secondary as AssetReader).readTests()
            // With no test JSON, or with no tests, the method returns without clearing the
            // migration flag, so the migration runs again on a later call.
            val loaded: Any? = if (json == null) {
                N3.e_2.B(arrayOfNulls<Any>(0))
                emptyList<ObneNor>()
            } else {
                d8.A_2.E(I_2.a) { Json.decodeFromString<List<ObneNor>>(json) }
            }
            val tests = loaded as List<*>
            if (tests.isEmpty()) {
                N3.e_2.B(arrayOfNulls<Any>(0))
                return
            }
            // With no stored results there is nothing to rewrite, so only the flag is cleared.
            if (results.isEmpty()) {
                N3.e_2.B(arrayOfNulls<Any>(0))
                (repository.preferences as SharedPreferences).edit()
                    .putBoolean("migrateWrongObneNorType", false)
                    .apply()
                return
            }
            val migrated = migrateResults(results, tests)
            val resultList = TestResultList(migrated)
            val preferences = repository.preferences as SharedPreferences
            val encoded = y8.d_2.d.b(x6.A_2.h(TestResultList.serializer()), resultList)
            // The results are written before the flag is cleared, in separate edits. If the first
            // write throws, the catch block still clears the flag.
            preferences.edit().putString("couple_tests_results", encoded).apply()
            preferences.edit().putBoolean("migrateWrongObneNorType", false).apply()
        } catch (e: Exception) {
            // On any failure the flag is cleared too, so a migration that fails is not retried.
            N3.e_2.C(arrayOfNulls<Any>(0))
            L0.h0_2.q(
                (primary as PreferencesRepository).preferences as SharedPreferences,
                "migrateWrongObneNorType",
                false,
            )
        }
    }

    fun takeInfo(holder: g0_2, flag: Int): D5.a_2? {
        val records = primary as u.G_2
        val index = records.d(holder)
        if (index < 0) {
            return null
        }
        val record = records.j(index) as o0_2?
        if (record != null) {
            val flags = record.a
            // Only the requested bit is cleared. A flag of 4 returns b, 8 returns c, and any other
            // flag whose bit is set throws after being cleared. A flag whose bit is not set
            // returns null and changes nothing.
            if ((flags and flag) != 0) {
                record.a = flags and flag.inv()
                val remaining = record.a
                val info: D5.a_2?
                if (flag == 4) {
                    info = record.b
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.c
                }
                // 0xc is 4|8. Once neither bit remains, the record leaves the map, its fields are
                // nulled and it goes back through o0_2.d.c, so it must not be used after this.
                if ((remaining and 0xc) == 0) {
                    records.h(index)
                    record.a = 0
                    record.b = null
                    record.c = null
                    o0_2.d.c(record)
                }
                return info
            }
        }
        return null
    }

    fun putForClasses(first: Class<*>, second: Class<*>, third: Class<*>, classes: List<*>) {
        synchronized(secondary as u.f_2) {
            (secondary as u.f_2).put(t3.l_2(first, second, third), classes)
        }
    }

    fun removeToken(id: j): G2.l_2? =
        synchronized(secondary as Any) {
            (primary as F2.h_2).d(id)
        }

    fun removeTokens(workSpecId: String): List<*>? =
        synchronized(secondary as Any) {
            (primary as F2.h_2).e(workSpecId)
        }

    fun clearFlag(holder: g0_2) {
        val record = (primary as u.G_2).get(holder) as o0_2? ?: return
        // Only bit 1 is cleared. The record stays in the map even if this leaves no bits set.
        record.a = record.a and 1.inv()
    }

    fun removeHolder(holder: g0_2) {
        val idMap = secondary as u.m_2
        // Only the last matching entry is affected, scanning from the end. Its value slot is
        // overwritten with the u.n_2.a marker and m is set, instead of removing the entry
        // outright.
        var index = idMap.k() - 1
        while (index >= 0) {
            if (holder !== idMap.l(index)) {
                index--
                continue
            }
            val values = idMap.o
            val removed = u.n_2.a
            if (values[index] !== removed) {
                values[index] = removed
                idMap.m = true
            }
            break
        }
        val record = (primary as u.G_2).remove(holder) as o0_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            o0_2.d.c(record)
        }
    }

    fun obtainToken(id: j): G2.l_2 =
        synchronized(secondary as Any) {
            (primary as F2.h_2).f(id)
        }

    fun visitorFor(name: x7.f_2, suffix: String): i_2 {
        val text = name.b()
        val signature = text + suffix
        return i_2(this, q7.o_2(signature))
    }

    override fun a(
        container: w_2,
        callableProto: y7.k_2,
        kind: Int,
        parameterIndex: Int,
        proto: Z_2,
    ): List<Any?> {
        // A missing extension value counts as no annotations.
        val annotations = (proto.k((primary as L7.a_2).j) as List<*>?) ?: emptyList<Any?>()
        return annotations.map { loadAnnotation(it as s7.g_2, container.b as u7.f_2) }
    }

    override fun b(): View = primary as FrameLayout

    override fun c(container: w_2, proto: s7.t_2): List<Any?> {
        val annotations = (proto.k((primary as L7.a_2).h) as List<*>?) ?: emptyList<Any?>()
        return annotations.map { loadAnnotation(it as s7.g_2, container.b as u7.f_2) }
    }

    override fun d(container: w_2, proto: s7.G_2): List<Any?> =
        emptyList<s7.g_2>().map { loadAnnotation(it, container.b as u7.f_2) }

    override fun e(container: K7.u_2): ArrayList<Any?> {
        val extension: y7.m_2 = (primary as L7.a_2).c
        val annotations = (container.e.k(extension) as List<*>?) ?: emptyList<Any?>()
        return annotations.mapTo(ArrayList()) { loadAnnotation(it as s7.g_2, container.b as u7.f_2) }
    }

    override fun f(container: w_2, proto: y7.k_2, kind: Int): List<Any?> {
        if (proto !is y_2) {
            if (proto !is s7.G_2) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = x.j.d(kind)
            // A property proto is accepted only for kind ordinals 1 to 3. Even then the result is
            // an empty list.
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                val kindName = when (kind) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " + kindName
                )
            }
        }
        return emptyList<s7.g_2>().map { loadAnnotation(it, container.b as u7.f_2) }
    }

    override fun g(proto: Q_2, nameResolver: u7.f_2): ArrayList<Any?> {
        val annotations = (proto.k((primary as L7.a_2).k) as List<*>?) ?: emptyList<Any?>()
        return annotations.mapTo(ArrayList()) { loadAnnotation(it as s7.g_2, nameResolver) }
    }

    override fun h(e: Exception) {
        val generator = secondary as D_2
        val loadData = primary as d3.p_2
        val current = generator.r
        // A callback is ignored unless the generator's current load is still this one, so results
        // from a superseded load are dropped.
        if (current != null && current === loadData) {
            val callback = generator.n
            val fetcher = loadData.c
            callback.a(generator.s, e, fetcher, fetcher.c())
        }
    }

    override fun i(container: w_2, proto: y7.k_2, kind: Int): List<Any?> {
        val protocol: J7.a_2 = primary as L7.a_2
        val annotations = when (proto) {
            is s7.l_2 -> proto.k(protocol.b) as List<*>?
            is y_2 -> proto.k(protocol.d) as List<*>?
            else -> {
                if (proto !is s7.G_2) {
                    throw IllegalStateException("Unknown message: $proto")
                }
                when (x.j.d(kind)) {
                    1 -> proto.k(protocol.e) as List<*>?
                    2 -> proto.k(protocol.f) as List<*>?
                    3 -> proto.k(protocol.g) as List<*>?
                    else -> throw IllegalStateException("Unsupported callable kind with property proto")
                }
            }
        } ?: emptyList<Any?>()
        return annotations.map { loadAnnotation(it as s7.g_2, container.b as u7.f_2) }
    }

    override fun j(container: w_2, proto: s7.G_2): List<Any?> =
        emptyList<s7.g_2>().map { loadAnnotation(it, container.b as u7.f_2) }

    override fun k(data: Any?) {
        val generator = secondary as D_2
        val loadData = primary as d3.p_2
        val current = generator.r
        if (current != null && current === loadData) {
            val strategy = generator.m.p
            // Non-null data that the strategy accepts for this data source is stored and n.o(2) is
            // called. Null or unaccepted data goes straight to the callback.
            if (data != null && strategy.a(loadData.c.c())) {
                generator.q = data
                generator.n.o(2)
            } else {
                val fetcher = loadData.c
                generator.n.b(loadData.a, data, fetcher, fetcher.c(), generator.s)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun l(type: Q6.c_2): t8.a_2 {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val key = M6.a_2.J(type)
        var entry = cache[key]
        if (entry == null) {
            entry = x8.k_2((primary as J6.k_2).o(type) as t8.a_2)
            // The thread that loses the putIfAbsent race takes the stored entry, so every caller
            // for a class gets the same one.
            val previous = cache.putIfAbsent(key, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return (entry as x8.k_2).a
    }

    override fun m(container: w_2, proto: s7.G_2, expectedType: O7.v_2): Any? {
        val value = m7.w_2.f(proto, (primary as L7.a_2).i) as s7.d_2?
        return if (value == null) null else (secondary as e_2).K(expectedType, value, container.b as u7.f_2)
    }

    override fun n(result: E0.w_2) {
        val owner = primary as Q4.l_2
        val listener = secondary as c4.b_2
        synchronized(owner.f) {
            owner.e.remove(listener)
        }
    }

    override fun o(container: w_2, proto: s7.G_2, expectedType: O7.v_2): Any? = null

    override fun p(proto: W_2, nameResolver: u7.f_2): ArrayList<Any?> {
        val annotations = (proto.k((primary as L7.a_2).l) as List<*>?) ?: emptyList<Any?>()
        return annotations.mapTo(ArrayList()) { loadAnnotation(it as s7.g_2, nameResolver) }
    }

    fun flagForPointer(id: Long): Boolean {
        val changes = (secondary as e_2).n as ArrayList<*>
        var found: Any? = null
        for (index in 0 until changes.size) {
            val candidate = changes[index]
            // The first change with a matching id decides. No match gives false.
            if (E0.s_2.a((candidate as E0.v_2).a, id)) {
                found = candidate
                break
            }
        }
        val change = found as E0.v_2?
        return change != null && change.h
    }

    fun addNode(node: F_2, primaryToo: Boolean) {
        val secondSet = secondary as t_2
        val firstSet = primary as t_2
        if (primaryToo) {
            firstSet.z0(node)
            secondSet.z0(node)
        } else if (!(firstSet.n as u0_2).contains(node)) {
            secondSet.z0(node)
        }
    }

    fun addPostInfo(holder: g0_2, info: D5.a_2?) {
        val records = primary as u.G_2
        var record = records.get(holder) as o0_2?
        if (record == null) {
            record = o0_2.a()
            records.put(holder, record)
        }
        record.c = info
        // Setting bit 8 keeps any bit 4 already on the record, so the b value set earlier
        // survives.
        record.a = record.a or 8
    }

    fun digestHex(key: X2.e_2): String {
        val pool = secondary as u3.b_2
        val container = pool.a() as b3.g_2
        return try {
            key.a(container.m)
            val digest = container.m.digest()
            val chars = t3.n_2.b
            // The character buffer is shared, so filling it and building the String both happen
            // under its lock; a String made after leaving the lock could contain another thread's
            // digits.
            synchronized(chars) {
                for (index in digest.indices) {
                    val value = digest[index].toInt()
                    val position = index * 2
                    val digits = t3.n_2.a
                    // Masking with 0xff turns a negative byte into 0..255 before the shift. Byte
                    // -1 gives 255, so both the high nibble and the low nibble are 15. Each byte
                    // fills two chars, at index*2 and index*2+1.
                    chars[position] = digits[(value and 0xff) ushr 4]
                    chars[position + 1] = digits[value and 0xf]
                }
                String(chars)
            }
        } finally {
            // The container is returned to the pool even when hashing throws.
            pool.c(container)
        }
    }

    override fun toString(): String {
        return when (kind) {
            19 -> {
                val variable = primary as l1.e_2?
                var text = "[ "
                if (variable != null) {
                    for (index in 0 until 9) {
                        text = text + (primary as l1.e_2).t[index] + " "
                    }
                }
                text + "] " + (primary as l1.e_2?)
            }
            else -> super.toString()
        }
    }

    fun containsNode(node: F_2, primaryOnly: Boolean): Boolean {
        var contains = ((primary as t_2).n as u0_2).contains(node)
        if (!primaryOnly) {
            contains = contains || ((secondary as t_2).n as u0_2).contains(node)
        }
        return contains
    }

    fun containsToken(id: j): Boolean =
        synchronized(secondary as Any) {
            (primary as F2.h_2).a.containsKey(id)
        }

    fun getWorkSpecIdsFor(prerequisiteId: String): ArrayList<String?> {
        val statement = m2.y_2.a("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        statement.p(prerequisiteId, 1)
        val database: m2.v_2 = primary as WorkDatabase_Impl
        database.b()
        val cursor = x6.E_2.n(database, statement, false)
        // The cursor and the statement are released even when reading fails. The id is bound as
        // parameter 1.
        return try {
            val ids = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            ids
        } finally {
            cursor.close()
            statement.c()
        }
    }

    companion object {
        @JvmStatic
        fun migrateResults(results: List<*>, tests: List<*>): ArrayList<Any?> {
            val migrated = ArrayList<Any?>(results.size)
            for (entry in results) {
                var result = entry as ObneNorResult
                if (result is PartnerKnowledgeResult) {
                    val knowledge = result
                    val test = tests.firstOrNull { (it as ObneNor).id == knowledge.testId } as ObneNor?
                    if (test != null) {
                        // Only a partner-knowledge result whose test is found and has a different
                        // type is converted. Every other result is kept as is, and order and count
                        // are preserved.
                        if (test.type != TestType.PARTNER_KNOWLEDGE) {
                            val questions = test.questions
                            val answers = fitToLength(questions.size, knowledge.answers, knowledge.answersSuffix)
                            val partnerAnswers = fitToLength(
                                questions.size,
                                knowledge.partnerAnswers,
                                knowledge.partnerAnswersSuffix,
                            )
                            result = CompatibilityObneNorResult(test.id, test.title, answers, partnerAnswers)
                        }
                    }
                }
                migrated.add(result)
            }
            return migrated
        }

        @JvmStatic
        fun attributesOf(list: List<*>): O7.G_2 = if (list.isEmpty()) O7.G_2.o else O7.G_2(list)

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: X2.i_2): g3.A_2 {
            val drawable = ImageDecoder.decodeDrawable(source, f3.c_2(width, height, options))
            // A non-animated result is reported as an IOException, the same way as a failed
            // decode.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return g3.A_2(2, drawable)
        }

        // Keeps the answers if they already match the length, else tries them with the suffix, else empties them.
        @JvmStatic
        fun fitToLength(length: Int, answers: String, suffix: String): String {
            var result = answers
            if (result.length != length) {
                // For example, with length 5, answers of 3 characters and a suffix of 2, c.b_2.B
                // is applied to the two. With a suffix of 3 the result is "". Answers that already
                // have 5 characters are returned unchanged.
                result = if ((result + suffix).length == length) {
                    c.b_2.B(result, suffix)
                } else {
                    ""
                }
            }
            return result
        }
    }
}
