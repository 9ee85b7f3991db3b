package app.di

class ConfigPrefetcher(private val viewModel: xyz.ixretra.MainViewModel) {
    suspend fun run() {
        with(viewModel) {
            // Any value the migration returns is discarded; only its side effects matter.
            shareRepository.migrateWrongObneNorType()
        }
    }
}
