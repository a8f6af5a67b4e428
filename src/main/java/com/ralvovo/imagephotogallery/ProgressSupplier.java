/*
 * Float supplier that reads the current progress from one of two target types, chosen by variant.
 * Variant 0 expects an AnimationState and any other value a TopAppBarParams. Both read
 * progressSource, then its state, and return 0.0 if either is null.
 */
package com.ralvovo.imagephotogallery;

public final class ProgressSupplier implements FloatProvider {
    public final int variant;
    public final Object target;

    public ProgressSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final float invoke() {
        // A target of the wrong type for the variant throws ClassCastException at the cast.
        switch (this.variant) {
            case 0: {
                Tagged tagged = ((AnimationState) this.target).progressSource;
                if (tagged != null) {
                    // progressSource must be a ProgressSourceImpl; any other Tagged implementation
                    // fails the cast.
                    ProgressState progressState = ((ProgressSourceImpl) tagged).state;
                    if (progressState != null) {
                        return progressState.progress.getFloatValue();
                    }
                }
                return 0.0F;
            }
            default: {
                Tagged tagged = ((TopAppBarParams) this.target).progressSource;
                if (tagged != null) {
                    ProgressState progressState = ((ProgressSourceImpl) tagged).state;
                    if (progressState != null) {
                        return progressState.progress.getFloatValue();
                    }
                }
                return 0.0F;
            }
        }
    }
}
