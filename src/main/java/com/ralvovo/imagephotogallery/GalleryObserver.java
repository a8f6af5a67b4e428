package com.ralvovo.imagephotogallery;

import androidx.lifecycle.Observer;

/**
 * Watches the saved sort order of a GalleryViewModel. On every change it routes the images query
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
        vm.sortedImages = vm.imagesLiveData;
        vm.mediatorImages.addSource(vm.sortedImages, vm.mediatorImages::setValue);
    }
}
