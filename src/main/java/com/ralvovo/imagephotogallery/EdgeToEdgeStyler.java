/*
 * Puts a window into edge-to-edge mode and colours its system bars. applyStyle first lets content
 * draw behind the bars. It then fills each bar with the scrim colour its SystemBarStyle picks for
 * the matching dark-content flag, and sets the bar icon appearance from the same flags.
 * prepareWindow does nothing here, so calling it before applyStyle has no effect.
 */
package com.ralvovo.imagephotogallery;

import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowInsetsControllerCompat;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public class EdgeToEdgeStyler {
    public void prepareWindow(Window window) {
    }

    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDarkContentEnabled, boolean navigationBarDarkContentEnabled) {
        // All four checks run before the window is touched, so a null argument throws and leaves
        // the window unchanged.
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        // The window stops fitting the system bars (setLightStatusBars(window, false) is
        // setDecorFitsSystemWindows(window, false)), so content draws behind them.
        LazyItemProvider.setLightStatusBars(window, false);
        // getScrim$activity_release returns the style's colour for the given flag, so one style
        // can yield different colours depending on statusBarDarkContentEnabled or
        // navigationBarDarkContentEnabled.
        window.setStatusBarColor(statusBarStyle.getScrim$activity_release(statusBarDarkContentEnabled));
        window.setNavigationBarColor(navigationBarStyle.getScrim$activity_release(navigationBarDarkContentEnabled));
        // The controller picks its implementation by SDK level itself.
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
        // Each flag is inverted here: true turns light-bar appearance off, false turns it on, and
        // the status and navigation bars are set independently.
        insetsController.setAppearanceLightStatusBars(!statusBarDarkContentEnabled);
        insetsController.setAppearanceLightNavigationBars(!navigationBarDarkContentEnabled);
    }
}
