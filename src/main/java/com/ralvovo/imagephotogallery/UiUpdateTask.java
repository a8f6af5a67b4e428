/*
 * A Runnable that performs one deferred UI update, picked by kind and applied to target with the
 * int value. The updates are: forwarding to an IntConsumer, dropping a page from the private media
 * pager, setting dialog progress, reporting a font failure, settling a side sheet, or setting the
 * music volume. Casting target throws ClassCastException if it does not match the chosen kind.
 */
package com.ralvovo.imagephotogallery;

import android.app.ProgressDialog;
import android.widget.RelativeLayout;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.function.IntConsumer;

public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Note the order: the first argument becomes value and the second becomes kind.
     */
    public UiUpdateTask(int productTypeIndex, int productType, Object relatedObject) {
        this.kind = productType;
        this.target = relatedObject;
        this.value = productTypeIndex;
    }


    @Override
    public final void run() {
        int value = this.value;
        int mode = this.kind;
        Object context = this.target;
        switch(mode) {
            case 0:
                ((IntConsumer) context).accept(value);
                return;
            case 1:

                ArrayList<TrashBinFile> orginlaModeArray = PrivateViewPagerActvity.mediaItems;
                PrivateViewPagerActvity PrivateViewPagerActvityThis = (PrivateViewPagerActvity) context;

                // Both static flags are raised whatever happens to the list below.
                Private_Actvity.reloadPending = true;
                Private_Actvity.skipNextResume = true;

                if (PrivateViewPagerActvity.mediaItems != null && !PrivateViewPagerActvity.mediaItems.isEmpty()) {
                    new File(PrivateViewPagerActvity.mediaItems.get(value).path);
                    try {
                        // Exceptions from removing the entry at value are swallowed; mediaItems is
                        // a static list shared through the activity class.
                        PrivateViewPagerActvity.mediaItems.remove(value);
                    } catch (Exception e) {
                    }
                }

                // Removing the last item closes the pager, while a null list neither closes nor
                // refreshes it.
                if (PrivateViewPagerActvity.mediaItems != null && PrivateViewPagerActvity.mediaItems.isEmpty()) {
                    PrivateViewPagerActvityThis.finish();
                } else {
                    if (PrivateViewPagerActvity.mediaItems != null) {
                        PrivateViewPagerActvityThis.viewPager.setAdapter(PrivateViewPagerActvityThis.adapter);
                        PrivateViewPagerActvityThis.adapter.notifyDataSetChanged();
                        // setAdapter puts the pager back on its first page; the title,
                        // currentIndex and hideFile follow the page shown, as on a swipe.
                        new GalleryPageChangeListener(PrivateViewPagerActvityThis, 3).onPageSelected(PrivateViewPagerActvityThis.viewPager.getCurrentItem());
                    }
                }

                return;
            case 2:
                RelativeLayout selectItemLayout = Private_Actvity.selectItemLayout;
                ((ProgressDialog) context).setProgress(value);
                return;
            case 3:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) context).onFontRetrievalFailed(value);
                return;
            case 4:
                // The sheet's posted settle step: it moves the sheet to the given state.
                ((SideSheetBehavior) context).setState(value);
                return;
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) context;
                // Stream 3 is AudioManager.STREAM_MUSIC, and flag 0 shows no system volume UI; the
                // seekbar, the sound panel and the volume text then show the same value.
                videoPlayerActivity.audioManager.setStreamVolume(3, value, 0);
                videoPlayerActivity.viewHolder.seekbarVolume.setProgress(value);
                videoPlayerActivity.viewHolder.llSound.setVisibility(View.VISIBLE);
                videoPlayerActivity.viewHolder.txtVolume.setText(videoPlayerActivity.getString(R.string.set_volume, value));
                return;
        }

    }
}
