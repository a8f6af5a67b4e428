/*
 * Turns a JSON list of image paths from the launching intent into file URIs, copies a bundled
 * audio track to app storage, and settles on a video path for the memory. If the static
 * savedTitle/savedPath pair matches the requested title and the file still exists, that video is
 * reused: the thumbnail is shown and the share buttons are bound at once. Otherwise a new
 * timestamped path under Downloads/Gallery is chosen, isRendering is set, and a background thread
 * is started with the music path. The static share and dialog helpers take the activity as an
 * argument and work on its public fields, and back presses ask for confirmation while isRendering
 * is true.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.ActionClickListener6;
import com.ralvovo.imagephotogallery.Callback3;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.MemoryActionClickListener;
import com.ralvovo.imagephotogallery.MemoryShareClickListener;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.ToastRunnable;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

public class MemorySaveActivity extends LocaleActivityBase {
    
    public ImageView thumbnailView, backButton;
    public ImageView playButton; public TextView titleText;
    public LinearLayout whatsappLayout, facebookLayout, instagramLayout,
            shareLayout, loadingLayout;
    public Dialog shareDialog;
    public Dialog exitDialog;
    public String videoPath, title;
    public final ArrayList<Uri> imageUris = new ArrayList<>();

    /**
     * Stays true from the moment a new output path is chosen in onCreate, and makes onBackPressed
     * show the discard dialog instead of finishing.
     */
    public boolean isRendering = false;
    
    /**
     * Static, so it outlives a single activity instance within the process; onCreate compares it
     * with the incoming title to decide whether an earlier video can be reused.
     */
    public static String savedTitle = null;
    public static String savedPath = null;
    /**
     * Static and replaced by a new non-cancelable dialog on every onCreate, so it always belongs
     * to the most recently created instance.
     */
    public static Dialog loadingDialog;
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!lang.isEmpty()) applyLocale(this, lang);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_memory_save);
        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);


        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new Callback3(0));

        Bundle bundle = new Bundle();
        Photo_Gall_Gallery_App.analytics.logEvent(bundle, "MemoryShareVideoOnCreate");
        thumbnailView = findViewById(R.id.imagesett);
        playButton = findViewById(R.id.by_playy);
        titleText = findViewById(R.id.textaitel);
        backButton = findViewById(R.id.ic_backm);
        whatsappLayout = findViewById(R.id.loutWhatsapp);
        facebookLayout = findViewById(R.id.loutfacebook);
        instagramLayout = findViewById(R.id.loutinstagram);
        shareLayout = findViewById(R.id.loutshere);
        loadingLayout = findViewById(R.id.loding);
        backButton.setOnClickListener(new MemoryShareClickListener(this, 0));
        loadingDialog = new Dialog(this);
        // The no-title feature has to be requested before setContentView on the dialog, or the
        // platform throws.
        Objects.requireNonNull(loadingDialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

        WindowUtils.setWindowColor(0, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.dialog_loading2);

        loadingDialog.setCancelable(false);
        Intent intent = getIntent();
        title = intent.getStringExtra("title2");

        String imagejson = intent.getStringExtra("imagejson");
        // The "imagejson" extra is expected to hold a JSON array of absolute file path strings.
        ArrayList<String> imagePaths = new Gson().fromJson(imagejson, new StringListTypeTokenA().getType());
        loadingLayout.setVisibility(View.VISIBLE);
        // Clears any URIs left from an earlier call before rebuilding the list, so a path never
        // appears twice from a repeated onCreate.
        imageUris.clear();
        for (String path : imagePaths) {
            imageUris.add(Uri.fromFile(new File(path)));
        }

        // 🎵 Extract music
        String musicPath = null;
        // The raw audio resource is copied out again on every onCreate, so a readable file path
        // exists before the background thread receives it.
        try {
            musicPath = extractBackgroundMusic();
        } catch (IOException e) {
            // A failed copy is rethrown unchecked, which stops onCreate rather than continuing
            // without music.
            throw new RuntimeException(e);
        }

        // 📁 Output file
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Gallery");
        // mkdirs creates the whole Gallery chain under Downloads; its result is not checked.
        if (!folder.exists()) folder.mkdirs();

        // 🔁 Check if already rendered
        if (savedTitle != null && savedTitle.equals(title) && savedPath != null && new File(savedPath).exists()) {
            videoPath = savedPath;
            loadingLayout.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            titleText.setText(new File(videoPath).getName());
            if (!imageUris.isEmpty()) {
                // Load first image from existing video
                Glide.with(this).load(videoPath).centerCrop().into(thumbnailView);
            }
            bindClickListeners();
        } else {
            // New render
            String output = new File(folder, title + "_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
            videoPath = output;
            File videoFile = new File(videoPath);
            titleText.setText(videoFile.getName());
            isRendering = true;

            // Runs on a separate thread so onCreate returns without waiting; only this branch
            // leaves isRendering true.
            new Thread(new ToastRunnable(20, this, musicPath)).start();

        }
    }

    /**
     * Each listener carries a distinct integer code that selects its action; shareLayout uses code
     * 1 and the three per-app layouts use codes 2 to 4.
     */
    public final void bindClickListeners() {
        playButton.setOnClickListener(new MemoryActionClickListener(this, 1));

        shareLayout.setOnClickListener(new MemoryShareClickListener(this, 1));
        whatsappLayout.setOnClickListener(new MemoryShareClickListener(this, 2));
        facebookLayout.setOnClickListener(new MemoryShareClickListener(this, 3));
        instagramLayout.setOnClickListener(new MemoryShareClickListener(this, 4));
    }

    public static void shareVideo(MemorySaveActivity activity, String videoPath, String packageName) {
        File file = new File(videoPath);
        // The authority is the package name plus ".FileProvider" and must match the provider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));

        // If specific package is provided, restrict to it
        shareIntent.setPackage(packageName);

        activity.startActivity(Intent.createChooser(shareIntent, "Share Video"));
    }

    /**
     * appType 1 and 2 pick their own texts and logo, and any other value falls through to the
     * third app's texts.
     */
    public static void showShareDialog(MemorySaveActivity activity, int appType) {

        activity.shareDialog = new Dialog(activity, R.style.BottomSheetDialogTheme);
        activity.shareDialog.setContentView(R.layout.dialog_wp_d);
        activity.shareDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowUtils.setWindowColor(0, activity.shareDialog.getWindow());
        activity.shareDialog.setCancelable(true);
        activity.shareDialog.setCanceledOnTouchOutside(true);
        activity.shareDialog.getWindow().setGravity(Gravity.CENTER);
        // Showing a dialog on a finishing or destroyed activity throws a window leak or bad token
        // error, so both states are checked first.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (activity.shareDialog != null && !activity.shareDialog.isShowing()) {
                activity.shareDialog.show();
            }
        }

        // The views can be looked up after show() because setContentView has already inflated
        // them.
        TextView title = activity.shareDialog.findViewById(R.id.text_m);
        TextView text = activity.shareDialog.findViewById(R.id.text2);
        ImageView logo = activity.shareDialog.findViewById(R.id.splogo);

        TextView install = activity.shareDialog.findViewById(R.id.download);
        TextView later = activity.shareDialog.findViewById(R.id.cancel);

        if (appType == 1) {
            title.setText(activity.getResources().getString(R.string.nstall_whatsapp));
            text.setText(activity.getResources().getString(R.string.not_wp));
            logo.setImageResource(R.drawable.ic_whatsapp);
        } else if (appType == 2) {
            title.setText(activity.getResources().getString(R.string.nstall_facebook));
            text.setText(activity.getResources().getString(R.string.not_fes));
            logo.setImageResource(R.drawable.ic_fb);
        } else {
            title.setText(activity.getResources().getString(R.string.nstall_instagram));
            text.setText(activity.getResources().getString(R.string.not_insta));
            logo.setImageResource(R.drawable.ic_instagram);
        }
        later.setOnClickListener(new MemoryShareClickListener(activity, 5));
        // The install button receives the same appType, so it acts on the app named in the dialog.
        install.setOnClickListener(new ActionClickListener6(appType, 0, activity));
    }

    public final String extractBackgroundMusic() throws IOException {
        File musicFile = new File(getExternalFilesDir(null), "Music");
        if (!musicFile.exists()) musicFile.mkdirs();
        // The fixed file name means each call overwrites the previous copy instead of adding a new
        // one.
        File outFile = new File(musicFile, "bgmusic.m4a");

        try (InputStream is = getResources().openRawResource(R.raw.memories_t);
             FileOutputStream fos = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((read = is.read(buffer)) > 0) {
                fos.write(buffer, 0, read);
            }
        }
        return outFile.getAbsolutePath();
    }

    @Override
    public final void onBackPressed() {
        // While a new video is pending, back shows a discard dialog: the close icon uses listener
        // code 6 and the confirm button uses action code 0.
        if (isRendering) {
            String msg = getString(R.string.pg_video_message);
            String title = getString(R.string.photo_gel_fg_discard);

            exitDialog = new Dialog(this, R.style.BottomSheetDialog22);
            View view = View.inflate(this, R.layout.photo_fg_dialog3, null);
            exitDialog.setContentView(view);
            exitDialog.setCancelable(true);
            exitDialog.setCanceledOnTouchOutside(true);
            TextView titles = view.findViewById(R.id.tv_title);
            TextView message = view.findViewById(R.id.tv_msg);
            ImageView close = view.findViewById(R.id.tv_cancel);
            TextView done = view.findViewById(R.id.tv_done);
            titles.setText(title);
            message.setText(msg);
            close.setOnClickListener(new MemoryShareClickListener(this, 6));
            done.setOnClickListener(new MemoryActionClickListener(this, 0));

            WindowUtils.setWindowColor(0, exitDialog.getWindow());
            exitDialog.setCancelable(true);
            exitDialog.setCanceledOnTouchOutside(true);
            exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isFinishing() && !isDestroyed()) {
                if (exitDialog != null && !exitDialog.isShowing()) {
                    exitDialog.show();
                }
            }

        } else {
            Bundle bundle = new Bundle();
            Photo_Gall_Gallery_App.analytics.logEvent(bundle, "MemoryShareVideoOnBackPressed");
            // finish() is called directly instead of super.onBackPressed, after the analytics
            // event is logged.
            finish();
        }
    }

}
