package com.ralvovo.imagephotogallery

import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType
import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the card of one cleaner category off the main thread, puts it in place of its placeholder
 * and republishes the home state with every card known so far. The state keeps loading until no
 * card is a placeholder; its total is the sum of the cards' sizes.
 */
class CategoryLoader(
    private val viewModel: HomeCategoryViewModel,
    private val type: CleanerCategoryType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val card = withContext(Dispatchers.IO) { viewModel.cleanerRepository.loadHomeCard(type) }
        val cards = synchronized(viewModel.lock) {
            @Suppress("UNCHECKED_CAST")
            val byType = viewModel.cardsByType as MutableMap<Any?, Any?>
            byType[type] = card
            byType.values.map { it as HomeCategoryCard }
        }
        val stillLoading = cards.any { it.isLoading }
        viewModel.stateLiveData.postValue(HomeUiState(stillLoading, cards.sumOf { it.totalSizeMb }, ArrayList(cards)))
    }
}
