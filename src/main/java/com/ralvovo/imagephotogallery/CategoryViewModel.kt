package com.ralvovo.imagephotogallery

import android.app.Application
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvovo.imagephotogallery.clean.data.CleanerRepository
import com.ralvovo.imagephotogallery.clean.data.RepositoryProvider
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryDetail
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cleaner detail screen's model: loads the category named by the screen's "category_key"
 * extra through the cleaner repository and publishes it twice, as a DetailUiState (uiState) and as
 * the plain item list the screen shows (itemsLiveData: the duplicate groups of a duplicate
 * category, the flat items otherwise). A key the repository does not know gives an empty list.
 */
class CategoryViewModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {

    @JvmField
    val uiState = MutableLiveData<DetailUiState>()

    val itemsLiveData = MutableLiveData<List<Any>>()

    /**
     * The outcome of deleteSelected: an IntentSenderRequest the screen must launch (API 30 on),
     * or true/false when the items were deleted directly. The screen sets it back to null.
     */
    val deleteResult = MutableLiveData<Any?>()

    /** The cleaner repository the category comes from. */
    val repository: CleanerRepository
        get() = RepositoryProvider.cleanerRepository

    /** The key of the category shown, the screen's "category_key" extra. */
    val categoryId: String
        get() = savedStateHandle.get<String>("category_key").orEmpty()

    /** The detail last published. */
    var detail: CleanerCategoryDetail? = null

    init {
        // The first load starts duplicates with all but each group's best pick selected. It posts
        // its state, so the items follow once that state has arrived and the screen reads its
        // selection.
        uiState.value = DetailUiState(true, null, null, emptySet<String>(), 0.0, 0.0)
        uiState.observeForever(object : Observer<DetailUiState> {
            override fun onChanged(value: DetailUiState) {
                if (!value.isLoading) {
                    uiState.removeObserver(this)
                    showItems(detail)
                }
            }
        })
        viewModelScope.launch {
            if (withContext(Dispatchers.IO) { runCatching { categoryDetail(this@CategoryViewModel) } }.isFailure) {
                publish(null, emptySet<String>())
            }
        }
    }

    fun refresh() {
        val key = categoryId
        val previous = uiState.value
        uiState.value = DetailUiState(true, previous?.type, previous?.detail, previous?.selectedIds ?: emptySet<String>(), previous?.totalSizeMb ?: 0.0, previous?.selectedSizeMb ?: 0.0)
        viewModelScope.launch {
            val detail = withContext(Dispatchers.IO) {
                runCatching { repository.loadCategoryDetail(key) }.getOrNull()
            }
            // The selection keeps only the ids that still exist after the reload.
            val ids = detail?.allItems?.map { it.id }?.toSet() ?: emptySet()
            publish(detail, (previous?.selectedIds ?: emptySet<String>()).filter { it in ids }.toSet())
            showItems(detail)
        }
    }

    private fun showItems(detail: CleanerCategoryDetail?) {
        itemsLiveData.value = when {
            detail == null -> emptyList()
            detail.type.isDuplicate -> detail.duplicateGroups
            else -> detail.flatItems
        }
    }

    fun toggleItemSelection(itemId: String) {
        val selected = uiState.value?.selectedIds?.toMutableSet() ?: return
        if (!selected.remove(itemId)) {
            selected.add(itemId)
        }
        updateSelection(selected)
    }

    fun updateSelection(selectedIds: Set<*>) {
        val state = uiState.value ?: return
        publish(state.detail, selectedIds)
    }

    /**
     * BACK_PRESSED clears the selection (the screen stays open).
     */
    fun dispatch(action: DetailAction) {
        when (action) {
            DetailAction.BACK_PRESSED -> updateSelection(emptySet<String>())
        }
    }

    /**
     * Deletes the media whose ids are given. From API 30 on the system asks the user first, so a
     * delete request is handed to the screen; below it the items are deleted directly.
     */
    fun deleteSelected(ids: List<Any>) {
        val wanted = ids.toSet()
        val uris = uiState.value?.detail?.allItems.orEmpty().filter { it.id in wanted }.map { it.contentUri }
        if (uris.isEmpty()) {
            deleteResult.value = false
            return
        }
        val resolver = getApplication<Application>().contentResolver
        viewModelScope.launch {
            deleteResult.value = withContext(Dispatchers.IO) {
                runCatching {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        IntentSenderRequest.Builder(MediaStore.createDeleteRequest(resolver, uris).intentSender).build()
                    } else {
                        uris.sumOf { resolver.delete(it, null, null) } > 0
                    }
                }.getOrDefault(false)
            }
        }
    }

    private fun publish(detail: CleanerCategoryDetail?, selectedIds: Set<*>) {
        this.detail = detail
        uiState.value = buildDetailState(detail, selectedIds)
    }

    companion object {
        /** The loaded state of a category: its sizes, in MB, in all and of the selected items. */
        @JvmStatic
        fun buildDetailState(detail: CleanerCategoryDetail?, selectedIds: Set<*>): DetailUiState {
            val selectedSize = detail?.allItems.orEmpty().filter { it.id in selectedIds }.sumOf(MediaItem::sizeMb)
            return DetailUiState(false, detail?.type, detail, selectedIds, detail?.totalSizeMb ?: 0.0, selectedSize)
        }
    }
}
