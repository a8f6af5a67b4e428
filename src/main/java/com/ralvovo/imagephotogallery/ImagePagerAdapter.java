package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Dw_Pic_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import java.util.List;

/**
 * Pages of the WhatsApp viewers, one viewpager_item per entry, chosen by kind: 0 the saved list of
 * Photo_Gall_Dw_Pic_ACT, 1 the status photos of Photo_Gall_Wp_Pic_ACT, 2 the status videos of
 * Photo_Gall_Wp_Pic_Video_ACT (shown by their frame). The viewer sets activity and inflater before
 * the pager asks for pages.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    public final int kind;
    public Activity activity;
    public LayoutInflater inflater;

    public ImagePagerAdapter(int kind) {
        this.kind = kind;
    }

    private List items() {
        switch (this.kind) {
            case 0:
                return Photo_Gall_Dw_Pic_ACT.mediaList;
            case 1:
                return Photo_Gall_Wp_Pic_ACT.photoList;
            default:
                return Photo_Gall_Wp_Pic_Video_ACT.videoList;
        }
    }

    private String pathAt(int position) {
        Object item = items().get(position);
        switch (this.kind) {
            case 0:
                return ((ActionArgs) item).path;
            case 1:
                return ((PhotoItem) item).path;
            default:
                return ((VideoItem) item).path;
        }
    }

    @Override
    public int getCount() {
        List items = items();
        return items == null ? 0 : items.size();
    }

    /** Every page is rebuilt when the list changes, so a deleted entry's page goes. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = this.inflater.inflate(R.layout.viewpager_item, container, false);
        ImageView imageView = page.findViewById(R.id.imageView);
        String path = pathAt(position);
        Glide.with(this.activity).load(path).into(imageView);
        // Video pages carry the play mark; the viewer's own play button opens the player.
        boolean video = this.kind == 2 || (path != null && path.contains(".mp4"));
        page.findViewById(R.id.lout_videoplay).setVisibility(video ? View.VISIBLE : View.GONE);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
