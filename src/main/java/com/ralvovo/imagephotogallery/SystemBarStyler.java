package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends BaseSystemBarStyler {
   @Override
   public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
       Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
       Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
       Intrinsics.checkNotNullParameter(window, "window");
       Intrinsics.checkNotNullParameter(view, "view");
       // Bars are first made transparent, then the icon appearance is set per bar below.
       LazyItemProvider.setLightStatusBars(window, false);
       window.setStatusBarColor(0);
       window.setNavigationBarColor(0);
       RenderNodeHelper2.configureStatusBar(window);
       RenderNodeHelper2.configureNavigationBar(window);
       PreferenceStore pref = new PreferenceStore(view);
       ComposeRestart windowCtrl;

       // The controller is picked by API level: 35 and up, 30 to 34, or older.
       if (Build.VERSION.SDK_INT >= 35) {
           windowCtrl = new LightStatusBarController(window, pref);
       } else if (Build.VERSION.SDK_INT >= 30) {
           windowCtrl = new Api30WindowController(window, pref);
       } else {
           windowCtrl = new BaseWindowController(window, pref);
       }

       // Light bars, meaning dark icons, are requested only when that bar is not dark.
       windowCtrl.setLightStatusBars(statusBarIsDark ? false : true);
       windowCtrl.setLightNavigationBars(navigationBarIsDark ? false : true);
   }

}
