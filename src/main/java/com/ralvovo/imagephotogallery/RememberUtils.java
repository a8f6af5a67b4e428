/*
 * Returns the column measure policy for an arrangement and horizontal alignment during
 * composition. The default pair of Arrangements.DEFAULT_VERTICAL and start alignment returns the
 * shared DEFAULT without touching the slot table; any other pair is cached in the composer and
 * rebuilt only when an input changed or the slot holds SharedValues.sharedInstance.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public abstract class RememberUtils {
    public static final ColumnMeasurePolicy DEFAULT = new ColumnMeasurePolicy(Arrangements.DEFAULT_VERTICAL, Alignment.Companion.getStart());
    public static final ColumnMeasurePolicy rememberValue(VerticalArrangement arrangement, Alignment.Horizontal alignment, Composer composer, int i) {
        ColumnMeasurePolicy columnMeasurePolicy;
        if (!Preconditions2.areEqual(arrangement, Arrangements.DEFAULT_VERTICAL) || !Preconditions2.areEqual(alignment, Alignment.Companion.getStart())) {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-1446550657);
            // i carries bits per input: with i = 4, (i & 6) == 4 marks the arrangement changed
            // without asking the composer, while i = 0 gives 0 ^ 6 = 6 > 4, so composer.changed
            // decides.
            boolean z = (((i & 14) ^ 6) > 4 && composerImpl.changed(arrangement)) || (i & 6) == 4;
            boolean z2 = (((i & 112) ^ 48) > 32 && composerImpl.changed(alignment)) || (i & 48) == 32;
            Object remembered = composerImpl.rememberedValue();
            if (z || z2 || remembered == SharedValues.sharedInstance) {
                remembered = new ColumnMeasurePolicy(arrangement, alignment);
                composerImpl.updateRememberedValue(remembered);
            }
            columnMeasurePolicy = (ColumnMeasurePolicy) remembered;
            composerImpl.endReplaceGroup();
        } else {
            Composer composerImpl2 = composer;
            composerImpl2.startReplaceGroup(-1446604504);
            composerImpl2.endReplaceGroup();
            columnMeasurePolicy = DEFAULT;
        }
        return columnMeasurePolicy;
    }
}
