/*
 * Keeps a viewer activity in step with its pager. On each page selection it casts the host to the
 * activity chosen by pageType, reads the item at that position from the activity's static list,
 * and copies the item's name and path into the activity's fields and views. pageType 0, 1 and 2
 * select the three named viewer activities, and any other value selects the private viewer. Scroll
 * offsets are ignored.
 */
package com.ralvovo.imagephotogallery;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Dw_Pic_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import java.io.File;
import java.util.ArrayList;

public final class GalleryPageChangeListener implements PageChangeListener {
    /**
     * Selects the branch in onPageSelected. The host must be the activity type matching it, or the
     * cast fails.
     */
    public final int pageType;
    public final LocaleActivityBase host;

    public GalleryPageChangeListener(LocaleActivityBase localeActivityBase, int i) {
        this.pageType = i;
        this.host = localeActivityBase;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.pageType) {
            case 0:
                Photo_Gall_Dw_Pic_ACT photoGallDwPicACT = (Photo_Gall_Dw_Pic_ACT) this.host;
                // There is no bounds check here, so position must be a valid index into the static
                // list.
                ActionArgs mediaItem = Photo_Gall_Dw_Pic_ACT.mediaList.get(position);
                photoGallDwPicACT.mTitle.setText(mediaItem.name);
                photoGallDwPicACT.path = mediaItem.path;
                // Any path containing ".mp4" anywhere shows the play button, for example
                // "/x/clip.mp4".
                if (photoGallDwPicACT.path.contains(".mp4")) {
                    photoGallDwPicACT.bt_play.setVisibility(View.VISIBLE);
                } else {
                    photoGallDwPicACT.bt_play.setVisibility(View.GONE);
                }
                return;
            case 1:
                Photo_Gall_Wp_Pic_ACT photoGallWpPicACT = (Photo_Gall_Wp_Pic_ACT) this.host;
                PhotoItem photoItem = (PhotoItem) Photo_Gall_Wp_Pic_ACT.photoList.get(position);
                photoGallWpPicACT.title_txt.setText(photoItem.name);
                photoGallWpPicACT.imagePath = photoItem.path;
                photoGallWpPicACT.title = photoItem.name;
                photoGallWpPicACT.uri = photoItem.uri;
                // The download target path is resolved from the title. A matching row in the WpDl
                // table means the file is already saved, so the button is dimmed to 0.3; otherwise
                // it is shown at full opacity.
                File file1 = new File(FileUtils2.resolvePath(photoGallWpPicACT, photoGallWpPicACT.title));
                DatabaseProvider instance = DatabaseProvider.getInstance(photoGallWpPicACT);
                if (!(instance.database.getWpDlDao().existsByPath(file1.getAbsolutePath()))) {
                    photoGallWpPicACT.downloadButton.setAlpha(1.0F);
                    return;
                } else {
                    photoGallWpPicACT.downloadButton.setAlpha(0.3F);
                    return;
                }
            case 2:
                Photo_Gall_Wp_Pic_Video_ACT wpPicVideoActivity = (Photo_Gall_Wp_Pic_Video_ACT) this.host;
                VideoItem videoItem = (VideoItem) Photo_Gall_Wp_Pic_Video_ACT.videoList.get(position);
                wpPicVideoActivity.title_txt.setText(videoItem.name);
                wpPicVideoActivity.videoPath = videoItem.path;
                wpPicVideoActivity.title = videoItem.name;
                // position still holds the previously shown page here; it is replaced with the new
                // one just below.
                String videoUri = ((VideoItem) Photo_Gall_Wp_Pic_Video_ACT.videoList.get(wpPicVideoActivity.position)).uri;
                if (videoUri != null) {
                    Uri.parse(videoUri);
                }
                wpPicVideoActivity.position = position;
                // Runs the same saved-file check as case 1, using the video's title.
                File file2 = new File(FileUtils2.resolvePath(wpPicVideoActivity, wpPicVideoActivity.title));
                DatabaseProvider db = DatabaseProvider.getInstance(wpPicVideoActivity);
                if (!(db.database.getWpDlDao().existsByPath(file2.getAbsolutePath()))) {
                    wpPicVideoActivity.downloadButton.setAlpha(1.0F);
                    return;
                } else {
                    wpPicVideoActivity.downloadButton.setAlpha(0.3F);
                    return;
                }
            default:
                ArrayList mediaItems = PrivateViewPagerActvity.mediaItems;
                // Unlike the other cases, a null or empty list or an out-of-range position leaves
                // the activity unchanged.
                if (mediaItems != null && !mediaItems.isEmpty() && position >= 0 && position < PrivateViewPagerActvity.mediaItems.size()) {
                    PrivateViewPagerActvity privateViewPagerActvity = (PrivateViewPagerActvity) this.host;
                    // currentIndex is set first because the lookups below read it.
                    privateViewPagerActvity.currentIndex = position;
                    new File(PrivateViewPagerActvity.mediaItems.get(privateViewPagerActvity.currentIndex).path);
                    privateViewPagerActvity.titleView.setText(PrivateViewPagerActvity.mediaItems.get(privateViewPagerActvity.currentIndex).displayName);
                    // The hide target is Gallery/.Hide under the public Pictures directory, named
                    // after the item's display name, for example
                    // .../Pictures/Gallery/.Hide/photo.jpg.
                    privateViewPagerActvity.picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    privateViewPagerActvity.galleryHideDir = new File(privateViewPagerActvity.picturesDir, "Gallery/.Hide");
                    privateViewPagerActvity.hidePath = privateViewPagerActvity.galleryHideDir + File.separator + PrivateViewPagerActvity.mediaItems.get(privateViewPagerActvity.currentIndex).displayName;
                    privateViewPagerActvity.hideFile = new File(privateViewPagerActvity.hidePath);
                    return;
                }
                return;
        }
    }

    /**
     * Only completed selections matter, so scroll state changes are ignored.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    private final void scaleStepOne(float f, int i, int position) {
    }

    private final void scaleStepTwo(float f, int i, int position) {
    }

    private final void scaleStepThree(float f, int i, int position) {
    }

    private final void scaleStepFour(float f, int i, int position) {
    }

    private final void resetStep(int i) {
    }

    private final void clearStep(int i) {
    }

    private final void stepForward(int i) {
    }

    private final void stepBackward(int i) {
    }
}
