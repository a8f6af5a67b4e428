/*
 * Full-screen pager over the media list that GalleryAdapter holds. onCreate reads the start index
 * from the "pos" extra, points the static mediaList at GalleryAdapter.mediaItems, and shows that
 * item's name plus a play button for .mp4 paths. Back, delete, share, WhatsApp share and play all
 * go to GalleryActionClickListener with distinct codes, and page changes go to
 * GalleryPageChangeListener; both listeners receive this activity. A swipe hint is animated until
 * FileUtils2.swipeHintShown has been set.
 */
package com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.ImageSaver;
import com.ralvovo.imagephotogallery.ActionArgs;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.AnimationCallback;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.FileUtils2;
import com.ralvovo.imagephotogallery.GalleryActionClickListener;
import com.ralvovo.imagephotogallery.GalleryAdapter;
import com.ralvovo.imagephotogallery.GalleryPageChangeListener;
import com.ralvovo.imagephotogallery.ImagePagerAdapter;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.Photo_View_Gallery.Photo_Gall_CostView_Pager;
import com.ralvovo.imagephotogallery.R;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class Photo_Gall_Dw_Pic_ACT extends LocaleActivityBase {

   public Photo_Gall_CostView_Pager  viewer;
    public    ImagePagerAdapter   adapter;
    public TextView mTitle;
    public ImageView mBackButton,mShare,mDown,Delete,mWPShare,iv_swipe_down,bt_play;
    public int position;
    public String path;
    /**
     * Static, and reassigned in onCreate to the same list object as GalleryAdapter.mediaItems, so
     * a change made through either name is seen through both.
     */
    public static ArrayList<ActionArgs> mediaList = new ArrayList<>();
    public static Dialog progressDialog;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Whatsapp_Down_pic_ACT_onBackPressed");
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_fgwp_showimage);

        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }

        View rootView = findViewById(R.id.rootView);

        ImageSaver applyInsetsListener = new ImageSaver(16);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, applyInsetsListener);


        getWindow().setStatusBarColor(ColorCompat.getColor(this, R.color.black));
        getWindow().setNavigationBarColor(ColorCompat.getColor(this, R.color.black));

        Intent intent = getIntent();
        // The "Pic" extra is overwritten below by the path at position in mediaList, so only "pos"
        // decides which item is shown.
        path = intent.getStringExtra("Pic");
        // Defaults to 0; the value must be a valid index into mediaList, or the get calls below
        // throw.
        position = intent.getIntExtra("pos",0);

        iv_swipe_down = (ImageView) findViewById(R.id.iv_swipe);

        // the swipe hint animation is only shown once
        if (FileUtils2.swipeHintShown == 0){
        iv_swipe_down.setVisibility(View.VISIBLE);
        swipeup_animation(iv_swipe_down);
        }else{
            iv_swipe_down.setVisibility(View.GONE);
        }

        Delete =  ((ImageView) findViewById(R.id.iv_delete));
        mDown =  ((ImageView) findViewById(R.id.iv_down));
        mWPShare =  ((ImageView) findViewById(R.id.iv_wp_share));
        mShare =  ((ImageView) findViewById(R.id.iv_share));
        bt_play = (ImageView) findViewById(R.id.bt_play_in);


        mediaList = GalleryAdapter.mediaItems;


        // In this screen delete is always shown and download is always hidden.
        Delete.setVisibility(View.VISIBLE);
        mDown.setVisibility(View.GONE);
        path = mediaList.get(position).path;
        String Name = mediaList.get(position).name;

        // This is a substring test, so a path containing ".mp4" anywhere, not only as its
        // extension, gets the play button, and other video types do not.
        if (path.contains(".mp4")){
            bt_play.setVisibility(View.VISIBLE);
        }else {
            bt_play.setVisibility(View.GONE);
        }

        adapter = new ImagePagerAdapter(0);
        adapter.activity = this;
        adapter.inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);

        mTitle = findViewById(R.id.tv_title);
        mBackButton = findViewById(R.id.iv_back);


        mBackButton.setOnClickListener(new GalleryActionClickListener(this, 0));

        viewer = findViewById(R.id.pager);
        viewer.setAdapter(adapter);
        // The current item is set before the page-change listener is added, so that listener does
        // not see the initial jump; the title for it is set on the next line instead.
        viewer.setCurrentItem(position);
        mTitle.setText(mediaList.get(position).name);
        viewer.addOnPageChangeListener(new GalleryPageChangeListener(this, 0));

        // Each button passes its own code, 1 to 4, so the shared listener class can tell delete,
        // share, WhatsApp share and play apart; code 0 is used for back.
        Delete.setOnClickListener(new GalleryActionClickListener(this, 1));
        mShare.setOnClickListener(new GalleryActionClickListener(this, 2));
        mWPShare.setOnClickListener(new GalleryActionClickListener(this, 3));
        bt_play.setOnClickListener(new GalleryActionClickListener(this, 4));
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Whatsapp_Down_pic_ACT_onCreate");
    }
    




    @Override
    public final void onResume() {
        super.onResume();
        if (progressDialog!= null){
            progressDialog.isShowing();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (progressDialog != null){
            progressDialog.isShowing();
        }
    }

    public void swipeup_animation(View view) {
        // The flag is set as soon as the hint starts, so later openings of this screen hide the
        // hint for as long as FileUtils2 keeps the value.
        FileUtils2.swipeHintShown = 1;
        Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.photo_anim_slide_right);
        view.startAnimation(slide_up);
        slide_up.setRepeatCount(Animation.INFINITE);
        slide_up.setAnimationListener(new AnimationCallback(view, 0));
    }
}
