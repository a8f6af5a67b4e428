/*
 * Plays a memory as an automatic slideshow. A JSON list of image paths from the launching intent
 * is parsed, and paths whose files no longer exist are dropped. The remaining images are shown one
 * by one in two stacked image views that swap roles on each step. After each step the Handler
 * queues a transition runner 2000 ms out while looping background music plays, and a carousel and
 * an indicator row follow the current index. Pause, resume, the replay overlay and the mute toggle
 * share the isPaused, isStoryVisible and isMuted flags with the Handler and the MediaPlayer, and
 * the MediaPlayer and runner are created only when onCreate finds at least one image.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.BackPressHandler;
import com.ralvovo.imagephotogallery.BaseActivity;
import com.ralvovo.imagephotogallery.CancelCallback;
import com.ralvovo.imagephotogallery.SpacingDecoration;
import com.ralvovo.imagephotogallery.DispatchTouchListener;
import com.ralvovo.imagephotogallery.Callback3;
import com.ralvovo.imagephotogallery.PaywallHost;
import com.ralvovo.imagephotogallery.StoryIndicatorAdapter;
import com.ralvovo.imagephotogallery.MemoryClickListener;
import com.ralvovo.imagephotogallery.SlideShowMenuClickListener;
import com.ralvovo.imagephotogallery.SlideShowTransitionRunner;
import com.ralvovo.imagephotogallery.AlbumRepository;
import com.ralvovo.imagephotogallery.GalleryItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

@SuppressLint("WrongConstant")
public class MemorySlideShowActivity extends BaseActivity {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Image paths still on disk, parsed from the intent JSON and indexed by currentPosition; the
     * same list object is handed to the carousel adapter.
     */
    public ArrayList imagePaths;
    public FrameLayout rootFrame;
    public ImageView closeButton;

    @Override
    public final void onBackPressed() {
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 4));
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemorySlideActonBackPressed");
        super.onBackPressed();
    }

    public StoryIndicatorAdapter storyAdapter;
    public RecyclerView storyRecycler;
    public String title;
    public TextView titleText;
    /**
     * Unfiltered copy of the parsed paths, used only as the loop source while missing files are
     * removed from imagePaths.
     */
    public final ArrayList selectedImages;
    public AppCompatButton replayButton;
    public FrameLayout replayLayout;
    public ImageView backButton;
    public ImageView shareButton;
    public ImageView saveButton;
    public ImageView volumeButton;
    public LinearLayout bottomView;
    public LinearLayout toolbarView;
    public ImageView currentImageView, lastImageView, backImage, frontImage;
    public SlideShowTransitionRunner autoSlideRunnable;
    public RecyclerView imagesRecycler;
    public CarouselLayoutManagerMemories carouselLayoutManager;
    /**
     * Index of the next image to load; updateSlideshow moves it past the image it just shows, so
     * it runs one ahead of the visible slide and can equal imagePaths.size() at the end.
     */
    public int currentPosition;
    /**
     * True while the replay overlay is shown; onResume then leaves the controls hidden and the
     * music stopped.
     */
    public boolean isStoryVisible;

    /**
     * Picks which of the two stacked image views is in front on the next step; it flips after
     * every step while the activity is alive.
     */
    public boolean isShowingBack;
    public boolean fromNotification;
    public MediaPlayer mediaPlayer;
    public final Handler handler;
    public final Random random;
    /**
     * Set between onPause and onResume so resetImages does not queue another transition while the
     * activity is in the background.
     */
    public boolean isPaused;
    public AudioManager audioManager;
    public boolean isMuted;
    public String imagesJson;
    public PaywallHost activityHelper;

    public MemorySlideShowActivity() {
        selectedImages = new ArrayList<>();
        currentPosition = 0;
        isStoryVisible = false;

        isShowingBack = false;
        handler = new Handler();
        random = new Random();
        isPaused = false;
        isMuted = false;
    }

    /**
     * Toggles mute by setting both player channels to 0 or to full volume and swaps the icon to
     * match; onKeyDown can later overwrite isMuted from the system stream volume.
     */
    public void widgetClickEvent2(View view) {
        isMuted = !isMuted;
        volumeButton.setImageResource(isMuted ? R.drawable.m_ic_volume_off : R.drawable.m_ic_volume);
        mediaPlayer.setVolume(isMuted ? 0 : 1, isMuted ? 0 : 1);
    }

    public void widgetClickEvent4(View view) {
        onBackPressed();
    }

    public void widgetClickEvent5(View view) {
        onBackPressed();
    }

    /**
     * Forwards the unfiltered intent JSON, which still lists any paths dropped for missing files,
     * together with the title.
     */
    public static void openSaveActivity(MemorySlideShowActivity activity) {
        Intent intent = new Intent(activity, MemorySaveActivity.class);
        intent.putExtra("imagejson", activity.imagesJson);
        intent.putExtra("title2", activity.title);
        activity.startActivity(intent);
    }

    /**
     * Converts density-independent pixels using the display density and truncates the float, so 20
     * dp at density 2.625 gives 52 px rather than 52.5.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Performs one slide step. With isShowingBack false, lastImageView shows imagePaths[0] and
     * currentImageView preloads imagePaths[1]. The next call swaps roles, so currentImageView
     * loads imagePaths[1] again and comes forward while lastImageView preloads imagePaths[2]. The
     * indicator and carousel are moved to currentPosition before it is incremented, so they match
     * the image being shown.
     */
    public final void updateSlideshow() {
        frontImage = isShowingBack ? currentImageView : lastImageView;
        backImage = isShowingBack ? lastImageView : currentImageView;
        frontImage.bringToFront();
        if (storyAdapter != null) {

            RecyclerView.SmoothScroller smoothScroller = new androidx.recyclerview.widget.LinearSmoothScroller(imagesRecycler.getContext());

            smoothScroller.setTargetPosition(currentPosition);
            if (carouselLayoutManager != null) {
                carouselLayoutManager.startSmoothScroll(smoothScroller);
            }
            storyAdapter.activeIndex = currentPosition;
            storyAdapter.notifyItemChanged(currentPosition);
        }

        // Once the activity is finishing or destroyed, no Glide load runs and the role flag stays
        // unchanged.
        if (!isDestroyed() && !isFinishing()) {
            // Past the last path nothing new is loaded, but the flag still flips, so the views
            // keep alternating over what they already hold.
            if (currentPosition < imagePaths.size()) {
                Glide.with(this).load((String) imagePaths.get(currentPosition)).into(frontImage);
                // advance to the next image and preload it behind the current one
                if (++currentPosition < imagePaths.size()) {
                    Glide.with(this).load((String) imagePaths.get(currentPosition)).into(backImage);
                }
            }
            isShowingBack = !isShowingBack;
        }

        // The listener is set again on every step because frontImage points to a different view
        // each time.
        frontImage.setOnTouchListener(new DispatchTouchListener(this, 2));
    }


    /**
     * Music and the timer restart only when a player exists and is paused, so a call while music
     * plays does not reset the 2000 ms countdown.
     */
    public final void showControls() {
        toolbarView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            handler.removeCallbacks(autoSlideRunnable);
            handler.postDelayed(autoSlideRunnable, 2000);
        }


    }

    /**
     * The timer is cancelled before the music pauses, so the slideshow cannot advance while the
     * controls are hidden, as during onPause.
     */
    public final void hideControls() {
        toolbarView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        handler.removeCallbacks(autoSlideRunnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }


    }


    /**
     * Clears every transform a transition may have left on both views and recentres the pivots
     * from their current size. The front view is hidden first, and once updateSlideshow swaps the
     * roles it is the back view.
     */
    public final void resetImages() {
        if (!(isDestroyed() || this.isFinishing())) {
            frontImage.setVisibility(View.GONE);
            // Reset all transformations
            frontImage.setTranslationX(0f);
            backImage.setTranslationX(0f);
            frontImage.setTranslationY(0f);
            backImage.setTranslationY(0f);
            frontImage.setRotationY(0f);
            backImage.setRotationY(0f);
            frontImage.setRotationX(0f);
            backImage.setRotationX(0f);
            frontImage.setRotation(0f);
            backImage.setRotation(0f);
            frontImage.setAlpha(1f);
            backImage.setAlpha(1f);
            frontImage.setScaleX(1f);
            frontImage.setScaleY(1f);
            backImage.setScaleX(1f);
            backImage.setScaleY(1f);
            // Reset pivot points to center
            frontImage.setPivotX(frontImage.getWidth() / 2f);
            backImage.setPivotX(backImage.getWidth() / 2f);
            frontImage.setPivotY(frontImage.getHeight() / 2f);
            backImage.setPivotY(backImage.getHeight() / 2f);

            updateSlideshow();
            // While paused, no transition is queued; after onResume, showControls restarts the
            // timer if the music was paused.
            if (!isPaused) {
                handler.removeCallbacks(autoSlideRunnable);
                handler.postDelayed(autoSlideRunnable, 2000);
            }
        }
    }


    /**
     * Ends the show. The flag stops onResume from restarting it, the timer is cancelled and the
     * music is rewound to the start for a replay.
     */
    public final void showReplayView() {
        isStoryVisible = true;
        replayLayout.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.GONE);
        toolbarView.setVisibility(View.GONE);
        handler.removeCallbacks(autoSlideRunnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }


    }

    /**
     * Turns the stored language string into a Locale through AnalyticsLogger and applies it to the
     * given activity's resource configuration, passing the same Configuration object twice.
     */
    public final void setAppLocale(Activity activity, String str) {
        Locale locale = AnalyticsLogger.toLocale(str);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        AnalyticsLogger.applyLocale(configuration, locale, resources, configuration);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        // An empty stored language keeps the system locale; onCreate, onResume and the share popup
        // repeat the same check.
        if (language.length() != 0) {
            setAppLocale(this, language);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_slide_show);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootLayout), new Callback3(2));
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemorySlideActOnCreate");
        String lange = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (lange.length() != 0) {
            setAppLocale(this, lange);
        }


        activityHelper = new PaywallHost(this);
        currentImageView = findViewById(R.id.imageViewCurrent);
        lastImageView = findViewById(R.id.imageViewLast);
        replayButton = findViewById(R.id.mBtn_Replay);
        replayLayout = findViewById(R.id.mFl_Replay);
        backButton = findViewById(R.id.mIv_Back);
        closeButton = findViewById(R.id.mIv_Close);
        shareButton = findViewById(R.id.mIv_Share);
        saveButton = findViewById(R.id.mIv_save);
        volumeButton = findViewById(R.id.mIv_Volume);
        bottomView = findViewById(R.id.mLl_BottomView);
        toolbarView = findViewById(R.id.mLl_ToolbarView);
        imagesRecycler = findViewById(R.id.mRv_Images);
        storyRecycler = findViewById(R.id.mRv_StoryView);
        titleText = findViewById(R.id.mTxt_MemoryTitle);
        rootFrame = findViewById(R.id.rootLayout);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The intent extras are a from_notification flag, an HTML title and the images JSON.
        fromNotification = getIntent().getBooleanExtra("from_notification", false);

        this.title = getIntent().getStringExtra("title");
        imagesJson = getIntent().getStringExtra("images");

        // Gson needs the TypeToken subclass to keep the ArrayList<String> element type at runtime.
        imagePaths = new Gson().fromJson(imagesJson, new StringListTypeTokenC().getType());
        selectedImages.addAll(imagePaths);

        // Entries are removed from imagePaths while the loop walks the separate selectedImages
        // copy, so a removal never shifts the indices being iterated.
        for (int l = 0; l < selectedImages.size(); l++) {
            if (!new File((String) this.selectedImages.get(l)).exists()) {
                imagePaths.remove(this.selectedImages.get(l));
            }
        }

        if (title != null) {
            // The title is parsed as HTML, so any markup in it is rendered rather than shown as
            // text.
            titleText.setText(Html.fromHtml(title));
        }
        replayButton.setOnClickListener(new MemoryClickListener(this,1));
        volumeButton.setOnClickListener(new MemoryClickListener(this,2));
        backButton.setOnClickListener(new MemoryClickListener(this,3));
        closeButton.setOnClickListener(new MemoryClickListener(this,4));
        shareButton.setOnClickListener(new MemoryClickListener(this,5));
        saveButton.setOnClickListener(new MemoryClickListener(this,0));

        // With no images left, only a toast is shown and setup stops early, leaving mediaPlayer,
        // autoSlideRunnable, storyAdapter and carouselLayoutManager null; several methods check
        // mediaPlayer and storyAdapter for null.
        if (imagePaths.isEmpty()) {
            shareButton.setVisibility(View.GONE);
            volumeButton.setVisibility(View.GONE);
            Toast.makeText(this, getResources().getString(R.string.this_memory_no_longer_has_any_images), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The first step runs before the music and timer start, so image 0 is on screen and
            // image 1 is preloaded when the first transition fires 2000 ms later.
            updateSlideshow();


            mediaPlayer = MediaPlayer.create(MemorySlideShowActivity.this, R.raw.memories_t);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
            autoSlideRunnable = new SlideShowTransitionRunner(this, 0);
            handler.postDelayed(autoSlideRunnable, 2000);
            rootFrame.setOnTouchListener(new DispatchTouchListener(this, 2));

            // The decoration is added only when none exists, so running this setup again does not
            // stack spacing.
            if (imagesRecycler.getItemDecorationCount() == 0) {
                SpacingDecoration itemDecoration = new SpacingDecoration();
                itemDecoration.horizontalSpacing = -1;
                itemDecoration.verticalSpacing = -1;
                imagesRecycler.addItemDecoration(itemDecoration);
            }

            carouselLayoutManager = new CarouselLayoutManagerMemories(this, 0, false);
            imagesRecycler.setLayoutManager(carouselLayoutManager);
            // The snap helper settles the carousel on a single item after each scroll or fling.
            LinearSnapHelper pagerSnapHelper = new LinearSnapHelper();
            pagerSnapHelper.attachToRecyclerView(imagesRecycler);
            carouselLayoutManager.pageChangeListener = new CancelCallback(this,14);
            GalleryItemAdapter galleryItemAdapter = new GalleryItemAdapter(this, this.imagePaths, new AlbumRepository(this,11));
            imagesRecycler.setAdapter(galleryItemAdapter);

            storyAdapter = new StoryIndicatorAdapter();
            // One indicator per image. The grid span count equals that count, which puts every
            // indicator in one row, and it is at least 1 because the empty case returned earlier.
            storyAdapter.storyCount = imagePaths.size();

            storyAdapter.activeIndex = 0;
            storyAdapter.context = this;
            this.storyRecycler.setAdapter(this.storyAdapter);
            this.storyRecycler.setLayoutManager(new GridLayoutManager(this, imagePaths.size()));
        }


    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Dropping every pending post keeps a queued transition from running after the player is
        // released.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys resync mute with the music stream: any non-zero stream volume unmutes the
        // player and zero mutes it. The event still goes to super, so the key is handled as usual.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && mediaPlayer != null) {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (currentVolume > 0) {
                mediaPlayer.setVolume(1f, 1f);
                volumeButton.setImageResource(R.drawable.m_ic_volume);
                isMuted = false;
            } else {
                mediaPlayer.setVolume(0f, 0f);
                volumeButton.setImageResource(R.drawable.m_ic_volume_off);
                isMuted = true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        isPaused = true;
        hideControls();
        super.onPause();
    }

    @Override
    public final void onResume() {
        isPaused = false;
        // Controls and music come back only when the replay overlay is not showing.
        if (!isStoryVisible) {
            showControls();
        }
        String language2 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (language2.length() != 0) {
            setAppLocale(this, language2);
        }
        super.onResume();
    }

    /**
     * Restarts from the first image. It hides the overlay, resets the indicator and runs one step
     * before queueing a fresh runner 2000 ms out. The front view is hidden and the back view shown
     * before that step, so after updateSlideshow swaps the roles the new front view is the visible
     * one.
     */
    public void widgetClickEvent(View view) {
        isStoryVisible = false;
        replayLayout.setVisibility(View.GONE);
        bottomView.setVisibility(View.VISIBLE);
        toolbarView.setVisibility(View.VISIBLE);
        frontImage.setVisibility(View.GONE);
        backImage.setVisibility(View.VISIBLE);
        currentPosition = 0;
        if (storyAdapter != null) {
            storyAdapter.activeIndex = 0;
            storyAdapter.notifyDataSetChanged();
        }

        updateSlideshow();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

        autoSlideRunnable = new SlideShowTransitionRunner(this ,0);
        handler.postDelayed(autoSlideRunnable, 2000);


    }

    public LinearLayout shareImageLayout, shareVideoLayout;

    public void opendailog_share(View view) {

        LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("WrongConstant") final View popupView2 = inflater2.inflate(R.layout.dialog_popup_menu5, null);
        // -2 is the wrap-content layout value, so the popup sizes itself to its inflated layout in
        // both directions.
        int width = -2;
        int height = -2;
        boolean focusable2 = true;
        @SuppressLint("WrongConstant") final PopupWindow popupWindow = new PopupWindow(popupView2, width, height, focusable2);
        shareImageLayout = popupView2.findViewById(R.id.share_im);
        shareVideoLayout = popupView2.findViewById(R.id.share_vi);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!language.isEmpty()) {
            setAppLocale(this, language);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(10f);
        popupWindow.setContentView(popupView2);

        // Language codes ending in ar, ur or iw take the first gravity value and every other
        // language takes the second, both offset 20 dp horizontally and 90 dp vertically.
        if (language.endsWith("ar") || language.endsWith("ur") || language.endsWith("iw")) {
            popupWindow.showAtLocation(popupView2, 8388659, dpToPx(20), dpToPx(90));
        } else {
            popupWindow.showAtLocation(popupView2, 8388661, dpToPx(20), dpToPx(90));
        }

        popupWindow.showAsDropDown(view);
        // Each row's listener gets the popup window and a row index: 0 for share_im and 1 for
        // share_vi.
        shareImageLayout.setOnClickListener(new SlideShowMenuClickListener(this, popupWindow, 0));
        shareVideoLayout.setOnClickListener(new SlideShowMenuClickListener(this,popupWindow, 1));
    }

}
