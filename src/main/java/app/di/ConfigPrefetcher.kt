package app.di

class ConfigPrefetcher(private val viewModel: T8.H) {
    suspend fun run() {
        with(viewModel) {
            // Any value the migration returns is discarded; only its side effects matter.
            shareRepository.migrateWrongObneNorType()
        }
    }
}
