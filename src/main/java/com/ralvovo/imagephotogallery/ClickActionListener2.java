/*
 * Handles three kinds of click, fixed by the constructor that sets kind. Kind 0 runs a public
 * method named by text, taking a View, on the first Context in the view's context chain that has
 * it. Kind 1 checks a typed password and, on a match, opens SetLockScreen_Activty and closes the
 * password screen. Kind 2 validates a new name for the media file at path text and renames it. The
 * five fields mean different things for each kind. Kind 2 writes pendingName, oldFile, newFile and
 * shareDialog on the given Pho_Gall_ACT_Img_Pager and reads its mediaList, bottomDialog, viewPager
 * and currentAlbum.
 */
package com.ralvovo.imagephotogallery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * For kinds 1 and 2 this is the EditText whose text is read; for kind 0 it is the view whose
     * Context chain is searched.
     */
    public final View view;
    /**
     * Method name for kind 0, expected password for kind 1, and path of the file being renamed for
     * kind 2.
     */
    public final String text;
    /**
     * Resolved Method for kind 0 (null until the first click), the AlertDialog to dismiss for kind
     * 1, and the File being renamed for kind 2.
     */
    public Object payload;
    /**
     * Context the kind 0 method is invoked on, set together with payload on the first click; the
     * activity itself for kinds 1 and 2.
     */
    public Context context;
    /**
     * Selects the branch in onClick: 0, 1 or 2.
     */
    public final int kind;

    /**
     * Kind 2: file supplies the current name used for comparison, while path supplies the
     * directory, extension and the file actually renamed.
     */
    public ClickActionListener2(Pho_Gall_ACT_Img_Pager pager, EditText editText, File file, String path) {
        this.kind = 2;
        this.context = pager;
        this.view = editText;
        this.payload = file;
        this.text = path;
    }

    /**
     * Kind 0 leaves payload and context null, so the first click performs the method lookup.
     */
    public ClickActionListener2(View view, String methodName) {
        this.kind = 0;
        this.view = view;
        this.text = methodName;
    }

    /**
     * Kind 1 keeps the dialog so it can be dismissed after a correct entry.
     */
    public ClickActionListener2(EnterPassword_Activty activity, String password, EditText editText, AlertDialog dialog) {
        this.kind = 1;
        this.context = activity;
        this.text = password;
        this.view = editText;
        this.payload = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ClickActionListener2 ll = this;
                View view = ll.view;
                String mMethodName = ll.text;

                // Resolve the handler method once along the context chain, then reuse it
                resolve:
                if (ll.payload == null) {
                    // Walks from the view's Context through each ContextWrapper's base context and
                    // takes the first non-restricted Context whose class has a public method of
                    // that name taking a View. For example, a view inside a wrapped activity finds
                    // the activity's method after one unwrap.
                    Context context = view.getContext();
                    while (context != null) {
                        try {
                            if (!context.isRestricted()) {
                                Method method = context.getClass().getMethod(mMethodName, View.class);
                                if (method != null) {
                                    ll.payload = method;
                                    ll.context = context;
                                    break resolve;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                            // Continue
                        }
                        // A Context that is not a ContextWrapper ends the walk, which then falls
                        // through to the exception below.
                        context = context instanceof ContextWrapper
                                ? ((ContextWrapper) context).getBaseContext()
                                : null;
                    }

                    // Reaching here means no Context in the chain had the method; the message
                    // names the view class and, when the view has an id, its resource entry name.
                    int id = view.getId();
                    String idText = id == View.NO_ID ? "" :
                            " with id '" + view.getContext().getResources().getResourceEntryName(id) + "'";
                    throw new IllegalStateException("Could not find method " + mMethodName +
                            "(View) in a parent or ancestor Context for android:onClick " +
                            "attribute defined on view " + view.getClass() + idText);
                }

                // Later clicks skip the lookup and invoke the cached method on the cached Context,
                // passing the clicked view.
                try {
                    ((Method) ll.payload).invoke(ll.context, v);
                } catch (IllegalAccessException e) {
                    // Both reflection failures are rethrown unchecked with the cause attached, so
                    // an exception inside the handler reaches the caller.
                    throw new IllegalStateException(
                            "Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(
                            "Could not execute method for android:onClick", e);
                }
                return;
            }

            case 1: {
                ClickActionListener2 ll = this;
                String mPassword = ll.text;
                // Exact, case-sensitive match of the whole field text; for example, '1234' against
                // '1234 ' fails.
                boolean isCorrect = mPassword.equals(((EditText) ll.view).getText().toString());

                if (isCorrect) {
                    EnterPassword_Activty.wasPaused = true;
                    final EnterPassword_Activty activity = (EnterPassword_Activty) ll.context;
                    Intent mainIntent = new Intent(activity, SetLockScreen_Activty.class);
                    activity.startActivity(mainIntent);

                    // The dialog is touched only while the activity is still alive, since a
                    // finishing activity's window may already be going away; the activity is
                    // finished either way.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        AlertDialog dialog = (AlertDialog) ll.payload;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    activity.finish();
                } else {
                    // A wrong entry only shows a toast; the field and dialog are left as they are.
                    Toast.makeText(ll.context,
                            ll.context.getResources().getString(R.string.wrong_answer),
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 2: {
                ClickActionListener2 ll = this;
                final EditText editText = (EditText) ll.view;
                String text1 = editText.getText().toString();
                final Pho_Gall_ACT_Img_Pager context = (Pho_Gall_ACT_Img_Pager) ll.context;
                // The raw text is stored on the pager before validation, so pendingName holds it
                // even when a check below rejects it.
                context.pendingName = text1;

                // Checks run in this order, and the first failure shows its toast and stops:
                // empty, any listed symbol, same as the current name, name already used in
                // mediaList, leading space, then a dot.
                if (context.pendingName.equals("")) {
                    Toast.makeText(context,
                            context.getResources().getString(R.string.photo_gel_fg_str_please_enter_valid_name),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // One character from the class is enough to reject the name; for example,
                    // 'trip-1' fails on '-' and 'a/b' fails on '/'. Letters, digits, spaces and
                    // underscores pass.
                    Pattern symbolPattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                    Matcher matcher = symbolPattern.matcher(context.pendingName);
                    boolean symbolPresence = matcher.find();

                    if (symbolPresence) {
                        Toast.makeText(context, context.getResources().getString(R.string.characters_s), Toast.LENGTH_SHORT).show();
                    } else {
                        File oldFile = (File) ll.payload;
                        // Compares base names only. 'IMG_01.jpg' gives 'IMG_01', while '.nomedia'
                        // keeps its whole name because a dot at index 0 is not treated as an
                        // extension separator.
                        String fileName = new File(String.valueOf(oldFile)).getName();
                        int dotIndex = fileName.lastIndexOf(".");
                        String fileNameWithoutExtension = (dotIndex > 0) ? fileName.substring(0, dotIndex) : fileName;

                        // Keeping the current base name is refused with the same toast as a
                        // duplicate; for example, renaming 'IMG_01.jpg' to 'IMG_01'.
                        if (fileNameWithoutExtension.equals(context.pendingName)) {
                            Toast.makeText(context, context.getResources().getString(R.string.photo_gel_fg_str_toast_fileexit), Toast.LENGTH_SHORT).show();
                        } else {
                            boolean isFileNameExists = false;
                            // A null mediaList skips this check. Matching is on base names only,
                            // so 'b.jpg' and 'b.mp4' both clash with the name 'b', whatever folder
                            // they are in.
                            if (context.mediaList != null) {
                                for (MediaItem2 mediaItem : context.mediaList) {
                                    String mediaItemPath = mediaItem.description;
                                    File mediaFile = new File(mediaItemPath);
                                    String mediaFileName = mediaFile.getName();
                                    int mediaDotIndex = mediaFileName.lastIndexOf(".");
                                    String mediaFileNameWithoutExtension = (mediaDotIndex > 0) ? mediaFileName.substring(0, mediaDotIndex) : mediaFileName;
                                    if (mediaFileNameWithoutExtension.equals(context.pendingName)) {
                                        isFileNameExists = true;
                                        break;
                                    }
                                }
                            }

                            if (isFileNameExists) {
                                Toast.makeText(context, context.getResources().getString(R.string.photo_gel_fg_str_toast_fileexit), Toast.LENGTH_SHORT).show();
                            } else {
                                // Only a leading space is refused; inner and trailing spaces pass.
                                boolean hasSpace = context.pendingName.startsWith(" ");
                                if (hasSpace) {
                                    Toast.makeText(context, context.getResources().getString(R.string.SpaceWarning), Toast.LENGTH_SHORT).show();
                                } else {
                                    boolean hasDot = context.pendingName.contains(".");
                                    if (hasDot) {
                                        Toast.makeText(context, context.getResources().getString(R.string.photo_gel_fg_str_please_enter_valid_name), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The keyboard is hidden and the bottom sheet closed
                                        // before any rename path runs, including paths that later
                                        // fail.
                                        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                                        if (!context.isFinishing() && !context.isDestroyed()) {
                                            if (context.bottomDialog != null && context.bottomDialog.isShowing()) {
                                                context.bottomDialog.dismiss();
                                            }
                                        }

                                        // Uri.fromFile gives a file scheme, so the extension comes
                                        // from getFileExtensionFromUrl on the Uri text; for
                                        // example, 'jpg' for '.../a.jpg'.
                                        File file = new File(String.valueOf(ll.text));
                                        Uri uri = Uri.fromFile(file);
                                        ContentResolver cR = context.getContentResolver();
                                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                                        String type = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? mime.getExtensionFromMimeType(cR.getType(uri)) : MimeTypeMap.getFileExtensionFromUrl(uri.toString());

                                        // The directory prefix is ll.text up to and including its
                                        // last '/', for example '/storage/emulated/0/DCIM/' from
                                        // '/storage/emulated/0/DCIM/a.jpg'. It is passed on with
                                        // the new name, a dot and the extension.
                                        File destinationFile = new File(ViewStateUtils.appendStrings(new StringBuilder().append(ll.text.substring(0, ll.text.lastIndexOf("/") + 1)), context.pendingName, ".", type));
                                        File newFile = destinationFile;
                                        // Old and new files are kept on the pager, and the SD card
                                        // path below passes oldFile from there to renameFile.
                                        context.oldFile = file;
                                        context.newFile = newFile;

                                        // From API 30 on, this branch renames nothing itself. It
                                        // finds the file's MediaStore id by its DATA path, builds
                                        // a content Uri from that id and asks the user for write
                                        // access with createWriteRequest.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            ArrayList<Uri> uriList = new ArrayList<>();
                                            Uri fileUri = null;
                                            String lowerPath = file.getAbsolutePath().toLowerCase(Locale.ROOT);
                                            // Paths ending in ".mp4", ".avi" or ".mkv", in any
                                            // case, are looked up in the video table. Every other
                                            // path goes to the images table.
                                            if (lowerPath.endsWith(".mp4") || lowerPath.endsWith(".avi") || lowerPath.endsWith(".mkv")) {
                                                String selection = MediaStore.Video.VideoColumns.DATA + "=? ";
                                                String[] selectionArgs = new String[]{file.getAbsolutePath().toString()};
                                                String[] projection = new String[]{MediaStore.Video.Media._ID};
                                                Cursor fileCursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
                                                // Only the first matching row is used, and the
                                                // cursor is closed whether or not a row was found.
                                                if (fileCursor != null && fileCursor.moveToFirst()) {
                                                    int nameIndex = fileCursor.getColumnIndex(MediaStore.Video.Media._ID);
                                                    int idIndex = fileCursor.getInt(nameIndex);
                                                    fileUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + idIndex);
                                                }
                                                if (fileCursor != null) {
                                                    fileCursor.close();
                                                }
                                            } else {
                                                String selection = MediaStore.Images.ImageColumns.DATA + "=? ";
                                                String[] selectionArgs = new String[]{file.getAbsolutePath().toString()};
                                                String[] projection = new String[]{MediaStore.Images.Media._ID};
                                                Cursor fileCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
                                                if (fileCursor != null && fileCursor.moveToFirst()) {
                                                    int nameIndex = fileCursor.getColumnIndex(MediaStore.Images.Media._ID);
                                                    int idIndex = fileCursor.getInt(nameIndex);
                                                    fileUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + idIndex);
                                                }
                                                if (fileCursor != null) {
                                                    fileCursor.close();
                                                }
                                            }

                                            // With no matching row, fileUri stays null and only a
                                            // toast is shown. Otherwise the request code 1212 is
                                            // what marks this request's result when it returns to
                                            // the activity.
                                            if (fileUri != null) {
                                                uriList.add(fileUri);
                                                PendingIntent pendingIntent = MediaStore.createWriteRequest(context.getContentResolver(), uriList);
                                                try {
                                                    context.startIntentSenderForResult(pendingIntent.getIntentSender(), 1212, null, 0, 0, 0, null);
                                                } catch (IntentSender.SendIntentException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(context, "Unable to get file Uri", Toast.LENGTH_SHORT).show();
                                            }
                                        } else if (ll.text.startsWith("/storage/") && !ll.text.startsWith("/storage/emulated")) {
                                            // Below API 30, a path under /storage/ but outside
                                            // /storage/emulated is handled here. The stored
                                            // sdCardID flag decides between renaming through the
                                            // pager and showing the folder-access dialog.
                                            SharedPreferences sharedPreferencesFolder = context.getSharedPreferences("SDCardPrefs", Context.MODE_PRIVATE);
                                            boolean sdCardAvailable = sharedPreferencesFolder.getBoolean("sdCardID", false);

                                            if (sdCardAvailable) {
                                                try {
                                                    // A FileNotFoundException from renameFile is
                                                    // rethrown unchecked as a RuntimeException.
                                                    context.renameFile(context.oldFile, context.pendingName);
                                                } catch (FileNotFoundException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            } else {
                                                // The access dialog is created anew on each such
                                                // click and stored on the pager as shareDialog.
                                                context.shareDialog = new Dialog(context, R.style.BottomSheetDialogTheme);
                                                context.shareDialog.setContentView(R.layout.sd_card_folder_access);
                                                context.shareDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                                WindowUtils.setWindowColor(0, context.shareDialog.getWindow());
                                                context.shareDialog.setCancelable(true);
                                                context.shareDialog.setCanceledOnTouchOutside(true);
                                                context.shareDialog.getWindow().setGravity(Gravity.CENTER);
                                                if (!context.isFinishing() && !context.isDestroyed()) {
                                                    if (context.shareDialog != null && !context.shareDialog.isShowing()) {
                                                        context.shareDialog.show();
                                                    }
                                                }

                                                // The views are looked up after setContentView, so
                                                // they exist even when the show step was skipped.
                                                // The close icon and the permission text each get a
                                                // PagerClickListener holding this listener, with
                                                // kinds 0 and 1.
                                                TextView text2 = context.shareDialog.findViewById(R.id.txt_permission);
                                                ImageView img_exit = context.shareDialog.findViewById(R.id.imgexit);
                                                img_exit.setOnClickListener(new PagerClickListener(this, 0));
                                                text2.setOnClickListener(new PagerClickListener(this, 1));
                                            }
                                        } else {
                                            // Paths on internal storage below API 30 are renamed
                                            // directly with File.renameTo, which returns false
                                            // rather than throwing on failure.
                                            if (file.renameTo(newFile)) {
                                                ContentResolver resolver = context.getContentResolver();
                                                // After a successful move, the old path's MediaStore
                                                // row is deleted and a scan of the new file is
                                                // broadcast, so the media index follows the file.
                                                resolver.delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                intent.setData(Uri.fromFile(newFile));
                                                context.getApplicationContext().sendBroadcast(intent);

                                                // Only the first entry whose file name equals the
                                                // old name is changed, by replacing the old absolute
                                                // path with the new one inside its description.
                                                for (int j = 0; j < context.mediaList.size(); j++) {
                                                    if (new File(context.mediaList.get(j).description).getName().equals(context.oldFile.getName())) {
                                                        context.mediaList.get(j).description = context.mediaList.get(j).description.replace(context.oldFile.getAbsolutePath(), context.newFile.getAbsolutePath());
                                                        break;
                                                    }
                                                }

                                                // The title is refreshed from whichever item the
                                                // pager shows now, which need not be the renamed
                                                // one.
                                                int currentPosition = context.viewPager.getCurrentItem();
                                                File file1 = new File(context.mediaList.get(currentPosition).description);
                                                BaseImagePagerActivity.titleText.setText(file1.getName());
                                                // An AlbumChangedEvent carrying the current album is
                                                // posted on the default EventBus for its
                                                // subscribers.
                                                AlbumChangedEvent albumChangeEvent1 = new AlbumChangedEvent();
                                                albumChangeEvent1.album = context.currentAlbum;
                                                EventBus.getDefault().post(albumChangeEvent1);

                                                Toast.makeText(context, context.getResources().getString(R.string.rename_success), Toast.LENGTH_SHORT).show();
                                                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                            } else {
                                                // On failure only an error toast is shown;
                                                // mediaList, MediaStore and the title are left
                                                // unchanged.
                                                Toast.makeText(context, context.getResources().getString(R.string.renameError), Toast.LENGTH_SHORT).show();
                                                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
