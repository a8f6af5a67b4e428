/*
 * Builds the home screen's category cards. On construction it creates one placeholder card per
 * CleanerCategoryType, with a true flag, zero counts and an empty item list. It indexes these
 * cards by type in cardsByType under lock and publishes them through stateLiveData. It then
 * launches one CategoryLoader coroutine per type in the view-model scope, handing each loader this
 * view model.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ralvovo.imagephotogallery.clean.data.CleanerRepository;
import com.ralvovo.imagephotogallery.clean.data.RepositoryProvider;
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType;
import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeCategoryViewModel extends ViewModel {
    public final CleanerRepository cleanerRepository = RepositoryProvider.INSTANCE.getCleanerRepository();
    /**
     * Guards cardsByType; loadCategories replaces the map's contents only while holding it.
     */
    public final Object lock = new Object();
    /**
     * Insertion-ordered, so after a reload iteration follows the order of the enum entries.
     */
    public final LinkedHashMap cardsByType = new LinkedHashMap();
    public final MutableLiveData stateLiveData = new MutableLiveData(new HomeUiState(false, null, 7));
    /**
     * The same LiveData object as stateLiveData, so observers of state see every setValue made
     * through stateLiveData.
     */
    public final MutableLiveData state = this.stateLiveData;

    public HomeCategoryViewModel() {
        loadCategories();
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, so this method must run there.
     * A second call clears and rebuilds the cards and launches a new set of loaders; loaders from
     * an earlier call are not cancelled here.
     */
    public final void loadCategories() {
        Iterable entries = CleanerCategoryType.getEntries();
        ArrayList list = new ArrayList(IterablesKt.sizeOrDefault(entries, 10));
        for (CleanerCategoryType cleanerCategoryType : (Iterable<CleanerCategoryType>) entries) {
            list.add(new HomeCategoryCard(cleanerCategoryType, true, 0, 0.0, EmptyList.INSTANCE, 0));
        }
        synchronized (lock) {
            // Clearing first drops any cards from an earlier call, so the map holds only the new
            // placeholders.
            this.cardsByType.clear();
            for (HomeCategoryCard homeCategoryCard : (ArrayList<HomeCategoryCard>) list) {
                this.cardsByType.put(homeCategoryCard.getType(), homeCategoryCard);
            }
        }
        // Show placeholder cards first, then load every category in the background.
        this.stateLiveData.setValue(new HomeUiState(true, list, 2));
        // Each category gets its own coroutine, so the categories load independently and may
        // finish in any order.
        Iterable entries2 = CleanerCategoryType.getEntries();
        for (CleanerCategoryType cleanerCategoryType2 : (Iterable<CleanerCategoryType>) entries2) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryLoader(this, cleanerCategoryType2, null));
        }
    }
}
