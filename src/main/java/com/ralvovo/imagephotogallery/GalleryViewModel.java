/*
 * Sets up the gallery's data when constructed. It reads the saved sort type, starts a background
 * load through the repository, and builds LiveData for the "images" and "imagesLocation" tables.
 * Those LiveData re-query through the database invalidation tracker whenever their table changes.
 * A sort-type LiveData is observed forever by GalleryObserver and then set to the saved value.
 */
package com.ralvovo.imagephotogallery;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralvovo.imagephotogallery.MemoriesClass.AppDatabaseMemories_Impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GalleryViewModel extends AndroidViewModel {
    public final LiveData imagesLiveData;
    public final LiveData locationsLiveData;
    public LiveData sortedImages;
    public final MediatorLiveData mediatorImages = new MediatorLiveData();
    public final MemoriesRepository repository;

    public GalleryViewModel(Application application) {
        super(application);
        MutableLiveData mutableLiveData = new MutableLiveData(0);
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("LiteGalleySp3", 0);
        // The preferences are stored in a static field of LazyItemProvider, so other code reads
        // them from there.
        LazyItemProvider.sharedPreferences = sharedPreferences;
        sharedPreferences.edit();
        // Sort type defaults to 0 when nothing was saved.
        int i = LazyItemProvider.sharedPreferences.getInt("sorting_type", 0);
        this.repository = new MemoriesRepository(application);
        MemoriesRepository countdownDialogHelper = this.repository;
        // The pool gets twice the processor count (8 threads on 4 cores), though only one task is
        // submitted.
        ExecutorService loadExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        loadExecutor.execute(new MultiTaskRunnable(10, countdownDialogHelper, application, false));
        // shutdown lets the submitted load finish but accepts no further tasks.
        loadExecutor.shutdown();
        this.imagesLiveData = ((AppDatabaseMemories_Impl) countdownDialogHelper.imageStore.database).getInvalidationTracker().createLiveData(new String[]{"images"}, false, new MultiTaskLambda(16));
        this.locationsLiveData = ((AppDatabaseMemories_Impl) countdownDialogHelper.locationStore.database).getInvalidationTracker().createLiveData(new String[]{"imagesLocation"}, false, new MultiTaskLambda(19));
        // observeForever is tied to no lifecycle, so this observer stays registered until removed.
        mutableLiveData.observeForever(new GalleryObserver(this, 1));
        // Set after the observer is registered, so GalleryObserver receives the saved sort type.
        mutableLiveData.setValue(Integer.valueOf(i));
    }
}
