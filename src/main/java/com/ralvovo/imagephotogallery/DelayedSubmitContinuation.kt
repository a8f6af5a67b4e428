package com.ralvovo.imagephotogallery

import kotlinx.coroutines.withContext

/**
 * awaitReady runs first, so the selection read below is the one current once the model is ready.
 */
suspend fun SelectionViewModel.runDelayedSubmit() {
    awaitReady()
    val pair = currentSelection()
    if (pair != null) {
        val query = pair.first as String
        val selection = pair.second as TextRange2

        val repository = searchRepository
        // An empty query or a collapsed selection submits nothing
        if (repository != null && query.isNotEmpty() && !TextRange2.isCollapsed(selection.packed)) {
            withContext(repository.context) {
                repository.runSearch { repository.search(query, selection.packed) }
            }
        }
    }
    // This is set even when nothing was searched: a null selection, a missing repository or an
    // empty query still marks the submit done.
    isSubmitted = true
}
