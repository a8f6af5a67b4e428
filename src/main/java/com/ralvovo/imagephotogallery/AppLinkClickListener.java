/*
 * A click listener that opens the link of one entry in ConfigManager_Gallery.allapp_list_gallery
 * through All_Main_Activity.openUrl; every kind does exactly the same thing.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;

public final class AppLinkClickListener implements View.OnClickListener{
    public final int kind;
    public final All_Main_Activity activity;
    public final int index;

    /**
     * The second argument is the list index and the third is the kind, which is the reverse of the
     * field order.
     */
    public AppLinkClickListener(All_Main_Activity all_Main_Activity, int i, int i2){
        kind = i2;
        activity = all_Main_Activity;
        index = i;
    }

    @Override
    public final void onClick(View view){
        All_Main_Activity all_Main_Activity = activity;
        int i = index;
        switch (kind){
            case 0:
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                // The list is read when the click happens, not when the listener is built, so the
                // index must still be valid then; otherwise get throws IndexOutOfBoundsException.
                all_Main_Activity.openUrl(all_Main_Activity, ConfigManager_Gallery.allapp_list_gallery.get(i).getAppLink());
                return;
            case 1:
                boolean z2 = Splash_Activity_Pho.splashFirstLaunch;
                all_Main_Activity.openUrl(all_Main_Activity, ConfigManager_Gallery.allapp_list_gallery.get(i).getAppLink());
                return;
            default:
                boolean z3 = Splash_Activity_Pho.splashFirstLaunch;
                all_Main_Activity.openUrl(all_Main_Activity, ConfigManager_Gallery.allapp_list_gallery.get(i).getAppLink());
                return;
        }
    }
}
