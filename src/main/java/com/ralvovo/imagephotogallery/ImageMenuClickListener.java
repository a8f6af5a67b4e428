/*
 * Runs one action from the image pager's popup menu, chosen by the id given at construction, and
 * every branch first dismisses that popup. Most branches work on the media item at the pager's
 * current page and use its description as a file path. A branch either builds and shows a dialog
 * on the pager, starts an activity or chooser with a file Uri, posts a SlideShowTask, or launches
 * the album picker. State is shared through static fields on the pager class, All_Main_Activity
 * and PhotoGalleryUtilsKt, and through pager fields such as pendingPath, dialog, hideFolder and
 * selectedItems. The hide branch moves the file itself below API 30, but from API 30 on it only
 * sends a MediaStore write request.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Info;

import java.io.File;
import java.util.ArrayList;

/**
 * One instance is made per menu entry. All three fields are final, so the action, the target pager
 * and the popup to close are fixed for the listener's lifetime.
 */
public final class ImageMenuClickListener implements View.OnClickListener {
    /**
     * The values 0 to 8 each select a case in onClick, and any other value runs the default (hide)
     * branch.
     */
    public final int id;
    public final Pho_Gall_ACT_Img_Pager pager;
    public final PopupWindow window;

    public ImageMenuClickListener(Pho_Gall_ACT_Img_Pager pager, PopupWindow popupWindow, int i) {
        this.id = i;
        this.pager = pager;
        this.window = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Stays 1 for the whole method. It is passed as the mode of the lock-screen listener and
        // as the second HideDialogClickListener argument.
        int i = 1;
        PopupWindow popupWindow = this.window;
        switch (this.id) {
            case 0:
                popupWindow.dismiss();
                // When a language is stored, the pager's locale is applied again before inflating,
                // so the dialog's strings follow that choice. An empty stored value skips this.
                String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (!language.isEmpty()) {
                    pager.applyLocale(pager, language);
                }
                String str = pager.mediaList.get(pager.viewPager.getCurrentItem()).description;
                // The dialog is kept in the pager class's static bottomDialog field, so each
                // rename replaces whichever dialog was stored there before.
                Pho_Gall_ACT_Img_Pager.bottomDialog = new Dialog(pager, R.style.BottomSheetDialogTheme44);
                View inflate = LayoutInflater.from(pager).inflate(R.layout.photo_fgdialog_editext2, null);
                Pho_Gall_ACT_Img_Pager.bottomDialog.getWindow().setGravity(80);
                Pho_Gall_ACT_Img_Pager.bottomDialog.setContentView(inflate);
                Pho_Gall_ACT_Img_Pager.bottomDialog.setCancelable(true);
                Pho_Gall_ACT_Img_Pager.bottomDialog.setCanceledOnTouchOutside(true);
                EditText editText = (EditText) inflate.findViewById(R.id.etInput);
                editText.requestFocus();
                editText.setInputType(16385);
                TextView textView = (TextView) inflate.findViewById(R.id.tvno);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvdone);
                String language2 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (!language2.isEmpty()) {
                    pager.applyLocale(pager, language2);
                }
                // The path is turned into its absolute form, and pendingPath on the pager keeps
                // that absolute path as a string.
                File file = new File(str);
                File renameFile = new File(file.getAbsolutePath());
                pager.pendingPath = String.valueOf(renameFile);
                String name = new File(pager.pendingPath).getName();
                // The text after the last dot is dropped. For example, "IMG_01.jpg" becomes
                // "IMG_01" and "a.b.jpg" becomes "a.b". A name such as ".nomedia" has its dot at
                // index 0 and is kept whole.
                int lastIndexOf = name.lastIndexOf(".");
                if (lastIndexOf > 0) {
                    name = name.substring(0, lastIndexOf);
                }
                editText.setText(name);
                // Puts the cursor after the prefilled name, so typing appends to it.
                editText.setSelection(name.length());
                // The done button gets the edit text, the File and the original path string. The
                // cancel button gets a MultiActionClickListener in mode 5.
                textView2.setOnClickListener(new ClickActionListener2(pager, editText, renameFile, str));
                textView.setOnClickListener(new MultiActionClickListener(5, pager, editText));
                Pho_Gall_ACT_Img_Pager.bottomDialog.setOnDismissListener(new KeyboardDismissListener(pager, editText));
                Pho_Gall_ACT_Img_Pager.bottomDialog.getWindow().setSoftInputMode(4);
                WindowUtils.setWindowColor(0, Pho_Gall_ACT_Img_Pager.bottomDialog.getWindow());
                Pho_Gall_ACT_Img_Pager.bottomDialog.getWindow().setLayout(-1, -2);
                // Showing a dialog for an activity that is finishing or destroyed makes the window
                // manager throw, so the method returns without showing it.
                if (pager.isFinishing() || pager.isDestroyed()) {
                    return;
                }
                Dialog dialog = Pho_Gall_ACT_Img_Pager.bottomDialog;
                // A null or already visible dialog is not shown a second time.
                if (dialog == null || dialog.isShowing()) {
                    return;
                }
                Pho_Gall_ACT_Img_Pager.bottomDialog.show();
                return;
            case 1:
                popupWindow.dismiss();
                String language3 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (!language3.isEmpty()) {
                    pager.applyLocale(pager, language3);
                }
                MediaItem2 mediaItem2 = pager.mediaList.get(pager.viewPager.getCurrentItem());
                // File.length gives the size in bytes, and it gives 0 for a path that does not
                // exist. A missing file therefore takes the corrupted branch below, and a file of
                // 250 bytes does too. A file of 100000000 bytes or more is refused with the size
                // message.
                long length = new File(mediaItem2.description).length();
                if (length >= 100000000) {
                    Toast.makeText(pager, "This image exceeds 100Mb and cannot be set as wallpaper.", Toast.LENGTH_LONG).show();
                    return;
                } else if (length <= 500) {
                    Toast.makeText(pager.appContext, pager.getResources().getString(R.string.Corrupted__img), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    File file2 = new File(mediaItem2.description);
                    // Only files larger than 500 bytes and smaller than 100000000 bytes reach this
                    // check, which stops here when the file is absent or unreadable.
                    if (!file2.exists() || !file2.canRead()) {
                        Toast.makeText(pager.appContext, "Media file not found or inaccessible", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String str2 = mediaItem2.description;
                    Dialog dialog2 = new Dialog(pager, R.style.BottomSheetDialogTheme);
                    // The dialog is stored on pager.dialog, because the code below and the cancel
                    // listener (OptionClickListener in mode 0) reach it through the pager.
                    pager.dialog = dialog2;
                    dialog2.setContentView(R.layout.setwallpaper);
                    pager.dialog.getWindow().setLayout(-1, -2);
                    WindowUtils.setWindowColor(0, pager.dialog.getWindow());
                    pager.dialog.setCancelable(true);
                    pager.dialog.setCanceledOnTouchOutside(true);
                    pager.dialog.getWindow().setGravity(17);
                    // This uses the same guard as the rename dialog. The later findViewById calls
                    // still read the dialog's content even when it was not shown.
                    if (!pager.isFinishing() && !pager.isDestroyed()) {
                        Dialog dialog3 = pager.dialog;
                        if (dialog3 != null && !dialog3.isShowing()) {
                            pager.dialog.show();
                        }
                    }
                    String language4 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                    if (!language4.isEmpty()) {
                        pager.applyLocale(pager, language4);
                    }
                    pager.dialog.getWindow().getDecorView().setSystemUiVisibility(4866);
                    pager.getWindow().setNavigationBarColor(0);
                    ImageView imageView = (ImageView) pager.dialog.findViewById(R.id.img_cancel);
                    TextView findViewById = (TextView) pager.dialog.findViewById(R.id.txt_ok);
                    ImageView imageView2 = (ImageView) pager.dialog.findViewById(R.id.image5);
                    ImageView findViewById2 = (ImageView) pager.dialog.findViewById(R.id.image6);
                    ImageView findViewById3 = (ImageView) pager.dialog.findViewById(R.id.image4);
                    ImageView findViewById4 = (ImageView) pager.dialog.findViewById(R.id.image3);
                    ImageView findViewById5 = (ImageView) pager.dialog.findViewById(R.id.image1);
                    ImageView findViewById6 = (ImageView) pager.dialog.findViewById(R.id.image2);
                    RelativeLayout findViewById7 = (RelativeLayout) pager.dialog.findViewById(R.id.bothScreen);
                    RelativeLayout findViewById8 = (RelativeLayout) pager.dialog.findViewById(R.id.lockScreen);
                    RelativeLayout findViewById9 = (RelativeLayout) pager.dialog.findViewById(R.id.homeScreen);
                    // Each view is null-checked because findViewById returns null for an id absent
                    // from the layout. The starting state leaves image1, image4 and image6 visible
                    // and image2, image3 and image5 hidden.
                    if (findViewById5 != null) {
                        findViewById5.setVisibility(View.VISIBLE);
                    }
                    if (findViewById6 != null) {
                        findViewById6.setVisibility(View.GONE);
                    }
                    if (findViewById4 != null) {
                        findViewById4.setVisibility(View.VISIBLE);
                    }
                    if (findViewById3 != null) {
                        findViewById3.setVisibility(View.GONE);
                    }
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.GONE);
                    }
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(View.VISIBLE);
                    }
                    // All three targets share the same six icon views. The home, lock and
                    // both-screen rows pass modes 0, 1 and 2, so the listener can switch which
                    // icons are visible.
                    findViewById9.setOnClickListener(new PagerModeClickListener(pager, findViewById5, findViewById6, findViewById4, findViewById3, imageView2, findViewById2, 0));
                    findViewById8.setOnClickListener(new PagerModeClickListener(pager, findViewById5, findViewById6, findViewById4, findViewById3, imageView2, findViewById2, i));
                    findViewById7.setOnClickListener(new PagerModeClickListener(pager, findViewById5, findViewById6, findViewById4, findViewById3, imageView2, findViewById2, 2));
                    imageView.setOnClickListener(new OptionClickListener(pager, 0));
                    // The OK button gets the media path through MultiActionClickListener in mode
                    // 4.
                    findViewById.setOnClickListener(new MultiActionClickListener(4, pager, str2));
                    return;
                }
            case 2:
                popupWindow.dismiss();
                // The current page index is saved on the pager before the task starts.
                pager.unusedCounter = pager.viewPager.getCurrentItem();
                // The task is kept in the pager class's static hideRunnable and then posted to the
                // shared uiHandler, so it runs later on that handler's thread.
                Pho_Gall_ACT_Img_Pager.hideRunnable = new SlideShowTask(pager, 0);
                Pho_Gall_ACT_Img_Pager.uiHandler.post(Pho_Gall_ACT_Img_Pager.hideRunnable);
                return;
            case 3:
                popupWindow.dismiss();
                String str3 = pager.mediaList.get(pager.viewPager.getCurrentItem()).description;
                Activity activity = pager.appContext;
                Uri fromFile = Uri.fromFile(new File(str3));
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                new ContentValues().put("mime_type", "image/*");
                Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(268435457);
                intent.setDataAndType(fromFile, "image/*");
                intent.putExtra("mimeType", "image/*");
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.photo_gel_fg_use_as)));
                return;
            case 4:
                popupWindow.dismiss();
                MediaItem2 mediaItem22 = pager.mediaList.get(pager.viewPager.getCurrentItem());
                String str4 = mediaItem22.description;
                boolean z = mediaItem22.mediaType == MediaType2.VIDEO;
                Activity activity2 = pager.appContext;
                Uri fromFile2 = Uri.fromFile(new File(str4));
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent intent2 = new Intent("android.intent.action.EDIT");
                intent2.addCategory("android.intent.category.DEFAULT");
                intent2.addFlags(268435457);
                if (z) {
                    intent2.setDataAndType(fromFile2, "video/*");
                    intent2.putExtra("mimeType", "video/*");
                } else {
                    intent2.setDataAndType(fromFile2, "image/*");
                    intent2.putExtra("mimeType", "image/*");
                }
                // The request code 108 is returned with the result in the calling activity's
                // onActivityResult.
                activity2.startActivityForResult(Intent.createChooser(intent2, activity2.getString(R.string.photo_gel_fg_et_via)), 108);
                return;
            case 5:
                popupWindow.dismiss();
                // The pending action, the reload flag and the multi-select flag are set before the
                // picker opens, so the activities that run next can read them.
                Pho_Gall_ACT_Img_Pager.pendingAction = "move";
                All_Main_Activity.shouldReloadData = true;
                PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
                Pho_Gall_ACT_Alb_Picker.launch(pager.appContext, 1, null);
                return;
            case 6:
                popupWindow.dismiss();
                All_Main_Activity.shouldReloadData = true;
                // This works like case 5 but uses picker mode 2, and it does not set pendingAction
                // or the multi-select flag.
                Pho_Gall_ACT_Alb_Picker.launch(pager.appContext, 2, null);
                return;
            case 7:
                MediaItem2 mediaItem23 = pager.mediaList.get(pager.viewPager.getCurrentItem());
                popupWindow.dismiss();
                Activity activity3 = pager.appContext;
                ParcelableItemList albumInfoImpl = pager.currentAlbum;
                int i2 = Pho_Gall_ACT_Info.defaultFlag;
                Intent intent3 = new Intent(activity3, (Class<?>) Pho_Gall_ACT_Info.class);
                // The info screen receives both the item and the current album as intent extras.
                intent3.putExtra("extra_media", mediaItem23);
                intent3.putExtra("extra_album", albumInfoImpl);
                activity3.startActivity(intent3);
                return;
            case 8:
                popupWindow.dismiss();
                MediaItem2 mediaItem24 = pager.mediaList.get(pager.viewPager.getCurrentItem());
                Activity activity4 = pager.appContext;
                Uri fromFile3 = Uri.fromFile(new File(mediaItem24.description));
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent intent4 = new Intent("android.intent.action.VIEW", fromFile3);
                intent4.addFlags(268435457);
                intent4.setDataAndType(fromFile3, "video/*");
                activity4.startActivity(Intent.createChooser(intent4, activity4.getString(R.string.photo_gel_fg_play_via)));
                return;
            default:
                popupWindow.dismiss();
                Pho_Gall_ACT_Img_Pager pager2 = this.pager;
                MediaItem2 mediaItem25 = pager2.mediaList.get(pager2.viewPager.getCurrentItem());
                // While no reset_ans preference is stored, the branch only shows the first-use
                // dialog and returns, so nothing is hidden. Once the preference exists, the hide
                // steps below run.
                if (((SharedPreferences) PrefsProvider.getInstance(pager2).preferences).getString("reset_ans", null) == null) {
                    Dialog dialog4 = new Dialog(pager2, R.style.BottomSheetDialogTheme);
                    pager2.unusedDialog = dialog4;
                    dialog4.setContentView(R.layout.set_first_dialog);
                    pager2.unusedDialog.getWindow().setLayout(-1, -2);
                    WindowUtils.setWindowColor(0, pager2.unusedDialog.getWindow());
                    pager2.unusedDialog.setCancelable(true);
                    pager2.unusedDialog.setCanceledOnTouchOutside(true);
                    pager2.unusedDialog.getWindow().setGravity(17);
                    if (!pager2.isFinishing() && !pager2.isDestroyed()) {
                        Dialog dialog5 = pager2.unusedDialog;
                        if (dialog5 != null && !dialog5.isShowing()) {
                            pager2.unusedDialog.show();
                        }
                    }
                    pager2.unusedDialog.getWindow().getDecorView().setSystemUiVisibility(4866);
                    pager2.getWindow().setNavigationBarColor(0);
                    ImageView imageView3 = (ImageView) pager2.unusedDialog.findViewById(R.id.img_cancel);
                    TextView findViewById10 = (TextView) pager2.unusedDialog.findViewById(R.id.txt_ok);
                    // The cancel icon and the OK text both get a HideDialogClickListener on this
                    // listener, with modes 0 and 1.
                    imageView3.setOnClickListener(new HideDialogClickListener(this, 0));
                    findViewById10.setOnClickListener(new HideDialogClickListener(this, i));
                    return;
                }
                // The hide folder sits under the public Pictures directory as "Gallery/.Hide", and
                // mkdirs creates any missing parent folders.
                String picturesDir = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                File hideDir = new File(picturesDir, "Gallery/.Hide");
                pager2.hideFolder = new File(String.valueOf(hideDir));
                if (!pager2.hideFolder.exists()) {
                    pager2.hideFolder.mkdirs();
                }
                // The item is queued in selectedItems so that removeSelectedItems can take it off
                // the pager in the pre-30 path.
                pager2.selectedItems.add(mediaItem25);
                ArrayList<Uri> pendingUris = new ArrayList<>();
                // From API 30 the file is not moved here. Its MediaStore row is looked up by its
                // _data path, using the video collection when isVideoFile matches and the image
                // collection otherwise.
                if (Build.VERSION.SDK_INT >= 30) {
                    String mediaKind = Pho_Gall_ACT_Img_Pager.isVideoFile(String.valueOf(mediaItem25.description)) ? "video" : "image";
                    Uri collection = "video".equalsIgnoreCase(mediaKind)
                            ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] selectionArgs = {new File(mediaItem25.description).getAbsolutePath()};
                    Uri mediaUri = null;
                    // The try-with-resources block closes the cursor. Any failure in the query is
                    // logged and leaves mediaUri null.
                    try (Cursor cursor = pager2.getContentResolver().query(collection, new String[]{"_id"}, "_data=?", selectionArgs, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            long mediaId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                            mediaUri = ContentUris.withAppendedId(collection, mediaId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null is added when no row matched. The loop below filters it out.
                    pendingUris.add(mediaUri);
                } else {
                    String sourcePath = mediaItem25.description;
                    File sourceFile = new File(sourcePath);
                    String fileName = sourceFile.getName();
                    int dotIndex = fileName.lastIndexOf(".");
                    if (dotIndex > 0) {
                        fileName.substring(dotIndex);
                    }
                    // Below API 30 the file is moved directly, and its old MediaStore entry is
                    // deleted afterwards.
                    Pho_Gall_ACT_Img_Pager.moveFileToFolder(sourcePath, String.valueOf(pager2.hideFolder));
                    Uri oldUri = pager2.getMediaUriForPath(sourceFile.getAbsolutePath());
                    if (oldUri != null) {
                        try {
                            pager2.getContentResolver().delete(oldUri, null, null);
                        } catch (Exception e) {
                            // a failed removal of the media entry is ignored
                        }
                    }
                    Toast.makeText(pager2, pager2.getResources().getString(R.string.hide_succ), Toast.LENGTH_SHORT).show();
                    // The reload and multi-select flags are set before removeSelectedItems,
                    // matching the move branch.
                    All_Main_Activity.shouldReloadData = true;
                    PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
                    pager2.removeSelectedItems();
                }
                // On Android 11+ the user has to grant write access to the media entry first
                if (Build.VERSION.SDK_INT >= 30 && !pendingUris.isEmpty()) {
                    // Null Uris are dropped. When the lookup found nothing, writeUris stays empty,
                    // no request is sent and the branch ends.
                    ArrayList<Uri> writeUris = new ArrayList<>();
                    for (Uri uri : pendingUris) {
                        if (uri != null) {
                            writeUris.add(uri);
                        }
                    }
                    if (!writeUris.isEmpty() && Build.VERSION.SDK_INT >= 30) {
                        // createWriteRequest returns a system consent prompt as a PendingIntent.
                        // Its result comes back to the pager under request code 102.
                        IntentSender intentSender = MediaStore.createWriteRequest(pager2.getContentResolver(), writeUris).getIntentSender();
                        try {
                            pager2.startIntentSenderForResult(intentSender, 102, null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
        }
    }
}
