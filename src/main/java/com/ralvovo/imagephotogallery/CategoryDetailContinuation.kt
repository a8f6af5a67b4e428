/*
 * Loads the category detail for the view model's categoryId, suspending on the repository call,
 * stores it on the view model, then posts a state built with a starting selection.
 */
package com.ralvovo.imagephotogallery

import com.ralvovo.imagephotogallery.clean.data.CleanerRepository
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryDetail

suspend fun categoryDetail(viewModel: CategoryViewModel) {
    val repository: CleanerRepository = viewModel.repository
    val categoryId = viewModel.categoryId
    val detail: CleanerCategoryDetail =
        repository.loadCategoryDetail(categoryId)
    viewModel.detail = detail
    // Duplicates start with everything but the best pick of each group selected
    val initialSelection = if (detail.type.isDuplicate) {
        // For example, a group holding best pick a plus b and c adds ids b and c; toSet drops any
        // id repeated across groups.
        detail.duplicateGroups
            .flatMap { group -> group.items.filter { !it.isBestPick }.map { it.id } }
            .toSet()
    } else {
        emptySet()
    }

    viewModel.uiState.postValue(CategoryViewModel.buildDetailState(detail, initialSelection))
}
