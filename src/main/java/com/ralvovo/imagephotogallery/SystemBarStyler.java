/*
 * Makes the status and navigation bars transparent, turns off light status bars through
 * LazyItemProvider and runs the RenderNodeHelper2 bar setup on the window. The compat insets
 * controller then sets the light appearance for each bar only when its isDark flag is false.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.view.WindowInsetsControllerCompat;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public class SystemBarStyler extends BaseSystemBarStyler {
   @Override
   public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
       Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
       Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
       Intrinsics.checkNotNullParameter(window, "window");
       Intrinsics.checkNotNullParameter(view, "view");
       LazyItemProvider.setLightStatusBars(window, false);
       // Color 0 is fully transparent.
       window.setStatusBarColor(0);
       window.setNavigationBarColor(0);
       RenderNodeHelper2.configureStatusBar(window);
       RenderNodeHelper2.configureNavigationBar(window);
       // The controller picks its implementation by API level itself.
       WindowInsetsControllerCompat windowCtrl = new WindowInsetsControllerCompat(window, view);

       // May turn light status bars back on after the earlier false from LazyItemProvider.
       windowCtrl.setAppearanceLightStatusBars(statusBarIsDark ? false : true);
       windowCtrl.setAppearanceLightNavigationBars(navigationBarIsDark ? false : true);
   }

}
