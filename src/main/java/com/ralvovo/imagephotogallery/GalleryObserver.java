package com.ralvovo.imagephotogallery;

import androidx.lifecycle.Observer;

/**
 * Watches the saved sort order of a GalleryViewModel. On every change it routes the memories query
 * into mediatorImages, replacing the source it routed before.
 */
public final class GalleryObserver implements Observer {
    public final GalleryViewModel viewModel;
    public final int kind;

    public GalleryObserver(GalleryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        GalleryViewModel vm = this.viewModel;
        if (vm.sortedImages != null) {
            vm.mediatorImages.removeSource(vm.sortedImages);
        }
        // The memories list in the chosen order: 1 oldest first, 2 shuffled, else newest first.
        int sort = (Integer) value;
        vm.sortedImages = vm.repository.database.getInvalidationTracker().createLiveData(new String[]{"memories"}, false,
                new ConverterDispatch(sort == 1 ? 2 : sort == 2 ? 3 : 1));
        vm.mediatorImages.addSource(vm.sortedImages, vm.mediatorImages::setValue);
    }
}
