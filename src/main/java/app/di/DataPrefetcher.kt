/*
 * Runs the view model's billing repository prefetch as one suspending step.
 */
package app.di

class DataPrefetcher(private val viewModel: xyz.ixretra.MainViewModel) {
    suspend fun run() {
        with(viewModel) {
            billingRepository.prefetch()
        }
    }
}
