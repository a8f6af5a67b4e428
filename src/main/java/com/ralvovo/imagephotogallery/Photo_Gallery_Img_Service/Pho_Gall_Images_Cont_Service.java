/*
 * Reacts to changes in the device's image and video media tables. When a content change triggers
 * the job, it pulls row ids out of the changed URIs, queries both tables for those rows and
 * collects their bucket ids into the shared changedIds set. That set is posted as a
 * ChangedIdsEvent on the default EventBus and then cleared, and dispatchRunnable is queued on the
 * handler; onStopJob removes that runnable again. The static jobInfo holds the content triggers
 * and delays for the job, built once when the class loads.
 */
package com.ralvovo.imagephotogallery.Photo_Gallery_Img_Service;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.ChangedIdsEvent;
import com.ralvovo.imagephotogallery.DispatchRunnable;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("WrongConstant")
public class Pho_Gall_Images_Cont_Service extends JobService {
    /**
     * Path segments of the external images table URI. A changed URI with exactly one more segment
     * is taken as pointing at a single row, and its last segment is that row's id.
     */
    public static final List mediaPathSegments;
    public JobParameters jobParams;
    /**
     * Columns read from both tables; bucket_id sits at index 2, which the cursor loop in
     * onStartJob reads by position.
     */
    public static final String[] projection;
    /**
     * Bucket ids kept as strings; filled during onStartJob and emptied again once the event has
     * been posted.
     */
    public final HashSet changedIds;
    public final Handler handler;
    public final DispatchRunnable dispatchRunnable;
    public static final JobInfo jobInfo;

    public Pho_Gall_Images_Cont_Service() {
        // The no-argument Handler binds to the looper of the thread that creates the service, so
        // dispatchRunnable runs on that thread.
        this.handler = new Handler();
        this.changedIds = new HashSet();
        this.dispatchRunnable = new DispatchRunnable(this, 28);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public final boolean onStartJob(JobParameters parameters) {
        this.jobParams = parameters;
        // Null authorities means the job was not started by a content change, so no event is
        // posted and only the runnable is queued.
        String[] authorities = parameters.getTriggeredContentAuthorities();
        if (authorities != null) {
            Uri[] triggeredUris = parameters.getTriggeredContentUris();
            HashSet ids = this.changedIds;
            if (triggeredUris != null) {
                ArrayList mediaIds = new ArrayList();
                Uri[] uris = parameters.getTriggeredContentUris();

                for (Uri uri : uris) {
                    List segments = uri.getPathSegments();
                    if (segments != null && segments.size() == mediaPathSegments.size() + 1) {
                        mediaIds.add(segments.get(segments.size() - 1));
                    }
                }

                if (mediaIds.size() > 0) {
                    // Builds one placeholder per id, e.g. three ids give _id=? OR _id=? OR _id=?,
                    // with the ids bound through selectionArgs in the same order.
                    StringBuilder selection = new StringBuilder();

                    for (int i = 0; i < mediaIds.size(); ++i) {
                        if (selection.length() > 0) {
                            selection.append(" OR ");
                        }

                        selection.append("_id");
                        selection.append("=?");
                    }
                    String[] selectionArgs = (String[]) mediaIds.toArray(new String[0]);

                    Cursor imageCursor = null;
                    try {
                        ContentResolver resolver = this.getContentResolver();
                        imageCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection.toString(), selectionArgs, null);
                        // The same ids are also queried against the video table, so a matching row
                        // in either table adds its bucket.
                        Cursor videoCursor = this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection.toString(), selectionArgs, null);
                        ArrayList cursors = new ArrayList();
                        if (imageCursor != null && imageCursor.getCount() > 0) {
                            cursors.add(imageCursor);
                        }

                        if (videoCursor != null && videoCursor.getCount() > 0) {
                            cursors.add(videoCursor);
                        }

                        // collect the bucket id of every changed image or video
                        for (Cursor cursor : (ArrayList<Cursor>) cursors) {
                            while (cursor.moveToNext()) {
                                long bucketId = cursor.getLong(2);
                                // Several changed files in one album add a single bucket id.
                                if (!ids.contains(String.valueOf(bucketId))) {
                                    ids.add(String.valueOf(bucketId));
                                }
                            }

                            cursor.close();
                        }

                        if (imageCursor != null) {
                            imageCursor.close();
                        }

                        if (videoCursor != null) {
                            videoCursor.close();
                        }
                    } catch (SecurityException e) {
                        if (imageCursor != null) {
                            imageCursor.close();
                        }
                    } catch (Throwable e) {
                        // any other query failure is ignored; the collected ids are still posted
                    }
                }
            }

            // The event is posted even when no ids were collected, as long as a content change
            // started the job.
            ChangedIdsEvent event = new ChangedIdsEvent();
            event.changedIds = ids;
            EventBus.getDefault().post(event);
            // Clearing here leaves the set empty for the next triggered run.
            ids.clear();
        }

        this.handler.post(this.dispatchRunnable);
        // Returning true tells the scheduler the job is still running after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters parameters) {
        this.handler.removeCallbacks(this.dispatchRunnable);
        // Returning false tells the scheduler not to reschedule the job after it is stopped.
        return false;
    }

    static {
        mediaPathSegments = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPathSegments();
        Uri mediaRoot = Uri.parse("content://media/");
        projection = new String[]{"_id", "_data", "bucket_id"};
        JobInfo.Builder builder = new JobInfo.Builder(1000, new ComponentName("com.ralvovo.imagephotogallery", Pho_Gall_Images_Cont_Service.class.getName()));
        // Flag 1 also reports changes to descendant URIs, so single-row changes under the image
        // and video tables trigger the job; the media root is watched without that flag.
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1));
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(mediaRoot, 0));
        // Delays are in milliseconds: the job waits 1 ms after a change and at most 100 ms after
        // the first one, so a burst of changes is handled in one run.
        builder.setTriggerContentUpdateDelay(1L);
        builder.setTriggerContentMaxDelay(100L);
        jobInfo = builder.build();
    }
}
