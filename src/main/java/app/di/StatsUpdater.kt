/*
 * Waits for the first timeline and bucket list counts, then runs LoadCoupleTestsCoroutine on the
 * main dispatcher with them.
 */
package app.di

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import xyz.ixretra.MainActivity

class StatsUpdater(private val activity: MainActivity) {

    suspend fun run() {
        val timelineCount = activity.viewModel.timelineCountLiveData.first()
        val bucketListCount = activity.viewModel.bucketListCountLiveData.first()
        
        withContext(Dispatchers.Main) {
            // Bucket list count comes before timeline count; a non-Int value makes the cast throw.
            LoadCoupleTestsCoroutine(activity, bucketListCount as Int, timelineCount as Int).run()
        }
    }
}
