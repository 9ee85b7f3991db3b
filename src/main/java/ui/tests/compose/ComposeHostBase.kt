package ui.tests.compose

import A.k0_2
import A.y0_2
import C9.A_2
import C9.r_2
import C9.s_2
import D.X_2
import D.c0_2
import D.x_2
import E9.y_2
import F1.e0_2
import H.E_2
import H.J_2
import I0.F_2
import K0.i_2
import L0.S
import L0.h0_2
import L0.n0_2
import P6.g_2
import Q.U_2
import Q.V_2
import Q.x1_2
import Q.y1_2
import Q.y2_2
import R0.j
import R0.u_2
import T0.K_2
import T0.L_2
import V.Y_2
import Y.P_2
import Y.p_2
import Y0.B_2
import Y0.l_2
import Y0.w_2
import Y4.d_2
import Z6.g0_2
import a8.o_2
import a8.v_2
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.text.Spanned
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.google.android.material.datepicker.D_2
import g1.k_2
import java.io.Closeable
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import l0.q_2
import s0.Q_2
import s0.T
import s0.t_2
import x.q0_2
import x6.n_2
import x6.z_2
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor
import xyz.ixretra.ui.tests.data.ResultText
import ui.scroll.A0_2
import y0.e_2
import y0.f_2

abstract class ComposeHostBase {
    open fun isLoading(): Boolean = false

    open fun onPause() {}

    open fun onMenuKeyEvent(event: KeyEvent): Boolean = false

    open fun isDismissable(): Boolean = false

    open fun resolveRequest(target: O2.e_2): g0_2? = null

    open fun isInteractive(): Boolean = false

    abstract fun getObneNorLabel(id: J0.h_2): Any?

    abstract fun getUnitSize(): Int

    abstract fun getHostContext(): Context

    abstract fun onDetach()

    abstract fun onKeyEvent(type: Int, event: KeyEvent?): Boolean

    abstract fun setLoading(loading: Boolean)

    abstract fun setRefreshing(refreshing: Boolean)

    abstract fun setExpanded(expanded: Boolean)

    abstract fun setCancelable(cancelable: Boolean)

    abstract fun setTitleText(text: String)

    abstract fun setText(text: CharSequence?)

    abstract fun isReady(): Boolean

    abstract fun hasTestWithKey(q: J0.h_2): Boolean

    abstract fun setSelectedState(selected: Boolean)

    companion object {

        // Set after the first lookup whether or not it found the method, so the lookup is never
        // retried.
        @JvmField var menuKeyLookupDone = false

        @JvmField var onMenuKeyEventMethod: Method? = null

        // Set after the first lookup whether or not the field exists.
        @JvmField var dialogKeyListenerLookupDone = false

        @JvmField var dialogKeyListenerField: Field? = null

        @JvmField var cachedAddIcon: f_2? = null

        @JvmField var cachedShareIcon: f_2? = null

        @JvmStatic
        fun mainAxisSize(state: E_2): Float =
            if (state.j().e == k0_2.Horizontal) r0.c_2.d(state.n()) else r0.c_2.e(state.n())

        /** Reuses the previous or the last created constrainer when all inputs are unchanged. */
        @JvmStatic
        fun obtainConstrainer(
            previous: O.b_2?,
            layoutDirection: k_2,
            style: L_2,
            density: g1.b_2,
            fontResolver: l_2,
        ): O.b_2 {
            // Reuse requires identical layoutDirection and fontResolver instances and an equal
            // style. Density is compared through a() only, so a density differing only in o()
            // still reuses the cached instance.
            if (
                previous != null &&
                    layoutDirection === previous.a &&
                    style == previous.b &&
                    density.a() == previous.c.m &&
                    fontResolver === previous.d
            ) {
                return previous
            }
            // O.b_2.h is one shared slot holding the most recently created constrainer. It is
            // checked only after the caller's own previous instance.
            val last = O.b_2.h
            if (
                last != null &&
                    layoutDirection === last.a &&
                    style == last.b &&
                    density.a() == last.c.m &&
                    fontResolver === last.d
            ) {
                return last
            }
            // The style is resolved against the layout direction before it is stored.
            val resolvedStyle = U2.a_2.V(style, layoutDirection)
            // The two density values are copied into a new g1.c_2, so the cached instance does not
            // hold the caller's density object.
            val snapshotDensity = g1.c_2(density.a(), density.o())
            val created = O.b_2(layoutDirection, resolvedStyle, snapshotDensity, fontResolver)
            // Overwrites the shared slot; only the latest constrainer is remembered.
            O.b_2.h = created
            return created
        }

        @JvmStatic
        fun addIcon(): f_2 {
            // Built on first call and reused afterwards.
            val cached = cachedAddIcon
            if (cached != null) {
                return cached
            }
            // A 24 x 24 viewport. The path coordinates below are in these units and the path is
            // closed with f() before the fill is applied.
            val builder = e_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = T(t_2.b)
            val path = J8.c_2(12, false)
            path.p(19.0f, 13.0f)
            path.m(-6.0f)
            path.u(6.0f)
            path.m(-2.0f)
            path.u(-6.0f)
            path.l(5.0f)
            path.u(-2.0f)
            path.m(6.0f)
            path.t(5.0f)
            path.m(2.0f)
            path.u(6.0f)
            path.m(6.0f)
            path.u(2.0f)
            path.f()
            e_2.a(builder, path.m, fill)
            val icon = builder.b()
            cachedAddIcon = icon
            return icon
        }

        @JvmStatic
        fun lastEntry(source: Y4.c_2): d_2 = n_2.W(source.i) as d_2

        @JvmStatic
        fun getOrNull(config: j, key: u_2): Any? = config.m.get(key)

        @JvmStatic
        fun shareIcon(): f_2 {
            val cached = cachedShareIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = T(t_2.b)
            val path = J8.c_2(12, false)
            path.p(18.0f, 16.08f)
            path.h(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            path.n(8.91f, 12.7f)
            path.h(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            path.q(-0.04f, -0.47f, -0.09f, -0.7f)
            path.o(7.05f, -4.11f)
            path.h(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            path.h(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.q(-1.34f, -3.0f, -3.0f, -3.0f)
            path.q(-3.0f, 1.34f, -3.0f, 3.0f)
            path.h(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            path.n(8.04f, 9.81f)
            path.g(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            path.h(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.q(1.34f, 3.0f, 3.0f, 3.0f)
            path.h(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            path.o(7.12f, 4.16f)
            path.h(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.h(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            path.h(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            path.q(-1.31f, -2.92f, -2.92f, -2.92f)
            path.f()
            e_2.a(builder, path.m, fill)
            val icon = builder.b()
            cachedShareIcon = icon
            return icon
        }

        @JvmStatic
        fun formatDate(time: Long): String {
            val locale = Locale.getDefault()
            // time is in milliseconds since the epoch. API 24 and up format from the "yMMMd"
            // skeleton and older versions use D_2.e. The default locale is read on every call.
            return if (Build.VERSION.SDK_INT >= 24) {
                D_2.c("yMMMd", locale).format(Date(time))
            } else {
                D_2.e(2, locale).format(Date(time))
            }
        }

        @JvmStatic
        fun hasSpan(spanned: Spanned, type: Class<*>): Boolean =
            spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length

        @JvmStatic
        fun hasEntryWithKey(key: String): Boolean {
            val entries = V8.e_2.s
            // An empty collection returns false without creating an iterator. Otherwise the scan
            // compares m with key by equals and stops at the first match.
            if (entries is Collection<*> && entries.isEmpty()) {
                return false
            }
            val iterator = e0_2(8, entries)
            while (iterator.hasNext()) {
                if ((iterator.next() as V8.e_2).m == key) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isMainAxisEmpty(state: E_2): Boolean {
            state.j()
            mainAxisSize(state)
            return !(mainAxisSize(state) > 0.0f)
        }

        /** Feeds every argument of [annotation] into [visitor], recursing into nested annotations. */
        @JvmStatic
        fun visitAnnotationArguments(visitor: q7.l_2, annotation: Annotation, annotationClass: Class<*>) {
            for (method in annotationClass.declaredMethods) {
                val value: Any
                try {
                    // A member whose invocation throws IllegalAccessException is skipped and does
                    // not reach the visitor.
                    value = method.invoke(annotation)!!
                } catch (ignored: IllegalAccessException) {
                    continue
                }
                val name = x7.f_2.e(method.name)
                val valueClass: Class<*> = value.javaClass
                // Order matters. Class values are handled before the e7.d_2.a set, enums and
                // annotations, and anything else must be an array or the member is rejected.
                if (valueClass == Class::class.java) {
                    visitor.r(name, classLiteralValue(value as Class<*>))
                    continue
                }
                if (e7.d_2.a.contains(valueClass)) {
                    visitor.m(name, value)
                    continue
                }
                if (Enum::class.java.isAssignableFrom(valueClass)) {
                    // An enum constant with its own body has an anonymous subclass whose isEnum is
                    // false, so the enclosing class is used as the enum type.
                    val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass!!
                    visitor.s(name, f7.c_2.a(enumClass), x7.f_2.e((value as Enum<*>).name))
                    continue
                }
                if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    val interfaces = valueClass.interfaces
                    // The runtime value implements its annotation type as an interface. The type
                    // is taken from interfaces, and !! fails if none is found.
                    val annotationType = (x6.l_2.N(interfaces) as Class<*>?)!!
                    // When the visitor returns null for a nested annotation, that member is
                    // skipped entirely.
                    val nested = visitor.o(f7.c_2.a(annotationType), name) ?: continue
                    visitAnnotationArguments(nested, value as Annotation, annotationType)
                    continue
                }
                // Any value that is not a class, a member of e7.d_2.a, an enum, an annotation or
                // an array throws UnsupportedOperationException.
                if (!valueClass.isArray) {
                    throw UnsupportedOperationException(
                        "Unsupported annotation argument value ($valueClass): $value"
                    )
                }
                // A null array visitor skips the member, and l() is not called for it.
                val arrayVisitor = visitor.n(name) ?: continue
                val componentType = valueClass.componentType
                // Array handling keys off the component type, so enum arrays are recognised even
                // when their elements are constant subclasses.
                if (componentType.isEnum) {
                    val enumClassId = f7.c_2.a(componentType)
                    for (element in value as Array<*>) {
                        arrayVisitor.y0(enumClassId, x7.f_2.e((element as Enum<*>).name))
                    }
                } else if (componentType == Class::class.java) {
                    for (element in value as Array<*>) {
                        xyz.ixretra.R(classLiteralValue(element as Class<*>))
                    }
                } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                    for (element in value as Array<*>) {
                        val nested = arrayVisitor.f0(f7.c_2.a(componentType))
                        if (nested != null) {
                            visitAnnotationArguments(nested, element as Annotation, componentType)
                        }
                    }
                } else {
                    for (element in value as Array<*>) {
                        arrayVisitor.C0(element)
                    }
                }
                // Each array visitor is closed with l() after its elements.
                arrayVisitor.l()
            }
            // The visitor passed in is closed once all members are visited, after any nested
            // visitors have already been closed by their own recursive call.
            visitor.l()
        }

        /**
         * Derives a property name from an accessor [methodName] that starts with [prefix]; returns
         * null when the name does not follow the accessor pattern.
         */
        @JvmStatic
        fun propertyNameFromAccessor(
            methodName: x7.f_2,
            prefix: String,
            addPrefix: String?,
            mask: Int,
        ): x7.f_2? {
            // Bit 4 of mask enables decapitalizing. Bit 8 discards addPrefix even when one is
            // given.
            val decapitalize = (mask and 4) != 0
            val replacementPrefix = if ((mask and 8) != 0) null else addPrefix
            if (!methodName.n) {
                val identifier = methodName.c()
                // The name must start with prefix and be longer than it. A bare "get" with prefix
                // "get" yields null.
                if (v_2.p0(identifier, prefix) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    // '{' is the character after 'z', so this rejects a lowercase ASCII letter
                    // right after the prefix. With prefix "is", "isolate" is rejected, while
                    // "isOpen", "is_x" and "is2" pass.
                    if ('a' > next || next >= '{') {
                        if (replacementPrefix != null) {
                            // A replacement prefix takes precedence over decapitalizing. The
                            // remainder after prefix is kept as is behind it.
                            return x7.f_2.e(replacementPrefix + o_2.J0(identifier, prefix))
                        }
                        // Without bit 4 and without a replacement prefix, the original name comes
                        // back unchanged, prefix included.
                        if (!decapitalize) {
                            return methodName
                        }
                        var name = o_2.J0(identifier, prefix)
                        if (name.length != 0 && Q8.d_2.P(name, 0)) {
                            // When the first two characters both pass Q8.d_2.P, the leading run
                            // goes through c0 up to one before the first index where P fails. For
                            // "URLValue" that index is 4, so the first three characters are
                            // converted and "Value" stays. If P never fails in the range, the
                            // whole name is converted.
                            if (name.length != 1 && Q8.d_2.P(name, 1)) {
                                // Lower-case the leading run of upper-case letters, keeping the last
                                // one that starts the next word.
                                val iterator = g_2(0, name.length - 1, 1).iterator()
                                var firstLower: Int? = null
                                while ((iterator as P6.f_2).o) {
                                    val index = (iterator as z_2).next() as Int
                                    if (!Q8.d_2.P(name, index)) {
                                        firstLower = index
                                        break
                                    }
                                }
                                name = if (firstLower != null) {
                                    val end = firstLower - 1
                                    Q8.d_2.c0(name.substring(0, end)) + name.substring(end)
                                } else {
                                    Q8.d_2.c0(name)
                                }
                            } else if (name.length != 0) {
                                val first = name[0]
                                // '[' is the character after 'Z', so only ASCII 'A'..'Z' is
                                // lowered here. Any other first character is left as is.
                                if ('A' <= first && first < '[') {
                                    name = Character.toLowerCase(first) + name.substring(1)
                                }
                            }
                        }
                        // The result is returned only if x7.f_2.f accepts it; otherwise the method
                        // falls through to null.
                        if (x7.f_2.f(name)) {
                            return x7.f_2.e(name)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun ContentBox(modifier: q_2, content: g0.b_2, composer: p_2, changed: Int) {
            composer.T(900737100)
            // Skipped only when changed reports the unchanged pattern and the composer allows
            // skipping. Otherwise the layout node is emitted again.
            if ((changed and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                xyz.ixretra.R(1461769327)
                var policyObj = composer.G()
                // Y.l_2.a marks an empty slot, so the measure policy is stored on first
                // composition and read back afterwards.
                if (policyObj === Y.l_2.a) {
                    policyObj = C9.u_2.a
                    composer.b0(policyObj)
                }
                val measurePolicy = policyObj as F_2
                composer.p(false)
                val compositeKey = composer.P
                val locals = composer.m()
                val materialized = l0.a_2.d(composer, modifier)
                val factory = i_2.b
                composer.V()
                // The node goes through factory only when O is set; otherwise e0 is called
                // instead.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                Y.d_2.R(i_2.e, composer, measurePolicy)
                Y.d_2.R(i_2.d, composer, locals)
                val setCompositeKeyHash = i_2.f
                // The composite key hash is written for a new node or when the stored one differs
                // from P.
                if (composer.O || composer.G() != compositeKey) {
                    w.a_2.f(compositeKey, composer, compositeKey, setCompositeKeyHash)
                }
                Y.d_2.R(i_2.c, composer, materialized)
                content.m(composer, 6)
                composer.p(true)
            }
            // The restart scope gets a lambda with the same arguments so this group can be
            // recomposed on its own.
            val scope = composer.r()
            if (scope != null) {
                scope.d = s_2(changed, 0, modifier, content)
            }
        }

        @JvmStatic
        fun ThemedSurface(
            onClick: J6.a_2,
            modifier: q_2,
            enabled: Boolean,
            elevation: V_2?,
            shape: Q_2,
            border: y.u_2?,
            colors: Q.Q_2,
            contentPadding: D.V_2?,
            content: g0.b_2,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.T(-2116133464)
            // dirty starts from the caller's change bits, and each parameter whose bits are still
            // zero is compared here. A parameter whose defaults bit is set is marked as a static
            // default instead of being compared.
            var dirty =
                if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(null)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(elevation)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(shape)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(border)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(colors)) 8388608 else 4194304)
            }
            val paddingDefault = defaults and 0x100
            var padding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(content)) 536870912 else 268435456)
            }
            var isEnabled = enabled
            val resolvedBorder: y.u_2?
            if ((dirty and 0x12492493) == 306783378 && composer.x()) {
                composer.L()
                resolvedBorder = border
            } else {
                composer.N()
                // When bit 0 of changed is set and w() is false, the passed values are kept and
                // the defaults below are not applied.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    resolvedBorder = border
                } else {
                    // Defaults: bit 4 forces enabled to true, bit 0x40 forces border to null and
                    // bit 0x100 substitutes Q.D_2.a for padding.
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    resolvedBorder = if (borderDefault != 0) null else border
                    if (paddingDefault != 0) {
                        padding = Q.D_2.a
                    }
                }
                composer.q()
                val empty = Y.l_2.a
                xyz.ixretra.R(1050577827)
                var sourceObj = composer.G()
                if (sourceObj === empty) {
                    sourceObj = C.k_2()
                    composer.b0(sourceObj)
                }
                val interactionSource = sourceObj as C.k_2
                composer.p(false)
                val shifted = dirty shr 6
                xyz.ixretra.R(-2133647540)
                // Enabled uses colors.a as container and colors.b as content. Disabled uses c and
                // d.
                val contentColorValue = if (isEnabled) colors.b else colors.d
                val contentColor = Y.d_2.N(t_2(contentColorValue), composer)
                composer.p(false)
                val semanticsModifier = R0.k_2.a(modifier, false, Q.E_2.o)
                xyz.ixretra.R(-655254499)
                val containerColorValue = if (isEnabled) colors.a else colors.c
                val containerColor = Y.d_2.N(t_2(containerColorValue), composer)
                composer.p(false)
                val container = (containerColor.getValue() as t_2).a
                val contentTint = t_2.b(1.0f, (contentColor.getValue() as t_2).a)
                val shadowElevation: x.n_2?
                if (elevation == null) {
                    xyz.ixretra.R(1050984484)
                    composer.p(false)
                    shadowElevation = null
                } else {
                    xyz.ixretra.R(-243191939)
                    xyz.ixretra.R(-1588756907)
                    var interactionsObj = composer.G()
                    if (interactionsObj === empty) {
                        interactionsObj = j0.p_2()
                        composer.b0(interactionsObj)
                    }
                    val interactions = interactionsObj as j0.p_2
                    val sourceChanged = composer.f(interactionSource)
                    var collectorObj = composer.G()
                    if (sourceChanged || collectorObj === empty) {
                        collectorObj = Q.T(interactionSource, interactions, null)
                        composer.b0(collectorObj)
                    }
                    Y.d_2.f(collectorObj as J6.n_2, composer, interactionSource)
                    // The latest collected interaction picks the target. Disabled always uses c;
                    // otherwise m_2 uses b, h_2 uses d, d_2 uses e, and anything else (including
                    // none) uses a.
                    val interaction = n_2.e0(interactions) as C.j?
                    val target =
                        if (!isEnabled) {
                            elevation.c
                        } else if (interaction is C.m_2) {
                            elevation.b
                        } else if (interaction is C.h_2) {
                            elevation.d
                        } else if (interaction is C.d_2) {
                            elevation.e
                        } else {
                            elevation.a
                        }
                    // The animatable is created once with the first target. Later targets are
                    // reached through the effect below, not by recreating it.
                    var animatableObj = composer.G()
                    if (animatableObj === empty) {
                        animatableObj = x.d_2(g1.e_2(target), q0_2.c, null, 12)
                        composer.b0(animatableObj)
                    }
                    val animatable = animatableObj as x.d_2
                    val targetDp = g1.e_2(target)
                    val effectChanged =
                        composer.h(animatable) or
                            composer.c(target) or
                            ((((shifted and 0xe) xor 6) > 4 && composer.g(isEnabled)) || (shifted and 6) == 4) or
                            ((((shifted and 0x380) xor 0x180) > 256 && composer.f(elevation)) ||
                                (shifted and 0x180) == 256) or
                            composer.h(interaction)
                    var effectObj = composer.G()
                    // The effect restarts when the animatable, target, enabled state, elevation or
                    // interaction changes.
                    if (effectChanged || effectObj === empty) {
                        val effect = U_2(animatable, target, isEnabled, elevation, interaction, null)
                        composer.b0(effect)
                        effectObj = effect
                    }
                    Y.d_2.f(effectObj as J6.n_2, composer, targetDp)
                    shadowElevation = animatable.c
                    composer.p(false)
                    composer.p(false)
                }
                M6.a_2.e(
                    if (shadowElevation != null) (shadowElevation.n.getValue() as g1.e_2).m else 0.0f,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shifted and 0x1c00) or
                        (dirty and 0x380000),
                    0,
                    container,
                    contentTint,
                    interactionSource,
                    onClick,
                    composer,
                    g0.c_2.d(7524271, y0_2(contentColor, padding, content, 5), composer),
                    semanticsModifier,
                    shape,
                    resolvedBorder,
                    isEnabled,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda records the resolved enabled, border and padding together
                // with the original defaults bits.
                scope.d =
                    F.l_2(
                        onClick,
                        modifier,
                        isEnabled,
                        elevation,
                        shape,
                        resolvedBorder,
                        colors,
                        padding,
                        content,
                        changed,
                        defaults,
                    )
            }
        }

        @JvmStatic
        fun CloseButton(modifier: q_2, onClickClose: J6.a_2, composer: p_2, changed: Int) {
            composer.T(-1086080528)
            val dirty =
                (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or
                    (if (composer.h(onClickClose)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                Y_2.b(
                    onClickClose,
                    modifier,
                    false,
                    null,
                    Y_2.f(getThemeColor(R.color.border, composer), composer),
                    A_2.d,
                    composer,
                    ((dirty shr 3) and 0xe) or 0x180000 or ((dirty shl 3) and 0x70),
                    44,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C9.q_2(modifier, onClickClose, changed)
            }
        }

        @JvmStatic
        fun toExtractedText(value: Z0.A_2): ExtractedText {
            val text = ExtractedText()
            val content = value.a.m
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            // A partialStartOffset of -1 marks the whole text as sent rather than a partial
            // change, matching startOffset 0 and partialEndOffset equal to the full length.
            text.partialStartOffset = -1
            val selection = value.b
            text.selectionStart = K_2.e(selection)
            text.selectionEnd = K_2.d(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when the text contains no
            // '\n'.
            text.flags = if (!o_2.t0(value.a.m, '\n')) 1 else 0
            return text
        }

        @JvmStatic
        fun TestResultScreen(
            test: ObneNor,
            onClickClose: J6.a_2,
            viewModel: G9.b_2,
            list: List<*>,
            palette: M9.o_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.T(1937669862)
            // Every parameter is compared on each call, whatever bits the caller passed in
            // changed.
            val dirty =
                changed or (if (composer.f(test)) 4 else 2) or (if (composer.h(onClickClose)) 32 else 16) or
                    (if (composer.h(viewModel)) 256 else 128) or (if (composer.h(list)) 2048 else 1024) or
                    (if (composer.f(palette)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.L()
            } else {
                xyz.ixretra.R(-75824557)
                var stateObj = composer.G()
                val empty = Y.l_2.a
                // The dialog flag starts false. The dialog below is composed only while it is
                // true.
                if (stateObj === empty) {
                    stateObj = Y.d_2.K(false, P_2.r)
                    composer.b0(stateObj)
                }
                val showDialog = stateObj as Y.V_2
                composer.p(false)
                xyz.ixretra.R(-75823140)
                if (showDialog.getValue() as Boolean) {
                    xyz.ixretra.R(-75818652)
                    var onDismissObj = composer.G()
                    // onDismiss is remembered once; it captures only showDialog, which is itself
                    // remembered.
                    if (onDismissObj === empty) {
                        onDismissObj = C9.m_2(showDialog, 0)
                        composer.b0(onDismissObj)
                    }
                    val onDismiss = onDismissObj as J6.k_2
                    composer.p(false)
                    V3.a_2.h(palette, test.p, onDismiss, composer, ((dirty shr 12) and 0xe) or 0x180)
                }
                composer.p(false)
                V.e0_2.a(
                    null,
                    g0.c_2.d(766007202, A7.b_2(5, onClickClose, showDialog), composer),
                    null,
                    null,
                    null,
                    0,
                    getThemeColor(R.color.background, composer),
                    0L,
                    null,
                    g0.c_2.d(196495351, B9.m_2(test, palette, list, viewModel), composer),
                    composer,
                    805306416,
                    445,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C9.n_2(test, onClickClose, viewModel, list, palette, changed)
            }
        }

        @JvmStatic
        fun defaultDensity(): g1.c_2 = g1.c_2(1.0f, 1.0f)

        @JvmStatic
        fun TestResultContent(
            changed: Int,
            viewModel: G9.b_2,
            palette: M9.o_2,
            composer: p_2,
            list: List<*>,
            test: ObneNor,
        ) {
            composer.T(-1683521311)
            val dirty =
                changed or (if (composer.f(palette)) 4 else 2) or (if (composer.f(test)) 32 else 16) or
                    (if (composer.h(list)) 256 else 128) or (if (composer.h(viewModel)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                // list must hold at least two elements; list[0] and list[1] are read
                // unconditionally.
                val result = test.a(w6.l_2(list[0], list[1]), viewModel.d)
                xyz.ixretra.R(1074266903)
                var stateObj = composer.G()
                val empty = Y.l_2.a
                if (stateObj === empty) {
                    // Selection index starts at 0 and survives recomposition. r_2 below is
                    // remembered once and writes into this same state.
                    stateObj = Y.d_2.J(0)
                    composer.b0(stateObj)
                }
                val state = stateObj as ParcelableSnapshotMutableIntState
                composer.p(false)
                val base = l0.n_2.a
                val scrolled = m5.a_2.r(base, m5.a_2.p(0, 1, composer))
                val padding = 24f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(scrolled, padding, 0.0f, 2)
                val columnPolicy = x_2.a(D.k_2.c, l0.b_2.y, composer, 0)
                val compositeKey = composer.P
                val locals = composer.m()
                val materialized = l0.a_2.d(composer, paddedModifier)
                val factory = i_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                Y.d_2.R(i_2.e, composer, columnPolicy)
                Y.d_2.R(i_2.d, composer, locals)
                val setCompositeKeyHash = i_2.f
                if (composer.O || composer.G() != compositeKey) {
                    w.a_2.f(compositeKey, composer, compositeKey, setCompositeKeyHash)
                }
                Y.d_2.R(i_2.c, composer, materialized)
                U2.a_2.k(
                    androidx.compose.foundation.layout.a_2.l(base, 0.0f, 16f, 1),
                    result,
                    state.f(),
                    composer,
                    6,
                )
                val selected = state.f()
                xyz.ixretra.R(1518137832)
                var onSelectObj = composer.G()
                if (onSelectObj === empty) {
                    onSelectObj = r_2(state, 0)
                    composer.b0(onSelectObj)
                }
                val onSelect = onSelectObj as J6.k_2
                composer.p(false)
                a.a_2.g(
                    palette,
                    list,
                    selected,
                    onSelect,
                    null,
                    composer,
                    (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70),
                    16,
                )
                val step = state.f() + 1
                val points = result.g
                // state 0 reads the first point. Any other state value reads the second, so points
                // needs at least two entries once the selection changes.
                val point = if (step == 1) points[0] as y_2 else points[1] as y_2
                val pointX = point.b
                val maxX = result.c_3
                val minX = result.e
                val maxY = result.d
                val minY = result.f
                // Worked example: minX 0 and maxX 90 give thirdX 30, so xBounds is [30, 60]. x =
                // 10 falls in column 0, 45 in column 1 and 75 in column 2. A point exactly on 30
                // or 60 counts as column 1.
                val thirdX = (maxX - minX) / 3
                val thirdY = (maxY - minY) / 3
                // Inner borders that split the result area into a 3 x 3 grid.
                val xBounds = x6.o_2.A(minX + thirdX, maxX - thirdX)
                val yBounds = x6.o_2.A(minY + thirdY, maxY - thirdY)
                // Bounds are compared after toInt(), so a point equal to a truncated bound counts
                // as the middle cell.
                val onXBound = xBounds.any { (it as Number).toInt() == pointX }
                val pointY = point.c
                val onYBound = yBounds.any { (it as Number).toInt() == pointY }
                val column =
                    if (onXBound) {
                        1
                    } else if (pointX < (xBounds[0] as Number).toInt()) {
                        0
                    } else if (pointX > (xBounds[1] as Number).toInt()) {
                        2
                    } else {
                        1
                    }
                val row =
                    if (onYBound) {
                        1
                    } else if (pointY < (yBounds[0] as Number).toInt()) {
                        0
                    } else if (pointY > (yBounds[1] as Number).toInt()) {
                        2
                    } else {
                        1
                    }
                // Cell index is row-major in 0..8. With both ranges 0..90, the point (75, 10)
                // gives column 2 and row 0, so cell 2.
                val cell = row * 3 + column
                val texts = viewModel.c.y
                // cell can reach 8, so the text list needs nine entries. The x6.v_2.m fallback is
                // only used when viewModel.c.y is null.
                val text = ((texts ?: x6.v_2.m) as List<*>)[cell] as ResultText
                D.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(base, padding))
                val bottomPadded = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, 32f, 7)
                TitleDescription(text.n, text.o, bottomPadded, composer, 384, 0)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C9.p_2(palette, test, list, viewModel, changed)
            }
        }

        @JvmStatic
        fun TitleDescription(
            title: String,
            description: String,
            modifier: q_2?,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.T(1458877341)
            var dirty =
                (if (composer.f(title)) 4 else 2) or changed or (if (composer.f(description)) 32 else 16)
            val modifierDefault = defaults and 4
            var resolvedModifier = modifier
            // Defaults bit 4 replaces the modifier with the base modifier.
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val base = l0.n_2.a
                if (modifierDefault != 0) {
                    resolvedModifier = base
                }
                val columnPolicy = x_2.a(D.k_2.c, l0.b_2.y, composer, 0)
                val compositeKey = composer.P
                val locals = composer.m()
                val materialized = l0.a_2.d(composer, resolvedModifier)
                val factory = i_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                Y.d_2.R(i_2.e, composer, columnPolicy)
                Y.d_2.R(i_2.d, composer, locals)
                val setCompositeKeyHash = i_2.f
                if (composer.O || composer.G() != compositeKey) {
                    w.a_2.f(compositeKey, composer, compositeKey, setCompositeKeyHash)
                }
                Y.d_2.R(i_2.c, composer, materialized)
                val fillMax = androidx.compose.foundation.layout.c_2.a
                val titleWeight = Y0.x_2.B
                val titleSize = com.bumptech.glide.d_2.N(20)
                y2_2.b(
                    title,
                    fillMax,
                    getThemeColor(R.color.blackRealWhite, composer),
                    titleSize,
                    titleWeight,
                    null,
                    0L,
                    e1.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    (dirty and 0xe) or 0x30c30,
                    0,
                    130512,
                )
                D.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(base, 16f))
                y2_2.b(
                    description,
                    fillMax,
                    getThemeColor(R.color.blackWhite, composer),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    L_2.a(
                        L_2.d,
                        0L,
                        com.bumptech.glide.d_2.N(18),
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        e1.e_2.c,
                        10452989,
                    ),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x30,
                    0,
                    65528,
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = D9.p_2(title, description, resolvedModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun createTextStyle(fontResId: Int, weight: Y0.x_2?, style: Int, defaults: Int): B_2 {
            // Defaults bit 2 selects Y0.x_2.y as the weight and bit 4 forces style 0.
            val resolvedWeight = if ((defaults and 2) != 0) Y0.x_2.y else weight
            val resolvedStyle = if ((defaults and 4) != 0) 0 else style
            return B_2(fontResId, resolvedWeight, resolvedStyle, w_2())
        }

        @JvmStatic
        fun ScrollableColumn(
            modifier: q_2?,
            scrollable: Boolean,
            scrollState: A0_2?,
            content: g0.b_2,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.T(-30755216)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty =
                if (modifierDefault != 0) {
                    changed or 6
                } else if ((changed and 6) == 0) {
                    changed or (if (composer.f(modifier)) 4 else 2)
                } else {
                    changed
                }
            val scrollableDefault = defaults and 2
            var isScrollable = scrollable
            if (scrollableDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(scrollable)) 32 else 16)
            }
            val resolvedScrollState: A0_2?
            if (((dirty or 0x80) and 0x493) == 1170 && composer.x()) {
                composer.L()
                resolvedScrollState = scrollState
            } else {
                composer.N()
                val base: q_2 = l0.n_2.a
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    resolvedScrollState = scrollState
                } else {
                    // Defaults bit 1 substitutes the base modifier and bit 2 makes the column
                    // scrollable.
                    if (modifierDefault != 0) {
                        resolvedModifier = base
                    }
                    if (scrollableDefault != 0) {
                        isScrollable = true
                    }
                    resolvedScrollState = m5.a_2.p(0, 1, composer)
                }
                composer.q()
                // A null modifier without defaults bit 1 reaches !! and throws. Scrolling is added
                // only when isScrollable is true.
                val columnModifier =
                    androidx.compose.foundation.layout.a_2.l(
                        resolvedModifier!!
                            .a(if (isScrollable) m5.a_2.r(base, resolvedScrollState) else base)
                            .a(androidx.compose.foundation.layout.c_2.c),
                        0.0f,
                        16f,
                        1,
                    )
                val columnPolicy = x_2.a(D.k_2.g(24f), l0.b_2.y, composer, 6)
                val compositeKey = composer.P
                val locals = composer.m()
                val materialized = l0.a_2.d(composer, columnModifier)
                val factory = i_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                Y.d_2.R(i_2.e, composer, columnPolicy)
                Y.d_2.R(i_2.d, composer, locals)
                val setCompositeKeyHash = i_2.f
                if (composer.O || composer.G() != compositeKey) {
                    w.a_2.f(compositeKey, composer, compositeKey, setCompositeKeyHash)
                }
                Y.d_2.R(i_2.c, composer, materialized)
                content.m(composer, 6)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = B9.q_2(resolvedModifier, isScrollable, resolvedScrollState, content, changed, defaults)
            }
        }

        @JvmStatic
        fun TestQuestionsList(
            changed: Int,
            viewModel: G9.b_2,
            palette: M9.o_2,
            composer: p_2,
            list: List<*>,
            test: ObneNor,
        ) {
            composer.T(-726868391)
            val dirty =
                changed or (if (composer.f(palette)) 4 else 2) or (if (composer.h(list)) 32 else 16) or
                    (if (composer.f(test)) 256 else 128) or (if (composer.h(viewModel)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                xyz.ixretra.R(-1684374826)
                var stateObj = composer.G()
                val empty = Y.l_2.a
                if (stateObj === empty) {
                    // The result flag starts false and is remembered across recompositions; C9.o_2
                    // receives it.
                    stateObj = Y.d_2.K(false, P_2.r)
                    composer.b0(stateObj)
                }
                val showResult = stateObj as Y.V_2
                composer.p(false)
                val spacing = D.k_2.g(16f)
                xyz.ixretra.R(-1684367724)
                // The list content lambda is rebuilt when palette (dirty bits 0xe equal to 4) or
                // test (0x380 equal to 256) changed, or when the viewModel or list instance
                // differs.
                val contentChanged =
                    ((dirty and 0xe) == 4) or composer.h(viewModel) or ((dirty and 0x380) == 256) or
                        composer.h(list)
                var contentObj = composer.G()
                if (contentChanged || contentObj === empty) {
                    val created = C9.o_2(test, viewModel, palette, showResult, list)
                    composer.b0(created)
                    contentObj = created
                }
                val listContent = contentObj as J6.k_2
                composer.p(false)
                com.bumptech.glide.d_2.c(null, null, null, spacing, null, null, false, listContent, composer, 24576, 239)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C9.p_2(palette, list, test, viewModel, changed)
            }
        }

        @JvmStatic
        fun ThemedSurfaceWithDefaults(
            onClick: J6.a_2,
            modifier: q_2?,
            shape: K.d_2?,
            colors: Q.Q_2?,
            contentPadding: X_2?,
            content: g0.b_2,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            // Fixes enabled to true and passes no elevation or border. A null modifier, shape or
            // colors is only valid when its defaults bit (2, 0x20, 0x80) is set, otherwise !!
            // throws. Bit 0 and the sign bit of changed are cleared before forwarding, and
            // defaults 0 is passed because every value is resolved here.
            ThemedSurface(
                onClick,
                if ((defaults and 2) != 0) l0.n_2.a else modifier!!,
                true,
                null,
                if ((defaults and 0x20) != 0) (composer.k(y1_2.a) as x1_2).a else shape!!,
                null,
                if ((defaults and 0x80) != 0) Q.D_2.c(0L, composer, 7) else colors!!,
                if ((defaults and 0x100) != 0) Q.D_2.d else contentPadding,
                content,
                composer,
                changed and 0x7ffffffe,
                0,
            )
        }

        /** Returns a packed [Long] (start in high 32 bits, end in low 32 bits) for a text range. */
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            // Start goes into the high 32 bits and end into the low 32 bits. Start 3 and end 7
            // pack to 0x0000000300000007, which is 12884901895. Both are required to be
            // non-negative so the halves stay separable.
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun WhatsNewContent(
            label: String,
            list: List<*>,
            onDismiss: J6.a_2,
            palette: M9.o_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.T(-977032458)
            val dirty =
                changed or (if (composer.h(list)) 32 else 16) or (if (composer.h(onDismiss)) 256 else 128) or
                    (if (composer.f(palette)) 2048 else 1024)
            if ((dirty and 0x493) != 1170 || !composer.x()) {
                composer.N()
                val empty = Y.l_2.a
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                }
                composer.q()
                xyz.ixretra.R(648934003)
                // The page-count lambda is rebuilt only when the list instance changes.
                val listChanged = composer.h(list)
                var pageCountObj = composer.G()
                if (listChanged || pageCountObj === empty) {
                    pageCountObj = L9.b_2(0, list)
                    composer.b0(pageCountObj)
                }
                val pageCount = pageCountObj as J6.a_2
                composer.p(false)
                val pagerState = J_2.b(pageCount, composer, 0, 3)
                var scopeObj = composer.G()
                if (scopeObj === empty) {
                    // The coroutine scope is created once per composition slot and reused, so
                    // clicks launched from it share one scope.
                    val holder = Y.w_2(Y.d_2.y(composer))
                    composer.b0(holder)
                    scopeObj = holder
                }
                val coroutineScope = (scopeObj as Y.w_2).m
                val scrollState = m5.a_2.p(0, 1, composer)
                val configuration = composer.k(S.a) as Configuration
                xyz.ixretra.R(648940433)
                var styleObj = composer.G()
                if (styleObj === empty) {
                    styleObj =
                        L_2(
                            0L,
                            com.bumptech.glide.d_2.N(14),
                            null,
                            0L,
                            3,
                            com.bumptech.glide.d_2.N(20),
                            0,
                            16613373,
                        )
                    composer.b0(styleObj)
                }
                val itemStyle = styleObj as L_2
                composer.p(false)
                val padding = 24f
                val horizontalPadding = 2 * padding
                val screenWidth = configuration.screenWidthDp.toFloat()
                xyz.ixretra.R(648950479)
                val widthChanged = composer.c(screenWidth)
                var widthObj = composer.G()
                // Available width is the screen width minus padding on both sides, floored at 0. A
                // 360 screen gives 360 - 48 = 312. A screen narrower than 48 gives 0.
                if (widthChanged || widthObj === empty) {
                    val available = g1.e_2(screenWidth - horizontalPadding)
                    val zero = g1.e_2(0f)
                    widthObj = g1.e_2((if (available.compareTo(zero) < 0) zero else available).m)
                    composer.b0(widthObj)
                }
                val maxWidth = (widthObj as g1.e_2).m
                composer.p(false)
                xyz.ixretra.R(752585169)
                composer.k(S.b)
                val density = composer.k(n0_2.f) as g1.b_2
                val measurer = Q6.F_2.H(composer)
                xyz.ixretra.R(2034691650)
                val itemsChanged = composer.f(list)
                var itemsObj = composer.G()
                if (itemsChanged || itemsObj === empty) {
                    val mapped = ArrayList<Any?>(x6.p_2.H(list, 10))
                    val iterator = list.iterator()
                    if (iterator.hasNext()) {
                        throw h0_2.i(iterator)
                    }
                    itemsObj = mapped
                    composer.b0(itemsObj)
                }
                val texts = itemsObj as List<*>
                composer.p(false)
                xyz.ixretra.R(2034696765)
                val measureChanged = composer.f(texts) or composer.f(density) or composer.c(maxWidth)
                var heightObj = composer.G()
                // Re-measured only when texts, density or maxWidth change. itemStyle is remembered
                // once, so it never triggers this.
                if (measureChanged || heightObj === empty) {
                    // Tallest item text at the available width, so every page gets the same height.
                    val maxWidthPx =
                        if (!g1.e_2.a(maxWidth, Float.NaN) && java.lang.Float.compare(maxWidth, 0f) >= 0) {
                            // maxWidth has already been clamped to at least 0, so only a NaN width
                            // leads to the Int.MAX_VALUE (unbounded) branch.
                            density.J(maxWidth)
                        } else {
                            Int.MAX_VALUE
                        }
                    var tallest = 0
                    for (element in texts) {
                        val item = element as String
                        // Empty strings are skipped. An empty list leaves tallest at 0, so
                        // itemHeight becomes 0.
                        if (item.length > 0) {
                            // The low 32 bits of the packed c_3 result are taken as the height in
                            // pixels, and the largest across all items wins.
                            tallest =
                                Math.max(
                                    tallest,
                                    (T0.J_2.a(
                                            measurer,
                                            T0.f_2(6, item, null),
                                            itemStyle,
                                            null,
                                            Q8.d_2.i(maxWidthPx, 0, 13),
                                            null,
                                            null,
                                            null,
                                            1980,
                                        )
                                        .c_3 and 0xffffffffL)
                                        .toInt(),
                                )
                        }
                    }
                    // The pixel height goes back through density.h0 so every pager page gets the
                    // same height in the same unit as maxWidth.
                    heightObj = g1.e_2(density.h0(tallest))
                    composer.b0(heightObj)
                }
                val itemHeight = (heightObj as g1.e_2).m
                composer.p(false)
                composer.p(false)
                val base = l0.n_2.a
                val outerModifier =
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(base, padding, 0.0f, 2),
                        0.0f,
                        0.0f,
                        0.0f,
                        padding,
                        7,
                    )
                val fillMax = androidx.compose.foundation.layout.c_2.a
                val columnModifier = outerModifier.a(fillMax)
                val centerHorizontally = l0.b_2.z
                val gap = 8f
                val columnPolicy = x_2.a(D.k_2.g(gap), centerHorizontally, composer, 54)
                val compositeKey = composer.P
                val locals = composer.m()
                val materialized = l0.a_2.d(composer, columnModifier)
                val factory = i_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = i_2.e
                Y.d_2.R(setMeasurePolicy, composer, columnPolicy)
                val setLocals = i_2.d
                Y.d_2.R(setLocals, composer, locals)
                val setCompositeKeyHash = i_2.f
                if (composer.O || composer.G() != compositeKey) {
                    w.a_2.f(compositeKey, composer, compositeKey, setCompositeKeyHash)
                }
                val setModifier = i_2.c
                Y.d_2.R(setModifier, composer, materialized)
                V.n_2.a.a(
                    null,
                    0.0f,
                    0.0f,
                    null,
                    t_2.b(0.2f, getThemeColor(R.color.blackRealWhite, composer)),
                    composer,
                    196608,
                )
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val weight = G2.x_2.p(1.0f, Float.MAX_VALUE)
                val pageModifier =
                    m5.a_2.r(D9.y_2.a(LayoutWeightElement(weight, false), scrollState), scrollState).a(fillMax)
                val innerPolicy = x_2.a(D.k_2.g(gap), centerHorizontally, composer, 54)
                val innerKey = composer.P
                val innerLocals = composer.m()
                val innerMaterialized = l0.a_2.d(composer, pageModifier)
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                Y.d_2.R(setMeasurePolicy, composer, innerPolicy)
                Y.d_2.R(setLocals, composer, innerLocals)
                if (composer.O || composer.G() != innerKey) {
                    w.a_2.f(innerKey, composer, innerKey, setCompositeKeyHash)
                }
                Y.d_2.R(setModifier, composer, innerMaterialized)
                val labelSize = com.bumptech.glide.d_2.N(10)
                val labelWeight = Y0.x_2.A
                val primary = M9.n_2.PRIMARY
                val primaryColor = s0.L_2.c(palette.a(primary))
                V.q0_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.k(
                        l7.e_2.K(
                            androidx.compose.foundation.a_2.b(
                                base,
                                t_2.b(0.1f, s0.L_2.c(palette.a(primary))),
                                K.e_2.a(100),
                            ),
                            1f,
                            t_2.b(0.15f, s0.L_2.c(palette.a(primary))),
                            K.e_2.a(100),
                        ),
                        padding,
                        4f,
                    ),
                    primaryColor,
                    labelSize,
                    labelWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199686,
                    0,
                    131024,
                )
                val title = a.a_2.G(R.string.whats_new_title, composer)
                val titleSize = com.bumptech.glide.d_2.N(24)
                val titleWeight = Y0.x_2.z
                V.q0_2.b(
                    title,
                    null,
                    getThemeColor(R.color.blackRealWhite, composer),
                    titleSize,
                    titleWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    131026,
                )
                C0.c_2.i(
                    pagerState,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    null,
                    null,
                    g0.c_2.d(-1275833340, L9.d_2(list, itemStyle, itemHeight), composer),
                    composer,
                    0,
                )
                val indicatorSpacing = D.k_2.g(gap)
                val centerVertically = l0.b_2.w
                val indicatorPadding = 12f
                val indicatorModifier =
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.n(base, 0.0f, indicatorPadding, 0.0f, 32f, 5),
                            s0.L_2.c(
                                x1.a_2.b(
                                    s0.L_2.G(getThemeColor(R.color.blackRealWhite, composer)),
                                    0.9f,
                                    s0.L_2.G(getThemeColor(R.color.whiteBlack, composer)),
                                )
                            ),
                            K.e_2.a(100),
                        ),
                        indicatorPadding,
                        gap,
                    )
                val rowPolicy = c0_2.a(indicatorSpacing, centerVertically, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = l0.a_2.d(composer, indicatorModifier)
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                Y.d_2.R(setMeasurePolicy, composer, rowPolicy)
                Y.d_2.R(setLocals, composer, rowLocals)
                if (composer.O || composer.G() != rowKey) {
                    w.a_2.f(rowKey, composer, rowKey, setCompositeKeyHash)
                }
                Y.d_2.R(setModifier, composer, rowMaterialized)
                xyz.ixretra.R(1062643054)
                // One dot per page; the current page is drawn more opaque.
                val pages = G2.x_2.b0(0, 2).iterator()
                while ((pages as P6.f_2).o) {
                    var alpha = 0.3f
                    // The dot for the current page gets alpha 0.9 and every other dot gets 0.3.
                    if ((pages as z_2).a() == pagerState.i()) {
                        alpha = 0.9f
                    } else {
                        pagerState.i()
                    }
                    val dotColor = t_2.b(alpha, getThemeColor(R.color.blackRealWhite, composer))
                    D.q_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.h(base, gap),
                            dotColor,
                            K.e_2.a_3,
                        ),
                        composer,
                        0,
                    )
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
                val dismissModifier = androidx.compose.foundation.a_2.d(base, false, null, onDismiss, 7)
                val dismissText = a.a_2.G(R.string.dismiss, composer).uppercase(Locale.ROOT)
                val dismissColor = t_2.b(0.3f, getThemeColor(R.color.blackRealWhite, composer))
                val dismissWeight = Y0.x_2.z
                V.q0_2.b(
                    dismissText,
                    dismissModifier,
                    dismissColor,
                    com.bumptech.glide.d_2.N(12),
                    dismissWeight,
                    com.bumptech.glide.d_2.a0(1.0f, 4294967296L),
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    130896,
                )
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val containerColor = s0.L_2.c(palette.a(M9.n_2.PRIMARY))
                val unspecified = t_2.h
                val material = composer.k(V.x_2.a) as V.v_2
                // Default button colors are built once and cached on material.K, then reused by
                // later calls on the same instance.
                var defaultColors = material.K
                if (defaultColors == null) {
                    val containerDefault = V.x_2.c(material, 26)
                    val contentDefault = V.x_2.c(material, X.c_2.h)
                    val disabledContainerDefault = t_2.b(0.12f, V.x_2.c(material, X.c_2.c))
                    val disabledContentDefault = t_2.b(0.38f, V.x_2.c(material, X.c_2.e))
                    defaultColors =
                        V.o_2(containerDefault, contentDefault, disabledContainerDefault, disabledContentDefault)
                    material.K = defaultColors
                }
                // 16L is the unspecified color; fall back to the theme's default button colors.
                val buttonContainer = if (containerColor == 16L) defaultColors.a else containerColor
                // t_2.h is passed for the content and both disabled slots, so each slot takes
                // defaultColors whenever t_2.h equals 16L.
                val buttonContent = if (unspecified != 16L) unspecified else defaultColors.b
                val disabledContainer = if (unspecified != 16L) unspecified else defaultColors.c
                val disabledContent = if (unspecified == 16L) defaultColors.d else unspecified
                val buttonColors = V.o_2(buttonContainer, buttonContent, disabledContainer, disabledContent)
                xyz.ixretra.R(-1967786061)
                // The click lambda is rebuilt when pagerState, list, onDismiss (bits 0x380 equal
                // to 256) or the coroutine scope change.
                val clickChanged =
                    composer.f(pagerState) or composer.h(list) or ((dirty and 0x380) == 256) or
                        composer.h(coroutineScope)
                var onClickObj = composer.G()
                if (clickChanged || onClickObj === empty) {
                    val created = L9.c_2(pagerState, list, onDismiss, coroutineScope, 0)
                    composer.b0(created)
                    onClickObj = created
                }
                val onClick = onClickObj as J6.a_2
                composer.p(false)
                Y_2.a(
                    onClick,
                    fillMaxWidth,
                    false,
                    null,
                    buttonColors,
                    null,
                    null,
                    g0.c_2.d(-152468260, B9.A_2(2, pagerState, list), composer),
                    composer,
                    805306416,
                )
                composer.p(true)
            } else {
                composer.L()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C9.e0_2(label, list, onDismiss, palette, changed, 2)
            }
        }

        @JvmStatic
        fun appendAll(target: k6.j, builder: k6.j) {
            // Every entry must have a String key and a List value, or the cast throws
            // ClassCastException.
            for (entry in builder.j() as Set<Map.Entry<*, *>>) {
                target.j0(entry.key as String, entry.value as List<*>)
            }
        }

        @JvmStatic
        fun firstTypeArgumentInfo(info: p6.a_2): p6.a_2 {
            // Throws if info.c is null, if the type has no arguments, or if the first argument's b
            // is null.
            val kotlinType = info.c!!
            val argumentType = (kotlinType.a()[0] as Q6.y_2).b!!
            val classifier = argumentType.c() as Q6.c_2
            val type = Q6.F_2.B(argumentType)
            return p6.a_2(classifier, argumentType, type)
        }

        @JvmStatic
        fun classLiteralValue(type: Class<*>): C7.f_2 {
            var current = type
            var dimensions = 0
            // Array dimensions are peeled off first. For int[][], dimensions is 2 and current is
            // int.
            while (current.isArray) {
                dimensions++
                current = current.componentType
            }
            if (current.isPrimitive) {
                // void has no primitive-type entry and is mapped to the class id from W6.o_2.d
                // instead.
                if (current == java.lang.Void.TYPE) {
                    val fqName = W6.o_2.d.g()
                    val parent = fqName.e()
                    val shortName = h0_2.p(parent, "parent(...)", fqName, "shortName(...)")
                    return C7.f_2(x7.b_2(parent, shortName), dimensions)
                }
                val primitiveType = F7.c_2.b(current.name).d()
                // A primitive array uses the primitive array class id and one dimension fewer, so
                // int[][] becomes that id with 1 dimension.
                if (dimensions > 0) {
                    val arrayFqName = (primitiveType.p as w6.i_2).getValue() as x7.c_2
                    val parent = arrayFqName.e()
                    val shortName = h0_2.p(parent, "parent(...)", arrayFqName, "shortName(...)")
                    return C7.f_2(x7.b_2(parent, shortName), dimensions - 1)
                }
                val fqName = (primitiveType.o as w6.i_2).getValue() as x7.c_2
                val parent = fqName.e()
                val shortName = h0_2.p(parent, "parent(...)", fqName, "shortName(...)")
                return C7.f_2(x7.b_2(parent, shortName), dimensions)
            }
            val classId = f7.c_2.a(current)
            val fqName = classId.a()
            // A non-primitive class is replaced by its Y6.d_2.h entry when one exists; otherwise
            // its own class id is kept.
            val mapped = Y6.d_2.h.get(fqName.i()) as x7.b_2?
            return C7.f_2(mapped ?: classId, dimensions)
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // Without a pending cause, an exception from close() propagates to the caller.
                if (cause == null) {
                    closeable.close()
                } else {
                    // With a pending cause, a close failure goes to n3.a_2.b together with cause
                    // and is not rethrown, so the caller's original exception is the one that
                    // propagates.
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        n3.a_2.b(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun coerceTextRange(range: Long, max: Int): Long {
            // Each half is clamped into 0..max on its own, so a reversed range stays reversed.
            // With (3, 12) and max 10 the result is (3, 10).
            val start = (range shr 32).toInt()
            val coercedStart = G2.x_2.t(start, 0, max)
            val end = (0xffffffffL and range).toInt()
            val coercedEnd = G2.x_2.t(end, 0, max)
            // An in-range value is returned as the same Long, without repacking.
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packTextRange(coercedStart, coercedEnd)
        }

        @JvmStatic
        fun getThemeColor(colorResource: Int, composer: p_2): Long {
            val context = composer.k(S.b) as Context
            // API 23 and later resolve the color through P0.a_2.a; older versions read it from
            // Resources.getColor without a theme.
            return if (Build.VERSION.SDK_INT >= 23) {
                P0.a_2.a.a(context, colorResource)
            } else {
                s0.L_2.c(context.resources.getColor(colorResource))
            }
        }

        @JvmStatic
        fun contentType(call: b6.d_2): f6.e_2? {
            // Returns null when the Content-Type header is absent.
            val header = call.c.R0("Content-Type")
            return if (header != null) O2.f_2.B(header) else null
        }

        /** Pre-API 28 handling of unhandled key events for views that captured the key on key down. */
        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            // On API 28 and later nothing is done here and the result is always false.
            if (Build.VERSION.SDK_INT < 28) {
                // The manager lives in a view tag and is created on first use with all three
                // fields null.
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as F1.X_2?
                if (manager == null) {
                    manager = F1.X_2()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.c
                // The same KeyEvent instance is handled once. A repeated call with it returns
                // false without looking at the captured keys.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray()
                    }
                    val capturedKeys = manager.b
                    var reference: Reference<*>? = null
                    // Action 1 is ACTION_UP. The captured entry for that key is removed so it
                    // serves only one up event.
                    if (event.action == 1) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index) as WeakReference<*>
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Reports handled whenever a captured entry exists for the key, even when
                        // the referenced view is gone or detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        @JvmStatic
        fun dispatchKeyEventCompat(
            composer: F1.l_2?,
            view: View?,
            callback: Window.Callback,
            event: KeyEvent,
        ): Boolean {
            // With no composer the event is reported unhandled. On API 28 and later the composer
            // handles everything.
            if (composer == null) return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return composer.c(event)
            }
            // A callback that is neither an Activity nor a Dialog goes to F1.Y_2.c on the view, if
            // one is given, and then to composer.c.
            return when (callback) {
                is Activity -> {
                    // Mirrors Activity key dispatch: user interaction is signalled first, then the
                    // action bar gets the menu key.
                    callback.onUserInteraction()
                    val win = callback.window
                    if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                        val actionBar = callback.actionBar

                        if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                            // The reflective lookup runs at most once per process. On failure
                            // onMenuKeyEventMethod stays null and the action bar step is skipped
                            // from then on.
                            if (!menuKeyLookupDone) {
                                try {
                                    onMenuKeyEventMethod =
                                        actionBar.javaClass.getMethod(
                                            "onMenuKeyEvent",
                                            KeyEvent::class.java,
                                        )
                                } catch (ignored: NoSuchMethodException) {
                                    // Ignore lookup failures; treated as "Method does not exist"
                                }
                                menuKeyLookupDone = true
                            }

                            val method = onMenuKeyEventMethod
                            if (method != null) {
                                try {
                                    val result = method.invoke(actionBar, event)
                                    // Only a Boolean true from the action bar stops dispatch.
                                    // False, null or a failed invocation falls through to the
                                    // window.
                                    if (result != null && result as Boolean) {
                                        return true
                                    }
                                } catch (ignored: IllegalAccessException) {
                                    // Ignore disallowed invocation; fall through to Window check
                                } catch (ignored: InvocationTargetException) {
                                    // Ignore exceptions from the invocation
                                }
                            }
                        }
                    }
                    when {
                        // Window first, then F1.Y_2.c on the decor view, then KeyEvent.dispatch
                        // with the activity as receiver. The first one that handles the event ends
                        // the chain.
                        win.superDispatchKeyEvent(event) -> true
                        else -> {
                            val decor = win.decorView
                            if (
                                F1.Y_2.c(decor, event) ||
                                    event.dispatch(
                                        callback,
                                        decor?.keyDispatcherState,
                                        callback,
                                    )
                            )
                                true
                            else false
                        }
                    }
                }
                is Dialog -> {
                    // The field is looked up once. If it is missing, no key listener is ever
                    // consulted for dialogs.
                    if (!dialogKeyListenerLookupDone) {
                        try {
                            val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            dialogKeyListenerField = field
                            field.isAccessible = true
                        } catch (ignored: NoSuchFieldException) {
                            // Field missing on this platform; no listener is consulted
                        }
                        dialogKeyListenerLookupDone = true
                    }
                    val field = dialogKeyListenerField
                    val listener =
                        if (field != null) {
                            try {
                                // The dialog's own key listener gets the event before the window
                                // does.
                                field.get(callback) as DialogInterface.OnKeyListener?
                            } catch (ignored: IllegalAccessException) {
                                null
                            }
                        } else {
                            null
                        }
                    var handled = listener != null && listener.onKey(callback, event.keyCode, event)
                    if (!handled) {
                        val win = callback.window
                        if (!win.superDispatchKeyEvent(event)) {
                            val decor = win.decorView
                            if (
                                F1.Y_2.c(decor, event) ||
                                    event.dispatch(
                                        callback,
                                        decor?.keyDispatcherState,
                                        callback,
                                    )
                            ) {
                                handled = true
                            }
                        } else {
                            handled = true
                        }
                    }
                    handled
                }
                else -> (view != null && F1.Y_2.c(view, event)) || composer.c(event)
            }
        }
    }
}
