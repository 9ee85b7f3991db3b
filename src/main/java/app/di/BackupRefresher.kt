package app.di

class BackupRefresher(private val viewModel: T8.H) {
    suspend fun run() {
        with(viewModel) {
            // The empty collector only keeps the flow subscribed, so run() suspends while
            // collection lasts.
            uiState.collect { }
        }
    }
}
