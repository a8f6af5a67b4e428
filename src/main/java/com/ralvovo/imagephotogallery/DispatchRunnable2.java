/*
 * Runnable that carries two values and performs one of six deferred actions, chosen by kind. Case
 * 0 force-sends a transport context at highest priority, then releases a latch. Case 1 delivers a
 * font to a callback, case 2 runs a controller's pending operations, case 3 runs a task and then
 * advances a transaction executor, and case 4 hands a loaded list to a receiver. The default case
 * saves the player's current video frame to a file and posts the result to the main thread.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.SpecialEffectsController;
import androidx.room.TransactionExecutor;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Runs one of several deferred actions, selected by kind.
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                TransportSender transportSender = (TransportSender) obj;
                // Fails with NullPointerException on a null sender before anything is sent.
                transportSender.getClass();
                // Send failures are ignored, so the latch is counted down afterwards and a waiting
                // thread is released either way.
                try {
                    ForcedSender.sendBlocking(transportSender.transportContext, Priority.HIGHEST);
                } catch (Exception unused) {
                }
                ((CountDownLatch) obj2).countDown();
                return;
            case 1:
                ((ResourcesCompat.FontCallback) obj).onFontRetrieved((Typeface) obj2);
                return;
            case 2:
                // Removes the operation from both collections of the first object: the fragment
                // library keeps those lists private and no public call removes one operation, so
                // its controller runs its pending operations again, which drops finished ones.
                SpecialEffectsController controller = (SpecialEffectsController) obj;
                // Fails on a null controller before pending operations are run.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.executePendingOperations();
                return;
            case 3:
                // scheduleNext is in finally, so the executor moves on to its next task even when
                // this one throws.
                try {
                    ((Runnable) obj).run();
                } finally {
                    ((TransactionExecutor) obj2).scheduleNext();
                }
                return;
            case 4:
                // The receiver gets both the delivery's source and the list passed as second.
                ListDelivery listDelivery = (ListDelivery) obj;
                ListReceiver listReceiver = (ListReceiver) listDelivery.receiver;
                listReceiver.onListLoaded(listDelivery.source, (List) obj2);
                return;
            default:
                String str = (String) obj2;
                SubtitleTrackView subtitleTrackView = VideoPlayerActivity.subtitleView;
                VideoPlayerActivity activity = (VideoPlayerActivity) obj;
                activity.getClass();
                try {
                    // Screenshots go under the public DCIM folder in a Screenshots subfolder,
                    // created if absent.
                    String str2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Screenshots";
                    File file = new File(str2);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Second is the file name without extension, so "shot1" gives
                    // ".../Screenshots/shot1.jpg".
                    String str3 = str2 + "/" + str + ".jpg";
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    // Single-video mode reads activity.videoPath; otherwise the path is the
                    // description of the playlist entry at videoIndex.
                    if (activity.isSingleVideoMode) {
                        if (activity.videoPath.startsWith("content://")) {
                            mediaMetadataRetriever.setDataSource(activity, Uri.parse(activity.videoPath));
                        } else {
                            mediaMetadataRetriever.setDataSource(activity.videoPath);
                        }
                    } else {
                        String path = ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description;
                        if (path.startsWith("content://")) {
                            mediaMetadataRetriever.setDataSource(activity, Uri.parse(path));
                        } else {
                            mediaMetadataRetriever.setDataSource(path);
                        }
                    }
                    // The player position is in milliseconds and the retriever takes microseconds:
                    // 1500 ms becomes 1,500,000 µs.
                    Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(activity.viewHolder.videoView.getCurrentPosition()));
                    if (!new File(str3).exists()) {
                        new File(str3).createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(str3));
                    // A null frame skips encoding, so the file is left empty.
                    if (frameAtTime != null) {
                        frameAtTime.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The result goes to the main looper through ActionModeHelper kind 7, with the
                    // frame and the file path.
                    new Handler(Looper.getMainLooper()).post(new ActionModeHelper(activity, frameAtTime, str3, 7));
                    return;
                } catch (Throwable th) {
                    return;
                }
        }
    }
}
