/*
 * A suspend lambda that, when invoked, passes the fragment's view lifecycle owner and a
 * SelectionFlowCollector for the same fragment to f0_2.m.
 */
package app.bucketlist

import androidx.lifecycle.f0_2

import kotlinx.coroutines.CoroutineScope

import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment

class LifecycleCollector(private val fragment: BucketListSelectionFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        f0_2.m(fragment.viewLifecycleOwner, SelectionFlowCollector(fragment))
    }
}
