/*
 * RecyclerView adapter that shows media items as photo rows (mode 0) or video rows (mode 1), each
 * with a thumbnail, a save control and a share badge. Rows come from two static lists. On each
 * bind, the adapter checks a download database to decide whether the save control shows, and
 * re-reads and upserts the record for any item recorded as saved in DCIM whose copy no longer
 * exists. Binding also sets the activity's shared banner layout and loads the thumbnail through
 * Glide. The two static helpers copy a file through NIO channels and then ask the media scanner to
 * index the copy.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Whatsapp_DataBase.WPDatabase_Impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class WhatsAppMediaAdapter extends RecyclerView.Adapter {
    public Photo_Gall_Whatsapp_ACT activity;
    public ImageSaver cache;
    /**
     * 0 means photos; every switch sends any other value to the video branch.
     */
    public final int mode;
    public boolean selectionEnabled = false;
    /**
     * Both lists are static, so all adapters share them. The photo constructor replaces imageList,
     * but videoList is not set anywhere in this class and must be assigned before getItemCount
     * runs, or a NullPointerException follows.
     */
    public static ArrayList<VideoItem> videoList;
    public static ArrayList<PhotoItem> imageList;

    /**
     * Creates missing parent directories and an empty target, copies file.length() bytes from
     * offset 0 into it, then asks the media scanner to index the target's absolute path, with no
     * MIME type and no completion listener.
     */
    public static void copyAndScan(File file, File file2, Photo_Gall_Whatsapp_ACT photo_Gall_Whatsapp_ACT) throws IOException {
        // A target with no parent path makes getParentFile() return null, and this line throws
        // NullPointerException.
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();
        }
        if (!file2.exists()) {
            file2.createNewFile();
        }
        // A source that cannot be opened throws straight out; later failures are printed and then
        // thrown out of this method. Both channels are always closed.
        FileChannel channel = new FileInputStream(file).getChannel();
        try {
            FileChannel channel2 = new FileOutputStream(file2).getChannel();
            try {
                channel2.transferFrom(channel, 0L, file.length());
                MediaScannerConnection.scanFile(photo_Gall_Whatsapp_ACT, new String[]{file2.getAbsolutePath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                if (channel != null) {
                    channel.close();
                }
                channel2.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                channel2.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            throw e2;
        } finally {
            channel.close();
        }
    }

    /**
     * Does the same work as copyAndScan, step for step: parent directories, an empty target, a
     * channel copy from offset 0, then a scan request with no listener.
     */
    public static void copyFileAndScan(File file, File file2, Photo_Gall_Whatsapp_ACT photo_Gall_Whatsapp_ACT) throws IOException {
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();
        }
        if (!file2.exists()) {
            file2.createNewFile();
        }
        // If the source cannot be opened, FileNotFoundException leaves directly. Errors after that
        // are printed and rethrown, and both channels are closed in finally blocks.
        FileChannel channel = new FileInputStream(file).getChannel();
        try {
            FileChannel channel2 = new FileOutputStream(file2).getChannel();
            try {
                channel2.transferFrom(channel, 0L, file.length());
                MediaScannerConnection.scanFile(photo_Gall_Whatsapp_ACT, new String[]{file2.getAbsolutePath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                if (channel != null) {
                    channel.close();
                }
                channel2.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                channel2.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            throw e2;
        } finally {
            channel.close();
        }
    }

    /**
     * Video mode; the videos tab's loader sets activity and cache.
     */
    public WhatsAppMediaAdapter() {
        this.mode = 1;
    }

    /**
     * Photo mode: assigning the shared static imageList means any other photo adapter now sees
     * this list too.
     */
    public WhatsAppMediaAdapter(ArrayList arrayList, Photo_Gall_Whatsapp_ACT photo_Gall_Whatsapp_ACT) {
        this.mode = 0;
        imageList = arrayList;
        this.activity = photo_Gall_Whatsapp_ACT;
        this.cache = new ImageSaver(25);
    }

    @Override
    public final int getItemCount() {
        // Reads the static list for the current mode, so a null list throws NullPointerException
        // here.
        switch (this.mode) {
            case 0:
                return imageList.size();
            default:
                return videoList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean z;
        // Each branch returns without binding when the holder is of the other mode's type.
        switch (this.mode) {
            case 0:
                if (holder instanceof StatusPhotoViewHolder) {
                    PhotoItem photoItem = imageList.get(i);
                    StatusPhotoViewHolder photoViewHolder1 = (StatusPhotoViewHolder) holder;
                    if (imageList.size() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        // The shared add_lay is hidden when the banner flag is anything but "yes"
                        // or NetworkUtils.isPurchased returns true, and shown otherwise. Every
                        // bound row applies this again.
                        if (!Glob_Gallery.small_native_google_banner_show_whatsapp.equals("yes") || NetworkUtils.isPurchased(Photo_Gall_Whatsapp_ACT.instance)) {
                            View view = Photo_Gall_Whatsapp_ACT.add_lay;
                            // 0 is View.VISIBLE.
                            if (view.getVisibility() == 0) {
                                Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                            }
                        } else if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.GONE) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        View view2 = Photo_Gall_Whatsapp_ACT.add_lay;
                        if (view2 != null && view2.getVisibility() == View.VISIBLE) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                        }
                    }
                    // The save control shows only while no download record exists for the path
                    // that FileUtils2.getSavedPath builds from this item's name.
                    File file = new File(FileUtils2.getSavedPath(Photo_Gall_Whatsapp_ACT.instance, photoItem.name));
                    if (!DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().existsByPath(file.getAbsolutePath())) {
                        photoViewHolder1.container.setVisibility(View.VISIBLE);
                    } else {
                        photoViewHolder1.container.setVisibility(View.GONE);
                    }
                    Photo_Gall_Whatsapp_ACT photo_Gall_Whatsapp_ACT = this.activity;
                    // Glide ties the load to the activity and reads the item's path into the
                    // thumbnail.
                    Glide.with((Activity) photo_Gall_Whatsapp_ACT).load(imageList.get(i).path).into(photoViewHolder1.thumbnail);
                    // The position and kind 2 go to the listener here; video rows pass kind 3.
                    ActionClickListener6 sk = new ActionClickListener6( i, 2, this);
                    photoViewHolder1.thumbnail.setOnClickListener(sk);

                    // Recorded as saved, but the copy in DCIM is gone
                    if (DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().existsByPath(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + FileUtils2.mediaDir, imageList.get(i).name).getAbsolutePath()) && !new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + FileUtils2.mediaDir, imageList.get(i).name).exists()) {
                        // The query runs through DBUtil.performBlocking, so the bind waits for it.
                        // Its returned row is then written back with upsert.
                        ActionContext dao = DatabaseProvider.getInstance(photo_Gall_Whatsapp_ACT).database.getWpDlDao();
                        String absolutePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + FileUtils2.mediaDir, imageList.get(i).name).getAbsolutePath();
                        dao.getClass();
                        WpDlDataQuery wpDlDataQuery = new WpDlDataQuery(absolutePath, 6);
                        ActionArgs wpDl = (ActionArgs) DBUtil.performBlocking((WPDatabase_Impl) dao.database, true, false, wpDlDataQuery);
                        DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().upsert(wpDl);
                    }
                    // The source file, the item and the position go to the save listener on the
                    // container.
                    File file2 = new File(imageList.get(i).path);
                    // Kind 0 marks a photo share here; video rows pass 1.
                    StatusShareClickListener ta = new StatusShareClickListener( i, 0);
                    photoViewHolder1.badge.setOnClickListener(ta);
                    DialogClickListener3 ua = new DialogClickListener3(this, photoItem, file2, i);
                    photoViewHolder1.container.setOnClickListener(ua);
                    return;
                }
                return;
            default:
                if (holder instanceof StatusVideoViewHolder) {
                    StatusVideoViewHolder photoViewHolder2 = (StatusVideoViewHolder) holder;
                    // file3 is the source the save listener receives; file4 is where the DCIM copy
                    // is expected under FileUtils2.mediaDir.
                    File file3 = new File(videoList.get(i).uri);
                    File file4 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + FileUtils2.mediaDir, videoList.get(i).name);
                    // Recorded as saved, but the copy in DCIM is gone
                    if (DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().existsByPath(file4.getAbsolutePath()) && !file4.exists()) {
                        // This visibility is not final: the saved-path check below overwrites it
                        // for every row.
                        photoViewHolder2.container.setVisibility(View.VISIBLE);
                        ActionContext dao2 = DatabaseProvider.getInstance(this.activity).database.getWpDlDao();
                        String absolutePath2 = file4.getAbsolutePath();
                        dao2.getClass();
                        WpDlDataQuery wpDlDataQuery2 = new WpDlDataQuery(absolutePath2, 6);
                        ActionArgs wpDl2 = (ActionArgs) DBUtil.performBlocking((WPDatabase_Impl) dao2.database, true, false, wpDlDataQuery2);
                        DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().upsert(wpDl2);
                    }
                    File file5 = new File(FileUtils2.getSavedPath(Photo_Gall_Whatsapp_ACT.instance, videoList.get(i).name));
                    // Example: when a record exists for the getSavedPath location, the control is
                    // hidden even if it was just shown above.
                    if (!DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().existsByPath(file5.getAbsolutePath())) {
                        photoViewHolder2.container.setVisibility(View.VISIBLE);
                    } else {
                        photoViewHolder2.container.setVisibility(View.GONE);
                    }
                    if (videoList.size() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        if (!Glob_Gallery.small_native_google_banner_show_whatsapp.equals("yes") || NetworkUtils.isPurchased(Photo_Gall_Whatsapp_ACT.instance)) {
                            View view3 = Photo_Gall_Whatsapp_ACT.add_lay;
                            if (view3.getVisibility() == View.VISIBLE) {
                                Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                            }
                        } else if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.GONE) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        View view4 = Photo_Gall_Whatsapp_ACT.add_lay;
                        if (view4 != null && view4.getVisibility() == View.VISIBLE) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                        }
                    }
                    // The video's uri string goes straight to Glide as the thumbnail source.
                    Glide.with((Activity) this.activity).load(videoList.get(i).uri).into(photoViewHolder2.thumbnail);
                    String str = videoList.get(i).name;
                    photoViewHolder2.titleText.setText(str);
                    StatusShareClickListener ta = new StatusShareClickListener( i, 1);
                    photoViewHolder2.badge.setOnClickListener(ta);
                    ActionClickListener6 sk2 = new ActionClickListener6( i, 3, this);
                    photoViewHolder2.thumbnail.setOnClickListener(sk2);
                    // Position, source file3 and kind 0 go to the save listener on the container.
                    DownloadClickListener bb = new DownloadClickListener( this, i, file3, 0);
                    photoViewHolder2.container.setOnClickListener(bb);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_fgitem_wp_pic, viewGroup, false);
                StatusPhotoViewHolder photoViewHolder1 = new StatusPhotoViewHolder(inflate);
                photoViewHolder1.thumbnail = (ImageView) inflate.findViewById(R.id.thumbnail);
                // Photo rows take the container from savebotton_in and video rows from savebotton;
                // both use iv_share for the badge.
                photoViewHolder1.container = (RelativeLayout) inflate.findViewById(R.id.savebotton_in);
                photoViewHolder1.badge = (ImageView) inflate.findViewById(R.id.iv_share);
                return photoViewHolder1;
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_fgitem_wp_video, viewGroup, false);
                StatusVideoViewHolder photoViewHolder2 = new StatusVideoViewHolder(inflate2);
                photoViewHolder2.thumbnail = (ImageView) inflate2.findViewById(R.id.thumbnail);
                photoViewHolder2.container = (RelativeLayout) inflate2.findViewById(R.id.savebotton);
                photoViewHolder2.badge = (ImageView) inflate2.findViewById(R.id.iv_share);
                // Only video rows have a title view; photo holders leave titleText unset.
                photoViewHolder2.titleText = (TextView) inflate2.findViewById(R.id.tv_name);
                return photoViewHolder2;
        }
    }
}
