/*
 * Supplies ViewPager pages for a list of TrashBinFile items. Each page inflates a layout, loads
 * the item's path into a PhotoView with Glide and sets tap listeners. The file extension picks the
 * branch: image extensions load as a still image or a GIF, and video extensions load a frame and
 * get a play-button listener. Any other extension loads nothing. The adapter keeps the activity,
 * the item list, the two bars and a play button, and the listeners it creates are given the
 * adapter itself.
 */
package com.ralvovo.imagephotogallery;

import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;

import java.io.File;
import java.util.ArrayList;

public final class MediaPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public PrivateViewPagerActvity activity;
    public ArrayList<TrashBinFile> items;
    public boolean videoPlaying;
    public RelativeLayout topLayout, bottomLayout;

    public ImageView playButton;

    /**
     * The bars start shown, so videoPlaying starts true and the first tap on a page hides them.
     */
    public MediaPagerAdapter(PrivateViewPagerActvity activity, ArrayList<TrashBinFile> items, RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView playButton) {
        this.activity = activity;
        this.items = items;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.playButton = playButton;
        this.videoPlaying = true;
    }

    /**
     * Returns the text after the last dot, for example "JPG" for "a.b.JPG". Returns null when
     * there is no dot or when the last dot is the first character, as in ".nomedia".
     */
    public static String getExtension(String photo) {
        String ext = null;
        if (photo.lastIndexOf(".") != -1 && photo.lastIndexOf(".") != 0)
            ext = photo.substring(photo.lastIndexOf(".") + 1);
        return ext;
    }

    @Override
    public int getCount() {
        // Returns zero for a null or empty list, and the list size otherwise.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged makes the pager rebuild
        // all pages, which picks up items that were removed or reordered.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.viewpager_item, container, false);

        PhotoView imageView = v.findViewById(R.id.imageView);
        LinearLayout lout_playVideo = v.findViewById(R.id.lout_videoplay);
        ImageView bt_play = v.findViewById(R.id.bt_play_in);

        // Tags each page with "view" plus its position, for example "view3" for position 3, so the
        // page can be found by tag.
        v.setTag("view" + position);

        // The PagerAdapter contract requires instantiateItem to add the page to the container
        // itself, and this happens before any image starts loading.
        container.addView(v);

        TrashBinFile itemData = items.get(position);
        File mFile = new File(items.get(position).path);
        String extension = getExtension(mFile.getName());

        // Image branch: jpg, jpeg, png, gif and heic match without regard to case. A null
        // extension skips this branch and also fails the video check below.
        if (extension != null && (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("heic"))) {

            String ext = getExtension(mFile.getName());
            // GIFs load as animations, with every disk cache strategy enabled, plus placeholder
            // and error images.
            if (ext != null && ext.equalsIgnoreCase("gif")) {
                Glide.with(activity).asGif().load(itemData.path).error(R.drawable.photo_fg_bg_error).placeholder(R.drawable.photo_fg_m_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            } else {
                // On API 30 (R) and later, the path is parsed as a Uri and the frame at 1,000,000
                // microseconds (one second) is requested, with placeholder and error images. Older
                // versions load the raw path with Glide's defaults.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Glide
                            .with(activity)
                            .load(Uri.parse(itemData.path))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .frame(1000000)
                            .error(R.drawable.photo_fg_bg_error)
                            .placeholder(R.drawable.photo_fg_m_place_holder)
                            .into(imageView);
                } else {
                    Glide.with(activity).load(itemData.path).into(imageView);
                }
            }

            // Image pages hide the play overlay; video pages leave it as the layout inflated it.
            lout_playVideo.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            String ext = getExtension(mFile.getName());
            // Video branch: ten extensions, from mp4 to wmv, matched without regard to case. It
            // uses the same version-dependent Glide loading as the image branch.
            if (ext != null && (ext.equalsIgnoreCase("mp4") || ext.equalsIgnoreCase("3gp")
                    || ext.equalsIgnoreCase("mkv") || ext.equalsIgnoreCase("mov")
                    || ext.equalsIgnoreCase("avi") || ext.equalsIgnoreCase("webm") || ext.equalsIgnoreCase("flv")
                    || ext.equalsIgnoreCase("mpeg") || ext.equalsIgnoreCase("hevc") || ext.equalsIgnoreCase("wmv"))) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Glide
                            .with(activity)
                            .load(Uri.parse(itemData.path))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .frame(1000000)
                            .error(R.drawable.photo_fg_bg_error)
                            .placeholder(R.drawable.photo_fg_m_place_holder)
                            .into(imageView);
                } else {
                    Glide.with(activity).load(itemData.path).into(imageView);
                }

                // Only video pages get a play listener; it receives the page position, 5 and this
                // adapter.
                bt_play.setOnClickListener(new ActionClickListener6(position, 5, this));
            }
        }

        // Every page gets a tap listener on its image, whatever its type, built from this adapter
        // and 13.
        imageView.setOnClickListener(new ClickAdapter(this, 13));
        return v;
    }
}
