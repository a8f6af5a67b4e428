package com.ralvovo.imagephotogallery;

import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Maps the return transition's shared element to the page now shown, so the picture flies back
 * to its own grid cell even after paging.
 */
public final class ExitSharedElementCallback extends SharedElementCallback {
    public final BaseImagePagerActivity activity;

    public ExitSharedElementCallback(BaseImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        BaseImagePagerActivity activity = this.activity;
        if (activity.pagerAdapter == null || activity.viewPager == null) {
            return;
        }
        Object page = activity.pagerAdapter.holders.get(activity.viewPager.getCurrentItem());
        if (!(page instanceof MediaDetailFragment)) {
            return;
        }
        View view = ((MediaDetailFragment) page).getSharedView();
        if (view == null || view.getTransitionName() == null) {
            return;
        }
        names.clear();
        sharedElements.clear();
        names.add(view.getTransitionName());
        sharedElements.put(view.getTransitionName(), view);
    }
}
