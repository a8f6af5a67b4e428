/*
 * Shows a full-screen, swipeable pager over the photos held in WhatsAppMediaAdapter.imageList,
 * opened at the index passed as the "pos" extra. onCreate points the static photoList at that
 * shared list and reads the selected PhotoItem's path, name and uri into fields. It dims the
 * download button when the database already records a saved file at the path resolved from the
 * item's name. Button clicks and page changes go to PhotoClickListener and
 * GalleryPageChangeListener objects that receive this activity. copyFileAndScan is a static helper
 * that duplicates a file and registers the copy with the media scanner.
 */
package com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.AnimationCallback;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.DatabaseProvider;
import com.ralvovo.imagephotogallery.FileUtils2;
import com.ralvovo.imagephotogallery.GalleryPageChangeListener;
import com.ralvovo.imagephotogallery.ImagePagerAdapter;
import com.ralvovo.imagephotogallery.ImageSaver;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.PhotoClickListener;
import com.ralvovo.imagephotogallery.PhotoItem;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.WhatsAppMediaAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class Photo_Gall_Wp_Pic_ACT extends LocaleActivityBase {
    /**
     * Static, so it is shared beyond one instance; onCreate replaces it with the adapter's list,
     * whose entries are cast to PhotoItem.
     */
    public static ArrayList photoList = new ArrayList();
    public static Dialog dialog;
    public ImageView backButton;
    public ImageView downloadButton;
    public ImagePagerAdapter adapter;
    public ViewPager viewPager;
    public TextView title_txt;
    public ImageView iv_swipe;
    public Uri uri;
    public String imagePath;
    public String title;
    public ImageView shareButton;
    public ImageView whatsAppShareButton;
    public int position;
    public ImageSaver onApplyWindowInsetsListener;

    /**
     * Copies inputFile to dest, creating missing parent folders, then asks the media scanner to
     * index dest. Errors from creating the folder or file or opening the source are rethrown
     * unchecked; errors after that are printed and rethrown.
     */
    public static void copyFileAndScan(File inputFile, File dest, Activity context) throws java.io.IOException {
        try {
            // The boolean from mkdirs is not checked, so a folder that could not be made only
            // shows up when createNewFile throws.
            if (!dest.getParentFile().exists()) {
                dest.getParentFile().mkdirs();
            }
            if (!dest.exists()) {
                dest.createNewFile();
            }
            // The source is opened before the inner try, so the outer finally closes its channel
            // even when opening the destination fails.
            FileChannel sourceChannel = new FileInputStream(inputFile).getChannel();
            try {
                FileChannel destinationChannel = new FileOutputStream(dest).getChannel();
                try {
                    // Writes inputFile.length() bytes starting at position 0 of the destination,
                    // reading from the fresh source channel's start.
                    destinationChannel.transferFrom(sourceChannel, 0, inputFile.length());

                    // The scan is requested only after the transfer returns, so the scanner sees
                    // the finished copy. Null MIME types make it use the file extension, and the
                    // null listener means no completion callback.
                    MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                } finally {
                    // Runs on success and on failure, so the destination handle is always released
                    // before the source is closed.
                    destinationChannel.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                throw e2;
            } finally {
                if (sourceChannel != null) {
                    sourceChannel.close();
                }
            }
        } catch (Throwable thrown) {
            // rethrow's type parameter is inferred as an unchecked type, so the original throwable
            // reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Sent after the default back handling, which normally finishes this activity.
        AnalyticsLogger.trackEvent(Photo_Gall_Gallery_App.analytics, "Whatsapp_Pic_ACT_onBackPressed");

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.photo_fgwp_showimage);
        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }
        final View findViewById = findViewById(R.id.rootView);
        ImageSaver insetsListener = new ImageSaver(26);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        Bundle bundle2 = new Bundle();


        Photo_Gall_Gallery_App.analytics.logEvent(bundle2, "Whatsapp_Pic_ACT_onCreate");
        this.onApplyWindowInsetsListener = new ImageSaver(25);
        getWindow().setStatusBarColor(ColorCompat.getColor(this, R.color.black));
        getWindow().setNavigationBarColor(ColorCompat.getColor(this, R.color.black));
        Intent intent = getIntent();
        // This value is overwritten below by the list entry's path, so the list, not the extra,
        // decides imagePath.
        imagePath = intent.getStringExtra("Pic");
        // Defaults to 0 when no "pos" extra is sent. It must be a valid index into the shared
        // list, or the get calls below throw IndexOutOfBoundsException.
        position = intent.getIntExtra("pos", 0);
        iv_swipe = (ImageView) findViewById(R.id.iv_swipe);
        // swipe_up_anim sets this static flag to 1, so later openings of this or the video screen
        // hide the hint while the flag stays 1.
        if (FileUtils2.swipeHintShown == 0) {
            iv_swipe.setVisibility(View.VISIBLE);
            swipe_up_anim(iv_swipe);
        } else {
            iv_swipe.setVisibility(View.GONE);
        }

        whatsAppShareButton = (ImageView) findViewById(R.id.iv_wp_share);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        downloadButton = (ImageView) findViewById(R.id.iv_down);

        // Assignment shares the adapter's list object rather than copying it.
        photoList = WhatsAppMediaAdapter.imageList;
        String b2 = ((PhotoItem) photoList.get(position)).path;
        imagePath = b2;
        title = ((PhotoItem) photoList.get(position)).name;
        uri = ((PhotoItem) photoList.get(position)).uri;
        // The adapter is built with code 1 and given this activity and an inflater, fetched by
        // service name, before it is attached to the pager.
        adapter = new ImagePagerAdapter(1);
        adapter.activity = this;
        adapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
        title_txt = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new PhotoClickListener(this,0));
        // The expected saved location comes from the item's name, not its path. Alpha 0.3 dims an
        // item already recorded in the WpDl table, and 1.0 shows a new one.
        File file = new File(FileUtils2.resolvePath(this, this.title));
        if (!(DatabaseProvider.getInstance(this).database.getWpDlDao().existsByPath(file.getAbsolutePath()))) {
            downloadButton.setAlpha(1.0f);
        } else {
            downloadButton.setAlpha(0.3f);
        }
        downloadButton.setOnClickListener(new PhotoClickListener(this,1));
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, because a ViewPager without an adapter ignores page selection.
        viewPager.setCurrentItem(position);
        title_txt.setText(((PhotoItem) photoList.get(position)).name);
        viewPager.setClipToPadding(false);
        // The margin is 12 pixels between neighbouring pages.
        viewPager.setPageMargin(12);
        // Registered after the initial setCurrentItem, so that opening selection is not delivered
        // to this listener.
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this,1));
        shareButton.setOnClickListener(new PhotoClickListener(this,2));
        whatsAppShareButton.setOnClickListener(new PhotoClickListener(this,3));

    }



    /**
     * Sets the shown flag first, then loads and starts the slide animation, makes it repeat
     * forever (-1 is Animation.INFINITE) and attaches an AnimationCallback with code 1.
     */
    public void swipe_up_anim(View data) {
        FileUtils2.swipeHintShown = 1;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.photo_anim_slide_right);
        data.startAnimation(animation);
        animation.setRepeatCount(-1);
        animation.setAnimationListener(new AnimationCallback(data,1));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
