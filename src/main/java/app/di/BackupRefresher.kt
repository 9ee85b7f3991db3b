package app.di

class BackupRefresher(private val viewModel: TimelineViewModel) {
    suspend fun run() {
        with(viewModel) {
            // The empty collector only keeps the flow subscribed, so run() suspends while
            // collection lasts.
            uiState.collect { }
        }
    }
}
