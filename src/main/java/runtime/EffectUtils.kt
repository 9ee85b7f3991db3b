@file:JvmName("EffectUtils")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set on a layout node being emitted (N = ComposeUiNode), for Java callers. */
fun <N, T> set(block: N.(T) -> Unit, composer: Composer, value: T) =
    Updater<N>(composer).set(value, block)
