/*
 * Click handler for MemorySaveActivity whose action picks one of two behaviours. Action 0 discards
 * the rendered memory video and closes the activity. Any other value opens the rendered video in
 * VideoPlayerActivity, or shows a toast if there is none yet. Both paths first log an analytics
 * event through AnalyticsLogger.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class MemoryActionClickListener implements View.OnClickListener {
    public final int action;
    public final MemorySaveActivity activity;

    public MemoryActionClickListener(MemorySaveActivity memorySaveActivity, int i) {
        this.action = i;
        this.activity = memorySaveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MemorySaveActivity memorySaveActivity = this.activity;
                String str = MemorySaveActivity.savedTitle;
                memorySaveActivity.getClass();
                String str2 = All_Main_Activity.pendingAction;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryVideoDiscard");
                // savedTitle and savedPath are static, so they outlive this activity. They are
                // nulled together with the instance fields before finish, so a later
                // MemorySaveActivity does not see the discarded video.
                memorySaveActivity.isRendering = false;
                memorySaveActivity.videoPath = null;
                MemorySaveActivity.savedTitle = null;
                MemorySaveActivity.savedPath = null;
                memorySaveActivity.finish();
                return;
            default:
                MemorySaveActivity memorySaveActivity2 = this.activity;
                String str3 = MemorySaveActivity.savedTitle;
                memorySaveActivity2.getClass();
                String str4 = All_Main_Activity.pendingAction;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryShareVideoPlayClick");
                // A null videoPath means no rendered video exists yet, so the user gets a short
                // toast instead of the player.
                if (memorySaveActivity2.videoPath != null) {
                    Intent intent = new Intent(memorySaveActivity2, VideoPlayerActivity.class);
                    intent.putExtra("videopath", memorySaveActivity2.videoPath);
                    intent.putExtra("isTrash", true);
                    memorySaveActivity2.startActivity(intent);
                    return;
                }
                Toast.makeText(memorySaveActivity2, "Video not ready yet!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
