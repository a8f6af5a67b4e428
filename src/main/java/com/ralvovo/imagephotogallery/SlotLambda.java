/*
 * Ten shared singletons, each of whose invoke branches on its slot. Slots 0 to 7 only honor the
 * changed flags, and slot 8 builds the close vector once, then renders it. Every other slot reads
 * its arguments as a SaverScope and a Color2 and returns a Boolean or an Integer.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Two-argument lambdas dispatched on an int slot: slots 0-8 are composable bodies (slot 8 draws the
// dismiss icon), slot 9 converts a color value.
public final class SlotLambda implements TwoArgFunction {
    /**
     * Each slot has one shared instance; new SlotLambda(n) with n above 9 or below 0 also falls
     * into the color branch.
     */
    public static final SlotLambda SLOT_0 = new SlotLambda(0);
    public static final SlotLambda SLOT_1 = new SlotLambda(1);
    public static final SlotLambda SLOT_2 = new SlotLambda(2);
    public static final SlotLambda SLOT_3 = new SlotLambda(3);
    public static final SlotLambda SLOT_4 = new SlotLambda(4);
    public static final SlotLambda SLOT_5 = new SlotLambda(5);
    public static final SlotLambda SLOT_6 = new SlotLambda(6);
    public static final SlotLambda SLOT_7 = new SlotLambda(7);
    public static final SlotLambda SLOT_8 = new SlotLambda(8);
    public static final SlotLambda SLOT_9 = new SlotLambda(9);

    public final int slot;

    public SlotLambda(int i) {
        this.slot = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.slot) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // Empty bodies: only skip the group when nothing changed.
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Flags whose low two bits are 2 report no change; shouldExecute decides from z
                // and bit 0 whether to run, and when it returns false the group is skipped.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = composer;
                if (!composerImpl.shouldExecute(z, i)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, i)) {
                    // The close icon is built once and cached in IconCache.closeIcon; later
                    // calls reuse the cached vector.
                    ImageVector imageVector = IconCache.closeIcon;
                    if (imageVector == null) {
                        // Named Filled.Close, with a 24 by 24 default size and viewport; the
                        // remaining arguments are passed as given.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(Color2.Black);
                        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                        // The twelve points trace an X centered at (12, 12) within 5 to 19 on both
                        // axes, each arm about 1.41 units wide along an axis. For example, (17.59,
                        // 5) to (12, 10.59) runs from the upper-right tip to the top notch.
                        pathBuilder.moveTo(19.0f, 6.41f);
                        pathBuilder.lineTo(17.59f, 5.0f);
                        pathBuilder.lineTo(12.0f, 10.59f);
                        pathBuilder.lineTo(6.41f, 5.0f);
                        pathBuilder.lineTo(5.0f, 6.41f);
                        pathBuilder.lineTo(10.59f, 12.0f);
                        pathBuilder.lineTo(5.0f, 17.59f);
                        pathBuilder.lineTo(6.41f, 19.0f);
                        pathBuilder.lineTo(12.0f, 13.41f);
                        pathBuilder.lineTo(17.59f, 19.0f);
                        pathBuilder.lineTo(19.0f, 17.59f);
                        pathBuilder.lineTo(13.41f, 12.0f);
                        pathBuilder.close();
                        // Adds the finished path with the solid black brush before build produces
                        // the vector.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), brush, 2);
                        imageVector = imageVectorBuilder.build();
                        IconCache.closeIcon = imageVector;
                    }
                    // Renders the vector with the m3c_snackbar_dismiss string resolved through
                    // this composer.
                    IconRenderer.renderIcon(imageVector, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.m3c_snackbar_dismiss, composerImpl, 0), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                long value = ((Color2) obj2).packedValue;
                // A packed value of 16 maps to Boolean.FALSE, and any other value maps to its ARGB
                // int from Color2.toArgb, so callers must accept either type.
                return value == 16L ? (Object) Boolean.FALSE : Integer.valueOf(Color2.toArgb(value));
            }
        }
    }
}
