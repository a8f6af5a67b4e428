/*
 * Adapts one of two MediaStoreCleanerRepository key functions to a Kotlin Function1 chosen by
 * kind: 0 maps a MediaRecord to its similarity size key, any other value to its secondary key.
 */
package com.ralvovo.imagephotogallery.clean.data;

import kotlin.jvm.functions.Function1;


public final class MediaRecordFunction implements Function1 {
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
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
