/*
 * Video counterpart of the photo screen: a pager over WhatsAppMediaAdapter.videoList, opened at
 * the "pos" index, with a play button added to back, download, share and WhatsApp share. onCreate
 * finishes at once when the shared list is null or empty. Otherwise it reads the selected
 * VideoItem's path and name and dims the download button if the database records a saved file at
 * the path resolved from that name. It then wires each of the five buttons to a
 * PhotoActionClickListener with codes 0 to 4. The pager adapter and page listener get code 2 where
 * the photo screen uses 1.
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
import com.ralvovo.imagephotogallery.GalleryPageChangeListener;
import com.ralvovo.imagephotogallery.ImagePagerAdapter;
import com.ralvovo.imagephotogallery.ImageSaver;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.DatabaseProvider;
import com.ralvovo.imagephotogallery.FileUtils2;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.VideoItem;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.WhatsAppMediaAdapter;
import com.ralvovo.imagephotogallery.PhotoActionClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class Photo_Gall_Wp_Pic_Video_ACT extends LocaleActivityBase {
    /**
     * Static and reassigned in onCreate to the adapter's shared list; its entries are cast to
     * VideoItem.
     */
    public static ArrayList videoList = new ArrayList();
    public static Dialog dialog;
    public ImageView backButton;
    public ImageView downloadButton;
    public ImagePagerAdapter adapter1;
    public ViewPager viewPager;
    public TextView title_txt;
    public ImageView iv_swipe;
    public String videoPath;
    public String title;
    public ImageView shareButton;
    public ImageView whatsAppShareButton;
    public ImageView playButton;
    public int position;
    public ImageSaver onApplyWindowInsetsListener;
    public boolean isFirst;
    /** Set by MediaSaveTask: true when the last save stored a new file. */
    public boolean hasMedia;

    /**
     * Same copy and scan as the image screen, but failures creating the folder or the file, or
     * opening the source, propagate as IOException; transfer and scan errors are printed and
     * rethrown.
     */
    public static void copyFileAndScan(File inputFile, File dest, Activity context) throws IOException {
        // The mkdirs result is ignored; if the folder is still absent, createNewFile throws
        // IOException to the caller.
        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        if (!dest.exists()) {
            dest.createNewFile();
        }
        // If FileInputStream cannot open inputFile, no channel exists yet and the exception leaves
        // before any try block.
        FileChannel source = new FileInputStream(inputFile).getChannel();
        try {
            FileChannel destination = new FileOutputStream(dest).getChannel();
            try {
                // Copies inputFile.length() bytes into the destination from position 0.
                destination.transferFrom(source, 0, inputFile.length());

                // Requested after the copy completes. Null MIME types make the scanner use the
                // extension, and no completion callback is registered.
                MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                // Both channels are closed here on success and again in the finally blocks;
                // closing an already closed FileChannel has no effect.
                if (source != null) {
                    source.close();
                }
                destination.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Because e is effectively final, Java's precise rethrow lets the method declare
                // only IOException even though the catch type is Exception.
                throw e;
            } finally {
                destination.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            throw e2;
        } finally {
            source.close();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AnalyticsLogger.trackEvent(Photo_Gall_Gallery_App.analytics, "Whatsapp_Pic_ACT_onBackPressed");

    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.isShowing();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.isShowing();
        }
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
        ImageSaver insetsListener = new ImageSaver(16);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        Bundle bundle2 = new Bundle();


        Photo_Gall_Gallery_App.analytics.logEvent(bundle2, "Whatsapp_Pic_ACT_onCreate");


        this.onApplyWindowInsetsListener = new ImageSaver(25);
        Intent intent = getIntent();
        // Overwritten below by the list entry's path, so the list decides videoPath.
        videoPath = intent.getStringExtra("Pic");

        position = intent.getIntExtra("pos", 0);
        iv_swipe = (ImageView) findViewById(R.id.iv_swipe);
        if (FileUtils2.swipeHintShown == 0) {
            iv_swipe.setVisibility(View.VISIBLE);
            swipe_up_anim(iv_swipe);
        } else {
            iv_swipe.setVisibility(View.GONE);
        }


        whatsAppShareButton = (ImageView) findViewById(R.id.iv_wp_share);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        downloadButton = (ImageView) findViewById(R.id.iv_down);
        playButton = (ImageView) findViewById(R.id.bt_play_in);

        videoList = WhatsAppMediaAdapter.videoList;
        // Returning right after finish keeps every get call below from running on an empty or null
        // list. A non-empty list still needs position within its bounds.
        if (videoList == null || videoList.isEmpty()) {
            finish();
            return;
        }
        String b2 = ((VideoItem) videoList.get(position)).path;
        videoPath = b2;
        title = ((VideoItem) videoList.get(position)).name;
        // VideoItem keeps its uri as a String, unlike PhotoItem's Uri, and a null value skips
        // parsing.
        String uriString = ((VideoItem) videoList.get(position)).uri;
        if (uriString != null) {
            Uri.parse(uriString);
        }
        // Made visible here because this screen inflates the same photo_fgwp_showimage layout as
        // the photo screen.
        playButton.setVisibility(View.VISIBLE);
        // Code 2 here, where the photo screen builds its adapter with 1.
        adapter1 = new ImagePagerAdapter(2);
        adapter1.activity = this;
        adapter1.inflater = (LayoutInflater) getSystemService("layout_inflater");
        title_txt = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new PhotoActionClickListener(this, 0));
        // Same saved-file test as the photo screen: alpha 0.3 when the WpDl table has the path
        // resolved from the name, 1.0 otherwise.
        File file = new File(FileUtils2.resolvePath(this, this.title));
        if (!(DatabaseProvider.getInstance(this).database.getWpDlDao().existsByPath(file.getAbsolutePath()))) {
            downloadButton.setAlpha(1.0f);
        } else {
            downloadButton.setAlpha(0.3f);
        }
        downloadButton.setOnClickListener(new PhotoActionClickListener(this, 1));
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(adapter1);
        // Set after the adapter is attached; the listener added below does not receive this first
        // selection.
        viewPager.setCurrentItem(position);
        title_txt.setText(((VideoItem) videoList.get(position)).name);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(12);
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this, 2));
        shareButton.setOnClickListener(new PhotoActionClickListener(this, 2));
        whatsAppShareButton.setOnClickListener(new PhotoActionClickListener(this, 3));
        // Code 4 is used only by this screen, for the play button.
        playButton.setOnClickListener(new PhotoActionClickListener(this, 4));
    }

    /**
     * Same one-time hint as the photo screen: the flag is set to 1, and the animation repeats
     * forever with an AnimationCallback given code 2.
     */
    public void swipe_up_anim(View data) {
        FileUtils2.swipeHintShown = 1;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.photo_anim_slide_right);
        data.startAnimation(animation);
        animation.setRepeatCount(-1);
        animation.setAnimationListener(new AnimationCallback(data, 2));
    }

}
