package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Pages of the full-screen image pager: one page per entry of items (a GIF page for GIFs, a photo
 * page otherwise), each given its media and album as arguments. holders keeps the pages that are
 * alive, by position. items is the host's own list, so refreshPages must follow any change to it.
 */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    public SparseArray<Fragment> holders;
    public ArrayList<MediaItem2> items;
    public ParcelableItemList album;

    public PhotoPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        MediaItem2 media = items.get(position);
        MediaDetailFragment page = isGif(media) ? new GifPagerFragment() : new PhotoPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_media", media);
        args.putParcelable("arg_album", album);
        page.setArguments(args);
        return page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = (Fragment) super.instantiateItem(container, position);
        holders.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        holders.remove(position);
        super.destroyItem(container, position, object);
    }

    // Every page is rebuilt on a refresh, since items may have been replaced in place.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void refreshPages() {
        notifyDataSetChanged();
    }

    private static boolean isGif(MediaItem2 media) {
        String path = media.description;
        return "image/gif".equals(media.mimeType) || (path != null && path.toLowerCase(Locale.US).endsWith(".gif"));
    }
}
