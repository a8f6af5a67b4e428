/*
 * Handles clicks in the private media viewer, with one instance per action chosen by the id given
 * at construction. Share builds an ACTION_SEND chooser, unhide moves the current file out of the
 * hidden Pictures folder into a DCIM folder named after the app and rescans media, and delete
 * opens a bottom-sheet dialog whose buttons are further instances of this class. State is shared
 * through the activity's static mediaItems list and static dialog, plus its currentIndex,
 * viewPager and hideFile fields.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;

import java.io.File;

public final class PrivateViewerClickListener implements View.OnClickListener {
    public final int id;
    public final PrivateViewPagerActvity privateViewPagerActvity;

    // id selects the action: 0 back, 1 share, 2 unhide, 3 delete dialog, 4 close dialog, any other delete
    public PrivateViewerClickListener(PrivateViewPagerActvity privateViewPagerActvity, int i) {
        this.id = i;
        this.privateViewPagerActvity = privateViewPagerActvity;
    }

    @Override
    public final void onClick(View view) {
       switch (this.id) {
           case 0:
               this.privateViewPagerActvity.onBackPressed();
               break;
           case 1:
               // On API 30 and above the stored contentUri of the item at currentIndex is shared
               // and the MIME type comes from hideFile's name; below that, the file path of the
               // ViewPager's current item is wrapped in a FileProvider URI.
               if (Build.VERSION.SDK_INT >= 30) {
                   Intent shareIntent = new Intent(Intent.ACTION_SEND);

                   if (privateViewPagerActvity.hideFile.getName().endsWith(".MOV")
                           || privateViewPagerActvity.hideFile.getName().endsWith(".mp4")
                           || privateViewPagerActvity.hideFile.getName().endsWith(".mkv")
                           || privateViewPagerActvity.hideFile.getName().endsWith(".mov")
                           || privateViewPagerActvity.hideFile.getName().endsWith(".avi")
                           || privateViewPagerActvity.hideFile.getName().endsWith(".wmv")) {
                       shareIntent.setType("video/*");
                   } else {
                       shareIntent.setType("image/*");
                   }

                   shareIntent.putExtra(Intent.EXTRA_SUBJECT, privateViewPagerActvity.getResources().getString(R.string.app_name));

                   // Use the current item's content URI for sharing
                   shareIntent.putExtra(Intent.EXTRA_STREAM, PrivateViewPagerActvity.mediaItems.get(privateViewPagerActvity.currentIndex).contentUri);

                   // FLAG_ACTIVITY_NEW_DOCUMENT opens the chooser's target as a separate document
                   // task.
                   shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                   privateViewPagerActvity.startActivity(Intent.createChooser(shareIntent, "Share File"));
               } else {
                   int currentPosition = privateViewPagerActvity.viewPager.getCurrentItem();

                   if (PrivateViewPagerActvity.mediaItems == null || PrivateViewPagerActvity.mediaItems.isEmpty()) {
                       return;
                   }

                   File file = new File(PrivateViewPagerActvity.mediaItems.get(currentPosition).path);

                   // Only these case-sensitive suffixes take the video branch. Any other
                   // name is shared as an image.
                   if (!(String.valueOf(file).endsWith(".mp4")
                           || String.valueOf(file).endsWith(".avi")
                           || String.valueOf(file).endsWith(".mkv")
                           || String.valueOf(file).endsWith(".MOV")
                           || String.valueOf(file).endsWith(".mov")
                           || String.valueOf(file).endsWith(".wmv"))) {
                       Uri uri;
                       // The authority is the package name plus ".FileProvider"; the URI is built
                       // before the existence check, and only a file that exists with nonzero
                       // length is shared, otherwise the FilenotExist toast is shown.
                       uri = FileProvider.getUriForFile(privateViewPagerActvity, privateViewPagerActvity.getPackageName() + ".FileProvider", file);
                       if (file.exists() && file.length() > 0) {

                           Intent share = new Intent(Intent.ACTION_SEND);
                           share.setType("image/*");
                           share.putExtra(Intent.EXTRA_SUBJECT, privateViewPagerActvity.getResources().getString(R.string.app_name));
                           share.putExtra(Intent.EXTRA_STREAM, uri);
                           privateViewPagerActvity.startActivity(Intent.createChooser(share, "Share Image"));
                       }

                       else {
                           Toast.makeText(privateViewPagerActvity, privateViewPagerActvity.getResources().getString(R.string.FilenotExist), Toast.LENGTH_SHORT).show();
                       }

                   } else {
                       Uri uri;
                       uri = FileProvider.getUriForFile(privateViewPagerActvity, privateViewPagerActvity.getPackageName() + ".FileProvider", file);
                       // This branch also requires isVideoFile, so a file that passes the suffix
                       // test but fails that check gets the same not-exist toast.
                       if (file.exists() && file.length() > 0
                               && PrivateViewPagerActvity.isVideoFile(String.valueOf(file))) {
                           Intent share = new Intent(Intent.ACTION_SEND);
                           share.setType("video/*");
                           share.putExtra(Intent.EXTRA_SUBJECT, privateViewPagerActvity.getResources().getString(R.string.app_name));
                           share.putExtra(Intent.EXTRA_STREAM, uri);
                           privateViewPagerActvity.startActivity(Intent.createChooser(share, "Share Video"));
                       }

                       else {
                           Toast.makeText(privateViewPagerActvity, privateViewPagerActvity.getResources().getString(R.string.FilenotExist), Toast.LENGTH_SHORT).show();
                       }


                   }
               }
               break;
           case 2: {

               String hideFolderName = privateViewPagerActvity.getResources().getString(R.string.app_name);
               // The unhide target is DCIM/<app_name> in shared external storage.
               String unhideFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + hideFolderName;
               if (unhideFolderPath.equalsIgnoreCase("")) {
                   File destinationFolder = new File(Environment.getExternalStorageDirectory(), "Myfiles");
                   if (!destinationFolder.exists()) {
                       if (!destinationFolder.mkdirs()) {
                           Toast.makeText(privateViewPagerActvity, "Failed to create .TRASH directory", Toast.LENGTH_SHORT).show();
                           return;
                       }
                   }

                   unhideFolderPath = destinationFolder.getPath();
               }

               final File external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
               // The source is expected at Pictures/Gallery/.Hide/<displayName> of the item at
               // currentIndex; if no regular file is there, the txt_source_file toast is shown and
               // nothing moves.
               final File galleryFolder = new File(external, "Gallery/.Hide");


               final String imagePath = galleryFolder + File.separator + PrivateViewPagerActvity.mediaItems.get(privateViewPagerActvity.currentIndex).displayName;
               String imageName = PrivateViewPagerActvity.mediaItems.get(privateViewPagerActvity.currentIndex).displayName;
               int currentPosition = privateViewPagerActvity.currentIndex;

               File sourceFile = new File(imagePath);

               File destinationFolder = new File(unhideFolderPath);
               if (sourceFile.exists() && sourceFile.isFile()) {

                   // An existing directory is used as is; otherwise mkdirs must succeed before the
                   // move is attempted.
                   if (destinationFolder.isDirectory() || destinationFolder.mkdirs()) {
                       try {

                           File destinationFile = new File(destinationFolder, imageName);

                           // renameTo returns false rather than throwing when the move fails; that
                           // case falls back to unhideVideo or unhideImage, chosen by isVideoFile
                           // on the name and given the item's path parsed as a Uri.
                           boolean success = sourceFile.renameTo(destinationFile);

                           if (success) {
                               // The destination is scanned so the media store picks up the file;
                               // after refreshViewPager the old source path is scanned too so its
                               // stale entry is updated.
                               MediaScannerConnection.scanFile(
                                       privateViewPagerActvity,
                                       new String[]{destinationFile.getAbsolutePath()},
                                       null,
                                       new ScanCompletionListener(2)
                               );

                               Toast.makeText(privateViewPagerActvity, privateViewPagerActvity.getResources().getString(R.string.Unhide_succ), Toast.LENGTH_SHORT).show();
                               privateViewPagerActvity.refreshViewPager();

                               MediaScannerConnection.scanFile(
                                       privateViewPagerActvity,
                                       new String[]{sourceFile.getAbsolutePath()},
                                       null,
                                       new ScanCompletionListener(2)
                               );


                           } else {

                               if (PrivateViewPagerActvity.isVideoFile(imageName)) {

                                   privateViewPagerActvity.unhideVideo(privateViewPagerActvity, Uri.parse(PrivateViewPagerActvity.mediaItems.get(currentPosition).path), imageName);
                               } else {
                                   privateViewPagerActvity.unhideImage(privateViewPagerActvity, Uri.parse(PrivateViewPagerActvity.mediaItems.get(currentPosition).path), imageName);
                               }
                           }
                       } catch (Exception e) {
                           // Exceptions are only printed, so the user sees no toast when one
                           // occurs.
                           e.printStackTrace();
                       }
                   } else {

                       // The destination folder could not be created, so the file stays hidden.
                       Toast.makeText(privateViewPagerActvity, "Failed to create directory", Toast.LENGTH_SHORT).show();
                   }
               } else {
                   Toast.makeText(privateViewPagerActvity, privateViewPagerActvity.getResources().getString(R.string.txt_source_file), Toast.LENGTH_SHORT).show();
               }
               break;
           }
           case 3: {
               PrivateViewPagerActvity privateViewPagerActivity = privateViewPagerActvity;
               // The theme is reread from "Theme_80", defaulting to 2, and the bar style applied
               // only when init leaves preferences non-null.
               AppSettings2.init(privateViewPagerActivity);
               SharedPreferences sharedPreferences2 = AppSettings2.preferences;
               if (sharedPreferences2 != null) {
                   AppSettings2.themeMode = sharedPreferences2.getInt("Theme_80", 2);
                   LazyItemProvider.applyBarStyle(AppSettings2.themeMode);
               }
               // The dialog is kept in a static field so the close and confirm listeners, which
               // are separate instances, can reach and dismiss it.
               PrivateViewPagerActvity.dialog = new Dialog(privateViewPagerActivity, R.style.BottomSheetDialog22);
               View inflate = View.inflate(privateViewPagerActivity, R.layout.photo_fgdialog_delete, null);
               PrivateViewPagerActvity.dialog.setContentView(inflate);
               inflate.findViewById(R.id.btn_close).setOnClickListener(new PrivateViewerClickListener(privateViewPagerActivity, 4));
               inflate.findViewById(R.id.tv_done).setOnClickListener(new PrivateViewerClickListener(privateViewPagerActivity, 5));
               PrivateViewPagerActvity.dialog.setCanceledOnTouchOutside(true);
               PrivateViewPagerActvity.dialog.setCancelable(true);
               WindowUtils.setWindowColor(0, PrivateViewPagerActvity.dialog.getWindow());
               // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog as tall
               // as its content.
               PrivateViewPagerActvity.dialog.getWindow().setLayout(-1, -2);
               // The dialog is shown only while the activity is alive and the dialog is not
               // already showing, which avoids a window error on a finishing activity.
               if (!privateViewPagerActivity.isFinishing() && !privateViewPagerActivity.isDestroyed() && PrivateViewPagerActvity.dialog != null && !PrivateViewPagerActvity.dialog.isShowing()) {
                   PrivateViewPagerActvity.dialog.show();
               }
               break;
           }
           case 4:
               if (!privateViewPagerActvity.isFinishing() && !privateViewPagerActvity.isDestroyed() && PrivateViewPagerActvity.dialog != null && PrivateViewPagerActvity.dialog.isShowing()) {
                   PrivateViewPagerActvity.dialog.dismiss();
               }
               break;
           // Reached for id 5 from the confirm button and for any other id; the dialog is
           // dismissed first under the same liveness checks as case 4.
           default:
               if (!privateViewPagerActvity.isFinishing() && !privateViewPagerActvity.isDestroyed() && PrivateViewPagerActvity.dialog != null && PrivateViewPagerActvity.dialog.isShowing()) {
                   PrivateViewPagerActvity.dialog.dismiss();
               }

               // From API 30 the DeletePrivateFileTask deletes hideFile, with the activity passed
               // for three of its parameters; below that, the file at the ViewPager's current item
               // is deleted directly.
               if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                   new DeletePrivateFileTask(privateViewPagerActvity, privateViewPagerActvity, privateViewPagerActvity.hideFile, privateViewPagerActvity).execute();
               } else {
                   int currentPosition = privateViewPagerActvity.viewPager.getCurrentItem();
                   File file = new File(PrivateViewPagerActvity.mediaItems.get(currentPosition).path);
                   // The toast and the refresh run only when the file existed and delete()
                   // returned true.
                   if (file.exists() && file.delete()) {
                       Toast.makeText(privateViewPagerActvity, privateViewPagerActvity.getResources().getString(R.string.delete_ss), Toast.LENGTH_SHORT).show();

                       privateViewPagerActvity.refreshViewPager();
                   }
               }

               break;

       }
    }
}
