/*
 * Handles taps on the slideshow popup's entries: each closes the popup, logs an analytics event
 * and opens another memory screen, passing along the activity's imagesJson.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;

public final class SlideShowMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MemorySlideShowActivity activity;
    public final PopupWindow window;

    public SlideShowMenuClickListener(MemorySlideShowActivity activity, PopupWindow window, int i10) {
        this.mode = i10;
        this.activity = activity;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        MemorySlideShowActivity this$0 = this.activity;
        PopupWindow this_apply = this.window;
        // Mode 0 opens MemoryShareActivity with the images only; every other mode opens
        // MemorySaveActivity, which also receives the title under title2.
        switch (this.mode) {
            case 0: {
                this_apply.dismiss();
                boolean ready = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemorySlideShareImgClick");
                this$0.getClass();
                Intent intent = new Intent(this$0, MemoryShareActivity.class);
                intent.putExtra("imagejson", this$0.imagesJson);
                this$0.startActivity(intent);
                return;
            }
            default: {
                this_apply.dismiss();
                boolean ready = Splash_Activity_Pho.splashFirstLaunch;
                // This branch logs through the analytics object directly with an empty Bundle
                // rather than through AnalyticsLogger.
                Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "MemorySlideShareVideoClick");
                Intent intent = new Intent(this$0, MemorySaveActivity.class);
                intent.putExtra("imagejson", this$0.imagesJson);
                intent.putExtra("title2", this$0.title);
                this$0.startActivity(intent);
                return;
            }
        }
    }

}
