/*
 * Routes clicks from several screens through one listener: the constructor fixes a branch
 * selector, an int and a target object, and onClick casts the target to the class that branch
 * expects. The branches open a store page for one of three apps, validate a typed album name and
 * return it as the picker's result, open an image or video viewer at a list index, toggle or open
 * items in the private gallery, or play a video from the trash pager. Several branches read static
 * state on the adapters (image and video lists, selection mode, shared media items), so those must
 * be filled before a click arrives.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Make one instance per clickable view; if target is not the class the chosen branch casts to,
 * onClick throws ClassCastException.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Its meaning depends on type: it picks the store page in case 0, is forwarded as the "ismove"
     * extra in case 1, and is a list index in every other case.
     */
    public final int position;

    public ActionClickListener6(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.target;
        switch (type) {
            case 0:
                MemorySaveActivity dialogHelper = (MemorySaveActivity) obj;
                // Here 1 opens the first store page and 2 the second; any other value, including
                // 0, falls through to the third.
                if (i == 1) {
                    dialogHelper.startActivity(
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));

                } else if (i == 2) {
                    dialogHelper.startActivity(
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana")));

                } else {
                    dialogHelper.startActivity(
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android")));
                }
                break;
            case 1:
                Pho_Gall_ACT_Alb_Picker albumPickerActivity = (Pho_Gall_ACT_Alb_Picker) obj;
                InputMethodManager imm = (InputMethodManager) albumPickerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current visibility rather than always
                // hiding it.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                // The name comes from the shared DialogHelper's edit field, so that dialog must
                // have been built before this click.
                final String newAlbumName = DialogHelper.getInstance().inputEdit.getText().toString();
                // Rejects any one listed symbol, including dot, slash, backslash and dash:
                // "My.Trip" is refused, while "My Trip" passes.
                Pattern pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                // The checks run in order (empty, leading space, forbidden symbol, duplicate name)
                // and only the first failure shows a toast.
                if (TextUtils.isEmpty(newAlbumName)) {
                    Toast.makeText(albumPickerActivity, albumPickerActivity.getResources().getString(R.string.photo_gel_fg_str_enter_valid_name), Toast.LENGTH_SHORT).show();
                } else if (newAlbumName.startsWith(" ")) {
                    Toast.makeText(albumPickerActivity, albumPickerActivity.getResources().getString(R.string.photo_gel_fg_str_enter_valid_name), Toast.LENGTH_SHORT).show();
                } else {
                    Matcher matcher = pattern.matcher(newAlbumName);
                    if (matcher.find()) {
                        Toast.makeText(albumPickerActivity, albumPickerActivity.getResources().getString(R.string.characters_s), Toast.LENGTH_SHORT).show();
                    } else {
                        boolean fileExist = false;

                        // A linear, case-sensitive scan over the listed albums: "Trip" blocks
                        // "Trip" but not "trip".
                        for (int i2 = 0; i2 < albumPickerActivity.albumAdapter.items.size(); ++i2) {
                            if (((ParcelableItemList) albumPickerActivity.albumAdapter.items.get(i2)).name.equals(newAlbumName)) {
                                Toast.makeText(albumPickerActivity, albumPickerActivity.getResources().getString(R.string.photo_gel_fg_str_toast_fileexit), Toast.LENGTH_SHORT).show();
                                fileExist = true;
                                break;
                            }
                        }

                        if (!fileExist) {

                            // Dismiss only while the activity is alive and the dialog is actually
                            // showing.
                            if (!albumPickerActivity.isFinishing() && !albumPickerActivity.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                                DialogHelper.getInstance().currentDialog.dismiss();
                            }

                            // Only a path is built here; the album's name is the last path segment
                            // and its description the absolute path, and no folder is created.
                            String customPath = StorageFileUtils.getDownloadPath(newAlbumName);
                            ParcelableItemList album = new ParcelableItemList();
                            File file = new File(customPath);
                            album.name = file.getName();
                            album.description = file.getAbsolutePath();
                            Intent data = new Intent();
                            data.putExtra("extra_action_picker", albumPickerActivity.pickerAction);
                            data.putExtra("extra_album", album);
                            data.putExtra("ismove", i);
                            // -1 equals Activity.RESULT_OK; the caller receives the picker action,
                            // the album and the "ismove" value.
                            albumPickerActivity.setResult(-1, data);
                            albumPickerActivity.finish();
                        }
                    }
                }
                break;
            case 2:
                WhatsAppMediaAdapter whatsAppMediaAdapter = (WhatsAppMediaAdapter) obj;
                // Indexes the static imageList, which must still hold position i when the click
                // happens.
                whatsAppMediaAdapter.activity.startActivity(new Intent(whatsAppMediaAdapter.activity, Photo_Gall_Wp_Pic_ACT.class)
                        .putExtra("Pic", WhatsAppMediaAdapter.imageList.get(i).path)
                        .putExtra("pos", i));
                break;
            case 3:
                WhatsAppMediaAdapter whatsAppMediaAdapter1 = (WhatsAppMediaAdapter) obj;
                whatsAppMediaAdapter1.activity.startActivity(new Intent(whatsAppMediaAdapter1.activity, Photo_Gall_Wp_Pic_Video_ACT.class)
                        .putExtra("Pic", WhatsAppMediaAdapter.videoList.get(i).path)
                        .putExtra("pos", i));
                break;
            case 4:
                GalleryAdapter galleryAdapter = (GalleryAdapter) obj;

                // selectionMode is static, so it applies to every GalleryAdapter instance at once.
                if (GalleryAdapter.selectionMode) {
                    // Flips isHidden on the clicked item, then redraws all rows and refreshes the
                    // selection header.
                    TrashBinFile photoModel = (TrashBinFile) ((ArrayList) galleryAdapter.data).get(i);
                    photoModel.isHidden = !photoModel.isHidden;
                    galleryAdapter.notifyDataSetChanged();
                    galleryAdapter.updateSelectionHeader();

                } else {
                    // Any exception here, including a failed cast of secondaryData, is swallowed
                    // and the click does nothing.
                    try {
                        // Copies the list into a static field so the pager reads the same items by
                        // position; later edits to the adapter's list do not change the copy.
                        Dimension2.sharedMediaItems = new ArrayList<>((ArrayList) galleryAdapter.data);
                        Intent photoslide = new Intent((Private_Actvity) galleryAdapter.secondaryData, PrivateViewPagerActvity.class);
                        photoslide.putExtra("position", i);
                        ((Private_Actvity) galleryAdapter.secondaryData).startActivity(photoslide);
                    } catch (Exception ignore) {

                    }
                }
                break;
            // Covers every type other than 0 to 4.
            default:
                MediaPagerAdapter mediaPagerAdapter = (MediaPagerAdapter) obj;
                // With no item list, file stays null and the click falls through to the toast.
                File file = mediaPagerAdapter.items != null ? new File(((TrashBinFile) mediaPagerAdapter.items.get(i)).path) : null;
                // From Android R the path is a document URI, which File cannot check.
                if (file != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || file.exists())) {
                    Intent intent1 = new Intent(mediaPagerAdapter.activity, VideoPlayerActivity.class);
                    intent1.putExtra("videopath", mediaPagerAdapter.items.get(i).path);
                    // Tells the player the video comes from the trash.
                    intent1.putExtra("isTrash", true);
                    mediaPagerAdapter.activity.startActivity(intent1);

                } else {
                    Toast.makeText(mediaPagerAdapter.activity, mediaPagerAdapter.activity.getResources().getString(R.string.FilenotExist), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
