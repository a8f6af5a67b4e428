package com.ralvovo.imagephotogallery;

import androidx.core.graphics.Insets;

/**
 * Builder for API 30 and later: per-type insets go straight into the platform builder instead of
 * the per-type slots.
 */
public class InsetsBuilderApi30 extends InsetsBuilderImpl {
    public InsetsBuilderApi30(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    @Override
    public void setPointer(int typeMask, Insets value) {
        this.builder.setInsets(InsetsTypes.toPlatformType(typeMask), value.toPlatformInsets());
    }
}
