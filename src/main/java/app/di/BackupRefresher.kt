/*
 * Collects the view model's uiState, ignoring every value, until the flow completes.
 */
package app.di

class BackupRefresher(private val viewModel: xyz.ixretra.MainViewModel) {
    suspend fun run() {
        with(viewModel) {
            uiState.collect { }
        }
    }
}
