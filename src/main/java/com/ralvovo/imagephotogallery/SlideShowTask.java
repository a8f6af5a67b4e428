package com.ralvovo.imagephotogallery;

import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

/**
 * This is posted on uiHandler. Type 0 advances the slide show and reposts itself; any other type
 * finishes the pager.
 */
public final class SlideShowTask implements Runnable {
    public final Pho_Gall_ACT_Img_Pager pager;
    public final int taskType; // 0 = slide show, otherwise finish the activity

    public SlideShowTask(Pho_Gall_ACT_Img_Pager pager, int type) {
        this.pager = pager;
        this.taskType = type;
    }

    @Override
    public void run() {
        // --- Handle Slide Show Logic ---
        if (taskType == 0) {
            if (pager.mediaList != null && pager.mediaList.size() != 0) {
                // skip videos, the slide show only shows pictures
                for (int i = 0; pager.unusedCounter < pager.mediaList.size() && pager.mediaList.get(pager.unusedCounter).mediaType == MediaType2.VIDEO && i < pager.mediaList.size(); i++) {

                    pager.unusedCounter++;
                }

                pager.enterImmersiveMode();

                Pho_Gall_ACT_Img_Pager.isPendingRefresh = true;

                // When the counter is past the end, nothing is reposted, so the show stops here.
                if (pager.unusedCounter >= pager.mediaList.size()) {

                    // Slide show is over after the last item.
                    Pho_Gall_ACT_Img_Pager.cancelHideCallback();
                    pager.showOverlays();
                    Toast.makeText(
                            pager,
                            pager.getResources().getString(R.string.this_slide_show_ended),
                            Toast.LENGTH_SHORT
                    ).show();


                } else {
                    // Show the next item without animation
                    pager.viewPager.setCurrentItem(pager.unusedCounter++, false);

                    // Schedule the next slide
                    Pho_Gall_ACT_Img_Pager.uiHandler.postDelayed(this, 1500);
                }
            }
        }
        // --- Finish the activity ---
        else {
            pager.finish();

        }
    }
}
