/*
 * Dispatches taps from All_Main_Activity's menu, drawer and selection bar on a fixed action id,
 * acting on the activity's selectedItems map of chosen media. Most selection actions show a
 * select-file toast when that map is empty, and then share it, hand it to the album picker, trash
 * or delete it, or ask for write access to it. State is shared through static fields:
 * All_Main_Activity.pendingAction is set to "move" or "delete",
 * PhotoGalleryUtilsKt.isMultiSelectEnabled may be switched on, and
 * PhotoDetailAlbumActivity.drawerLayout is overwritten. Results come back to the activity under
 * request codes 103 (picker) and 1033 (write request). Action 27 can build the first dialog, whose
 * buttons are handled by DialogButtonClickListener with this listener passed in.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MainMenuClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction. onClick switches on it, and values outside the listed cases fall
     * through to the exit-dialog dismissal.
     */
    public final int actionId;
    /**
     * The host screen. onClick reads and writes its selectedItems, firstDialog, exitDialog and
     * currentAlbum.
     */
    public final All_Main_Activity activity;

    public MainMenuClickListener2(All_Main_Activity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the API 30+ path of action 27 fills it from
        // MediaStore.createWriteRequest.
        IntentSender sender = null;
        // Ids 0, 1 and 20 go back. Ids 2 to 19, 21 and 22 all do the same drawer step. Id 23
        // shares, 24 moves, 25 opens the picker, 26 deletes, 27 asks for write access, 28 exits,
        // and any other id (29, the exit dialog's close) dismisses the exit dialog.
        switch (this.actionId) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.onBackPressed();
                return;
            case 2:
                // The drawer is looked up again on each tap and stored in the static field, so
                // that field holds the drawer of whichever activity was tapped last.
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 3:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 4:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 5:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 6:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 7:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 8:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 9:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 10:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 11:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 12:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 13:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 14:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 15:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 16:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 17:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 18:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 19:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 20:
                this.activity.onBackPressed();
                return;
            case 21:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 22:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 23:
                LinkedHashMap selectedItems = activity.selectedItems;
                // An empty selection only shows a toast, and nothing is shared.
                if (selectedItems.size() <= 0) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.photo_gel_fg_str_select_file), Toast.LENGTH_SHORT).show();
                    return;
                } else if (selectedItems.size() <= 100) {
                    // The values are copied in the map's insertion order. Each one is cast to
                    // MediaItem2, and its description is turned into a uri by getFileUri, so the
                    // shared list keeps the selection order.
                    ArrayList photoItems = new ArrayList<>(selectedItems.values());
                    ArrayList arrayList = new ArrayList();
                    Iterator iterator = photoItems.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add(PhotoGalleryUtilsKt.getFileUri(activity, ((MediaItem2) iterator.next()).description));
                    }
                    PhotoGalleryUtilsKt.shareMultipleImages(activity, arrayList);
                    return;
                } else {
                    DialogHelper.getInstance().getClass();
                    // The limit message is formatted with "100" as its argument, the same number
                    // as the bound checked above.
                    DialogHelper.postToast(activity, activity.getString(R.string.photo_gel_fg_limit_share_photos_msg, "100"));
                    return;
                }
            case 24:
                All_Main_Activity activity2 = this.activity;
                // The pending action is set before the selection is checked, so it stays "move"
                // even when only the empty-selection toast appears.
                All_Main_Activity.pendingAction = "move";
                // Multi-select is switched on only when the current source is the "Favorite" list.
                if (Albums_Activity_Pho.currentSource.equals("Favorite")) {
                    PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
                }
                if (activity2.selectedItems.size() <= 0) {
                    Toast.makeText(activity2, activity2.getResources().getString(R.string.photo_gel_fg_str_select_file), Toast.LENGTH_SHORT).show();
                } else {
                    int i = 0;
                    while (i < activity2.selectedItems.size()) {
                        i++;
                    }
                    All_Main_Activity contextProvider = activity2;
                    LinkedHashMap selected = activity2.selectedItems;
                    int currentPickerAction = Pho_Gall_ACT_Alb_Picker.currentPickerAction;
                    // The selection goes to the picker through the picker's static field, not
                    // through intent extras. It is the same map instance as
                    // activity2.selectedItems. The result comes back to this activity under
                    // request code 103.
                    Pho_Gall_ACT_Alb_Picker.selectedItems = selected;
                    Intent intent = new Intent(contextProvider, Pho_Gall_ACT_Alb_Picker.class);
                    // This path sends 1 as the picker action extra, while action 25 goes through
                    // launch with 2.
                    intent.putExtra("extra_action_picker", 1);
                    contextProvider.startActivityForResult(intent, 103);
                }
                return;
            case 25:
                All_Main_Activity activity3 = this.activity;
                if (activity3.selectedItems.size() <= 0) {
                    Toast.makeText(activity3, activity3.getResources().getString(R.string.photo_gel_fg_str_select_file), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Unlike action 24, this passes the activity's own activity field to launch,
                    // sets no pending action, and uses no request code here.
                    Pho_Gall_ACT_Alb_Picker.launch(activity3.activity, 2, null);
                    return;
                }
            case 26:
                All_Main_Activity activity4 = this.activity;
                activity4.getClass();
                // Marks the operation as a delete for code that reads pendingAction later. As with
                // "move", it is set before the empty check.
                All_Main_Activity.pendingAction = "delete";
                if (Albums_Activity_Pho.currentSource.equals("Favorite")) {
                    PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
                }
                boolean isSplashFirstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                All_Main_Activity activity5 = this.activity;
                LinkedHashMap selectedItems2 = activity5.selectedItems;
                if (selectedItems2.size() <= 0) {
                    Toast.makeText(activity5, activity5.getResources().getString(R.string.photo_gel_fg_str_select_file), Toast.LENGTH_SHORT).show();
                } else if (activity5.currentAlbum.setType != 6) {
                    PhotoTrashHelper.getInstance().getClass();
                    PhotoTrashHelper.moveToTrash(activity5, selectedItems2, activity5);
                } else {
                    PhotoTrashHelper.getInstance().getClass();
                    PhotoTrashHelper.deleteItems(activity5, selectedItems2, activity5);
                }
                return;
            case 27:
                All_Main_Activity activity6 = this.activity;
                // The checks run in this order: empty selection first, then more than 100 items,
                // then whether the "reset_ans" preference exists.
                if (!activity6.selectedItems.isEmpty()) {
                    if (activity6.selectedItems.size() <= 100) {
                        // With no "reset_ans" value stored, the first dialog is shown instead of
                        // requesting access.
                        String string = PrefsProvider.getPrefs(activity6).getString("reset_ans", null);
                        if (string == null) {
                            activity6.firstDialog = new Dialog(activity6, R.style.BottomSheetDialogTheme);
                            activity6.firstDialog.setContentView(R.layout.set_first_dialogtheme);
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                            // width and fits its content. Gravity 17 centres it.
                            activity6.firstDialog.getWindow().setLayout(-1, -2);
                            WindowUtils.setWindowColor(0, activity6.firstDialog.getWindow());
                            activity6.firstDialog.setCancelable(true);
                            activity6.firstDialog.setCanceledOnTouchOutside(true);
                            activity6.firstDialog.getWindow().setGravity(17);
                            // Shown only while the activity is alive and the dialog is not already
                            // on screen.
                            if (!activity6.isFinishing() && !activity6.isDestroyed()) {
                                Dialog dialog = activity6.firstDialog;
                                if (dialog != null && !dialog.isShowing()) {
                                    activity6.firstDialog.show();
                                }
                            }
                            // Listeners are attached after show, on the newly built dialog. Id 0
                            // goes to the cancel image and id 1 to the ok text, which also opens
                            // the lock screen.
                            ImageView imageView = (ImageView) activity6.firstDialog.findViewById(R.id.img_cancel);
                            TextView textView = (TextView) activity6.firstDialog.findViewById(R.id.txt_ok);
                            imageView.setOnClickListener(new DialogButtonClickListener(this, 0));
                            textView.setOnClickListener(new DialogButtonClickListener(this, 1));
                        } else if (Build.VERSION.SDK_INT >= 30) {
                            // Resolve each selected file to its MediaStore content uri
                            ArrayList items = new ArrayList();
                            // Here each value is cast to AlbumInfo, while action 23 casts the same
                            // map's values to MediaItem2.
                            for (Map.Entry entry : (Set<Map.Entry>) activity6.selectedItems.entrySet()) {
                                AlbumInfo defaultDetailActivity = (AlbumInfo) entry.getValue();
                                String pid = defaultDetailActivity.getDescription();
                                File file = new File(pid);
                                if (Build.VERSION.SDK_INT >= 30) {
                                    // The path decides which MediaStore collection is searched:
                                    // Video for video paths and Images otherwise.
                                    String findFolderByFilePath = All_Main_Activity.isVideoPath(pid) ? "video" : "image";
                                    String[] image = {"_id"};
                                    String[] args = {file.getAbsolutePath()};
                                    Uri qUri = findFolderByFilePath.equalsIgnoreCase("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    // Looks up the row whose _data column equals the file's
                                    // absolute path. The newest match comes first, and only that
                                    // first row is used.
                                    Cursor accePro = activity6.getContentResolver().query(qUri, image, "_data = ?", args, "date_added DESC");
                                    Uri uri = null;
                                    if (accePro != null) {
                                        int columnIndex = accePro.getColumnIndexOrThrow("_id");
                                        if (accePro.moveToFirst()) {
                                            long id = accePro.getLong(columnIndex);
                                            accePro.close();
                                            uri = ContentUris.withAppendedId(qUri, id);
                                        } else {
                                            accePro.close();
                                        }
                                    }
                                    // A null is added when the cursor is null or has no row, so a
                                    // file missing from MediaStore keeps its slot until the filter
                                    // below drops it.
                                    items.add(uri);
                                }
                            }
                            if (Build.VERSION.SDK_INT >= 30 && !items.isEmpty()) {
                                String str = All_Main_Activity.pendingAction;
                                ArrayList<Uri> list = new ArrayList<>();
                                for (Uri uri2 : (ArrayList<Uri>) items) {
                                    // Only non-null uris with a path go into the request, so
                                    // unmatched files are left out.
                                    if (uri2 != null && uri2.getPath() != null) {
                                        list.add(uri2);
                                    }
                                }
                                // If no file resolved to a uri, no request is made and nothing
                                // happens.
                                if (!list.isEmpty()) {
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        // The system shows its own prompt asking the user to grant
                                        // write access to every uri in the list.
                                        sender = MediaStore.createWriteRequest(activity6.getContentResolver(), list).getIntentSender();
                                    }
                                    try {
                                        // The outcome arrives in the activity's onActivityResult
                                        // under code 1033. No fill-in intent is given, and all
                                        // flags are 0.
                                        activity6.startIntentSenderForResult(sender, 1033, null, 0, 0, 0);
                                    } catch (IntentSender.SendIntentException e) {
                                        // A failed launch is only logged, and the user sees
                                        // nothing.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // Below API 30 no system prompt is used. The selection map goes
                            // straight to MediaAsyncTask.
                            new MediaAsyncTask(activity6, activity6.selectedItems).execute(new Void[0]);
                        }
                    } else {
                        // Over 100 selected items show the maximum-count toast, and nothing else
                        // happens.
                        Toast.makeText(activity6, activity6.getResources().getString(R.string.delete_maximum_video), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity6, activity6.getResources().getString(R.string.photo_gel_fg_str_select_file), Toast.LENGTH_SHORT).show();
                }
                return;
            case 28:
                All_Main_Activity activity7 = this.activity;
                if (!activity7.isFinishing() && !activity7.isDestroyed()) {
                    Dialog dialog2 = activity7.exitDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        activity7.exitDialog.dismiss();
                    }
                }
                // TaskRunnable3(0) is queued to run on this thread 500 ms later. finishAffinity
                // then closes this activity and those below it in the task that share its
                // affinity.
                new Handler().postDelayed(new TaskRunnable3(0), 500L);
                activity7.finishAffinity();
                return;
            default:
                // Unlike action 28, this dismisses the exit dialog without checking whether the
                // activity is alive or the dialog exists.
                this.activity.exitDialog.dismiss();
                return;
        }
    }
}
