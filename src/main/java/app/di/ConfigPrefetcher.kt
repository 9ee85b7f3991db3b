package app.di

class ConfigPrefetcher(private val viewModel: TimelineViewModel) {
    suspend fun run() {
        with(viewModel) {
            // Any value refresh returns is discarded; only its side effects matter.
            shareRepository.refresh()
        }
    }
}
