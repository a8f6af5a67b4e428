package com.ralvovo.imagephotogallery.clean.data;

import com.ralvovo.imagephotogallery.ActionFunction;

public final class MediaRecordFunction implements ActionFunction {
    public final int kind;

    @Override // com.ralvovo.imagephotogallery.ActionFunction
    public final Object invoke(Object obj) {
        // Kind 0 yields the size key; any other value yields the secondary key.
        switch (this.kind) {
            case 0:
                return MediaStoreCleanerRepository.similaritySizeKey((MediaStoreCleanerRepository.MediaRecord) obj);
            default:
                return MediaStoreCleanerRepository.similaritySecondaryKey((MediaStoreCleanerRepository.MediaRecord) obj);
        }
    }

    public MediaRecordFunction(int kind) {
        this.kind = kind;
    }
}
