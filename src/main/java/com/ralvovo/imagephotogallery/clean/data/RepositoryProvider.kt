package com.ralvovo.imagephotogallery.clean.data

import android.content.Context

object RepositoryProvider {
    @Volatile
    private var repository: CleanerRepository? = null
    val cleanerRepository: CleanerRepository
        get() = repository
            ?: throw IllegalStateException("RepositoryProvider.initialize(context) must be called before use.")
    /**
     * Double-checked locking means only the first call creates the repository; later calls do
     * nothing, even with another context.
     */
    fun initialize(context: Context) {
        if (repository == null) {
            synchronized(this) {
                if (repository == null) {
                    // Keeping the application context stops this singleton from holding on to an
                    // activity.
                    repository = MediaStoreCleanerRepository(context.applicationContext)
                }
            }
        }
    }

    /**
     * The detail screen calls these when a category comes back empty. The media-store repository
     * queries on every load and keeps no results, so there is nothing to drop.
     */
    fun clearDuplicatesCache() {}

    fun clearJunkCache() {}

    fun clearSimilarCache() {}
}
