/*
 * Locates, measures, creates and deletes media files on device storage, including removable
 * volumes reached through Storage Access Framework tree permissions. getExternalStorageRoots finds
 * secondary volume roots. getStorageRootOf, isExternalPath and isOnExternalStorage build on those
 * roots, and getDocumentFile uses the matching root to turn a File path into a document URI under
 * a persisted tree grant, optionally creating missing directories and the file. deleteFile and
 * canAccessFile fall back to that document route when plain File access fails. Sidecar helpers
 * append ".thumb", ".info" or ".duration" to a path, and getExtensionWithSuffix strips them again
 * for subtitle lookup and unique naming.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.UriPermission;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.apache.commons.io.FilenameUtils;

public abstract class StorageFileUtils {
    /**
     * Absolute path of the camera folder under DCIM, chosen once when the class loads.
     */
    public static final String cameraPath;
    public static final String dataDirectoryPath;
    public static final File externalStorageRoot;
    /**
     * The same three extensions in the same order; this order is the lookup order used by
     * findSubtitleFile.
     */
    public static final ArrayList subtitleExtensions;
    public static final List subtitleExtensionList;

    static {
        // Tries "Camera", then "100ANDRO", then "100MEDIA". If none exists, the last candidate is
        // kept even though it is missing. If DCIM itself is absent, "Camera" is used.
        File dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file;
        if (dcimDirectory.exists()) {
            file = new File(dcimDirectory, "Camera/");
            if (!file.exists()) {
                file = new File(dcimDirectory, "100ANDRO/");
                if (!file.exists()) {
                    file = new File(dcimDirectory, "100MEDIA/");
                }
            }
        } else {
            file = new File(dcimDirectory, "Camera/");
        }
        cameraPath = file.getAbsolutePath();
        dataDirectoryPath = Environment.getDataDirectory().getAbsolutePath();
        externalStorageRoot = Environment.getExternalStorageDirectory();
        subtitleExtensions = new ArrayList<>();

        String[] SUBTITLE_EXTENSIONS = {".srt", ".sub", ".txt"};
        // Arrays.asList gives a fixed-size view over the array, so this list cannot grow or
        // shrink.
        subtitleExtensionList = Arrays.asList(SUBTITLE_EXTENSIONS);
        subtitleExtensions.add(".srt");
        subtitleExtensions.add(".sub");
        subtitleExtensions.add(".txt");
    }


    /**
     * Builds the sidecar path from str and the ".duration" suffix. The file is not created or
     * checked.
     */
    public static File getDurationFile(String str) {
        return new File(AnalyticsLogger.concat(str, ".duration"));
    }


    /**
     * Returns str resolved inside the Downloads folder of primary external storage, e.g. "a.mp4"
     * gives "<external>/Download/a.mp4".
     */
    public static String getDownloadPath(String str) {
        if (TextUtils.isEmpty(null)) {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS, str);
            file.getAbsolutePath();
            return new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS, str).getAbsolutePath();
        }
        return new File((String) null, str).getAbsolutePath();
    }


    /**
     * Tries a plain delete first. Only if that fails does it resolve the file through a persisted
     * tree grant, without creating anything. It returns false for a null file, a file with no
     * grant, or any exception.
     */
    public static boolean deleteFile(Context context, File file) {
        if (file == null) {
            return false;
        }
        if (file.delete()) {
            return true;
        }
        boolean result = true;
        try {
            DocumentFileWrapper2 documentFile = getDocumentFile(context, file, false);
            if (documentFile == null) {
                return false;
            }
            Uri uri = documentFile.uri;
            // A tree that resolves to a file URI is deleted with java.io. The returned result is
            // that of the final delete of localFile, not of deleteRecursively.
            if (ComposeRestart.isFileUri(uri)) {
                File localFile = new File(uri.getPath());
                DocumentFileWrapper2.deleteRecursively(localFile);
                return localFile.delete();
            }
            Context context2 = documentFile.context;
            // result starts true and FileNotFoundException is swallowed, so a document the
            // provider reports as not found counts as deleted.
            try {
                result = DocumentsContract.deleteDocument(context2.getContentResolver(), uri);
            } catch (FileNotFoundException e) {
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Paths on a secondary volume are measured on that volume's root. Every other path, including
     * null or empty, is measured on primary external storage.
     */
    public static long getAvailableSpace(String str) {
        if (!TextUtils.isEmpty(str)) {
            Photo_Gall_Gallery_App myApplication = Photo_Gall_Gallery_App.instance;
            if (isExternalPath(myApplication, str)) {
                return new StatFs(getStorageRootOf(myApplication, new File(str))).getAvailableBytes();
            }
            return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
        }
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
    }


    /**
     * Resolves the given file through the persisted tree permission. If it does not exist and z
     * is set, missing parent directories are created and the file itself is created.
     */
    public static DocumentFileWrapper2 getDocumentFile(Context context, File file, boolean z) {
        // Returns null for a null file, when no persisted permission matches, or when the file
        // lies under no secondary volume root.
        if (file != null) {
            UriPermission findPersistedPermission = FolderScanner.findPersistedPermission(context, file);
            if (findPersistedPermission == null || findPersistedPermission.getUri() == null) {
                return null;
            }
            Uri uri = findPersistedPermission.getUri();
            String storageRootOf = getStorageRootOf(context, file);
            if (TextUtils.isEmpty(storageRootOf)) {
                return null;
            }
            String path = file.getPath();
            // Example: root "/storage/1A2B-3C4D" and file "/storage/1A2B-3C4D/DCIM/a.jpg" leave
            // the relative path "DCIM/a.jpg".
            if (path.startsWith(storageRootOf)) {
                path = path.substring(storageRootOf.length());
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
            }
            // The document id is the tree's document id, then ":" unless it already ends with one,
            // then the relative path.
            String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
            // With tree id "1A2B-3C4D:" the document id becomes "1A2B-3C4D:DCIM/a.jpg"; with
            // "1A2B-3C4D" it also becomes "1A2B-3C4D:DCIM/a.jpg".
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId.endsWith(":") ? treeDocumentId + path : treeDocumentId + ":" + path);
            Objects.toString(buildDocumentUriUsingTree);
            DocumentFileWrapper2 documentFile = DocumentFileWrapper2.fromUri(context, buildDocumentUriUsingTree);

            Uri uri2 = documentFile.uri;
            FileInfo fileInfo = null;
            // Existence test: file URIs use File.exists, and document URIs count as existing when
            // the provider query returns at least one row.
            if (ComposeRestart.isFileUri(uri2)) {
                File localFile = new File(uri2.getPath());
                FileInfo fileInfo2 = new FileInfo();
                localFile.canRead();
                localFile.canWrite();
                fileInfo2.exists = localFile.exists();
                if (!localFile.isDirectory()) {
                    String name = localFile.getName();
                    int lastIndexOf = name.lastIndexOf('.');
                    if (lastIndexOf >= 0) {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(lastIndexOf + 1).toLowerCase());
                    }
                }
                Uri.fromFile(localFile);
                localFile.isDirectory();
                localFile.isFile();
                localFile.lastModified();
                localFile.length();
                fileInfo2.name = localFile.getName();
                Uri.fromFile(localFile.getParentFile());
                fileInfo = fileInfo2;
            } else {
                documentFile.getParent();
                Context context2 = documentFile.context;
                Uri uri3 = documentFile.uri;
                FileInfo fileInfo3 = new FileInfo();
                try {
                    Cursor query = context2.getContentResolver().query(uri3, new String[]{"mime_type", "last_modified", "_size", "flags", "_display_name"}, null, null, null);
                    boolean found = false;
                    if (query != null) {
                        try {
                            if (query.getCount() > 0) {
                                fileInfo3.exists = true;
                                query.close();
                                found = true;
                            }
                        } catch (Throwable th) {
                        }
                    }
                    if (!found) {
                        fileInfo3.exists = false;
                        if (query != null) {
                            query.close();
                        }
                    }
                    fileInfo = fileInfo3;
                } catch (Exception e) {
                }
            }
            // An existing document is returned at once, whatever z says, so with z false a
            // non-null result always means the target exists.
            if (fileInfo != null && fileInfo.exists) {
                return documentFile;
            }
            String str;
            // The document branch never sets fileInfo.name, so for content URIs the name to create
            // comes from getName2.
            if (fileInfo == null || fileInfo.name == null) {
                str = documentFile.getName2();
            } else {
                str = fileInfo.name;
            }
            DocumentFileWrapper2 parent2 = documentFile.getParent();
            // Creation is attempted when a parent document exists and z is set.
            if (parent2 != null && z) {
                // Walk up to the first existing ancestor, remembering the missing directories
                Stack stack = new Stack();
                // Each missing ancestor is pushed, so the stack top ends up as the highest missing
                // directory, just below the first ancestor that exists.
                while (parent2 != null) {
                    Uri uri4 = parent2.uri;
                    boolean exists = false;
                    if (ComposeRestart.isFileUri(uri4)) {
                        exists = new File(uri4.getPath()).exists();
                    } else {
                        Uri uri5 = parent2.uri;
                        Context context3 = parent2.context;
                        Cursor cursor = null;
                        try {
                            // A null cursor makes getCount throw, and the catch turns that into
                            // "missing", so an unreachable ancestor keeps the walk going upward.
                            cursor = context3.getContentResolver().query(uri5, new String[]{"document_id"}, null, null, null);
                            exists = cursor.getCount() > 0;
                        } catch (Exception e2) {
                            exists = false;
                        } finally {
                            ComposerUtils.closeQuietly(cursor);
                        }
                    }
                    if (exists) {
                        break;
                    }
                    stack.push(parent2);
                    parent2 = parent2.getParent();
                }
                // Directories are recreated only when an existing ancestor was found. If the walk
                // ran past the top, nothing is created here.
                if (parent2 != null && !stack.empty()) {
                    // Recreate the missing directories from the top down
                    while (!stack.empty() && parent2 != null) {
                        String dirName = ((DocumentFileWrapper2) stack.pop()).getName2();
                        Uri parentUri = parent2.uri;
                        Context parentContext = parent2.context;
                        DocumentFileWrapper2 created = null;
                        if (ComposeRestart.isFileUri(parentUri)) {
                            File dir = new File(new File(parentUri.getPath()), dirName);
                            // An already existing directory is accepted as well as a newly made
                            // one.
                            if (dir.isDirectory() || dir.mkdir()) {
                                created = new DocumentFileWrapper2(parent2, parentContext, Uri.fromFile(dir));
                            }
                        } else {
                            try {
                                Uri dirUri = DocumentsContract.createDocument(parentContext.getContentResolver(), parentUri, "vnd.android.document/directory", dirName);
                                if (dirUri != null) {
                                    created = new DocumentFileWrapper2(parent2, parentContext, dirUri);
                                }
                            } catch (FileNotFoundException e) {
                            }
                        }
                        // A failed creation makes parent2 null, which ends the loop and leaves the
                        // deeper directories uncreated.
                        parent2 = created;
                    }
                }
                // The file is created in documentFile's own parent, looked up again after the
                // directory chain; if any directory failed, the creation below fails and null is
                // returned.
                DocumentFileWrapper2 parent3 = documentFile.getParent();
                if (parent3 == null) {
                    return null;
                }
                Uri uri6 = parent3.uri;
                Context context4 = parent3.context;
                if (ComposeRestart.isFileUri(uri6)) {
                    File localFile2 = new File(uri6.getPath());
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(null);
                    String str4 = str;
                    if (mimeTypeFromExtension != null) {
                        str4 = AnalyticsLogger.concat(str, ".", mimeTypeFromExtension);
                    }
                    File localFile3 = new File(localFile2, str4);
                    try {
                        // createNewFile returns false when the file already exists, and that case
                        // also yields null.
                        if (localFile3.createNewFile()) {
                            return new DocumentFileWrapper2(parent3, context4, Uri.fromFile(localFile3));
                        }
                        return null;
                    } catch (IOException e3) {
                        return null;
                    }
                } else {
                    try {
                        Uri createDocument = DocumentsContract.createDocument(context4.getContentResolver(), uri6, null, str);
                        if (createDocument != null) {
                            return new DocumentFileWrapper2(parent3, context4, createDocument);
                        }
                        return null;
                    } catch (FileNotFoundException e4) {
                        return null;
                    }
                }
            }
            // Reached when the target is missing and z is false or it has no parent.
            return null;
        }
        return null;
    }

    /**
     * Collects the volume root of each app-specific directory except the primary one, so only
     * secondary volumes are returned. Unavailable volumes appear as null entries and are skipped.
     * The result is an empty array when there are none.
     */
    public static String[] getExternalStorageRoots(Context context) {
        ArrayList arrayList = new ArrayList();
        for (File file : context.getExternalFilesDirs("external")) {
            if (file != null && !file.equals(context.getExternalFilesDir("external"))) {
                // Example: "/storage/1A2B-3C4D/Android/data/<pkg>/files/external" is cut to
                // "/storage/1A2B-3C4D". A path without "/Android/data" is skipped.
                int indexOf = file.getAbsolutePath().lastIndexOf("/Android/data");
                if (indexOf >= 0) {
                    String substring = file.getAbsolutePath().substring(0, indexOf);
                    try {
                        // The canonical form is used when it can be resolved; otherwise the raw
                        // prefix is kept.
                        substring = new File(substring).getCanonicalPath();
                    } catch (IOException e) {
                    }
                    arrayList.add(substring);
                }
            }
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Returns the first secondary root that is a plain string prefix of the file's canonical path.
     * It returns null for a null file, for no match, or on any exception.
     */
    public static String getStorageRootOf(Context context, File file) {
        if (file == null) {
            return null;
        }
        try {
            for (String str : getExternalStorageRoots(context)) {
                if (file.getCanonicalPath().startsWith(str)) {
                    return str;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isOnExternalStorage(Context context, File file) {
        return getStorageRootOf(context, file) != null;
    }


    /**
     * Returns the media extension plus any sidecar suffix. "clip.mp4.thumb" gives ".mp4.thumb",
     * "clip.mp4.info" gives ".mp4.info", "clip.mp4" gives ".mp4", and "README" gives ".".
     */
    public static String getExtensionWithSuffix(String str) {
        String str2 = ".info";
        try {
            // Markers are checked in the order thumb, duration, info, and only the first match is
            // stripped. replace removes every occurrence of that marker.
            if (str.contains(".thumb")) {
                String replace = str.replace(".thumb", "");
                str2 = ".thumb";
                str = replace;
            } else if (str.contains(".duration")) {
                String replace2 = str.replace(".duration", "");
                str2 = ".duration";
                str = replace2;
            } else if (str.contains(".info")) {
                str = str.replace(".info", "");
            } else {
                str2 = "";
            }
            String str3 = "." + FilenameUtils.getExtension(str);
            if (!TextUtils.isEmpty(str2)) {
                str3 = str3 + str2;
            }
            return str3;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static File getThumbFile(String str) {
        return new File(AnalyticsLogger.concat(str, ".thumb"));
    }

    public static File getInfoFile(String str) {
        return new File(AnalyticsLogger.concat(str, ".info"));
    }


    /**
     * Because getDocumentFile with z false returns non-null only for an existing document, this
     * never creates anything.
     */
    public static boolean canAccessFile(Context context, File file) {
        if (file.exists()) {
            return true;
        }
        return getDocumentFile(context, file, false) != null;
    }

    /**
     * The URI's path component is used as a file path. Only when building it throws, as with a URI
     * that has no path, is the full URI string passed to the scanner.
     */
    public static void scanMediaFile(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        String str = null;
        try {
            str = new File(uri.getPath()).getAbsolutePath();
        } catch (Exception e) {
        }
        if (str != null) {
            MediaScannerConnection.scanFile(context, new String[]{str}, null, null);
        } else {
            MediaScannerConnection.scanFile(context, new String[]{uri.toString()}, null, null);
        }
    }

    /**
     * Example: "/v/clip.mp4" has extension ".mp4", so "/v/clip.srt", "/v/clip.sub" and
     * "/v/clip.txt" are tried in that order. It returns null when none exists.
     */
    public static File findSubtitleFile(String str) {
        String extensionWithSuffix = getExtensionWithSuffix(new File(str).getName());
        for (int i = 0; i < subtitleExtensions.size(); i++) {
            // String.replace swaps every occurrence of the extension in the whole path, not only
            // the one at the end.
            File file = new File(str.replace(extensionWithSuffix, (CharSequence) subtitleExtensions.get(i)));
            if (file.exists()) {
                return file;
            }
        }

        return null;
    }

    /**
     * Returns a free name without creating the file, though it does create missing parent
     * directories. Example: if "/x/a.jpg" exists, it tries "/x/a-1.jpg", then "/x/a-2.jpg", and so
     * on. file must have a parent path.
     */
    public static File createUniqueFile(File file) {
        String extensionWithSuffix = getExtensionWithSuffix(file.getName());
        // A name with no extension yields "." from getExtensionWithSuffix; clearing it keeps
        // "README" from becoming "README." or "README-1.".
        if (".".equals(extensionWithSuffix)) {
            extensionWithSuffix = "";
        }
        File file2 = new File(file.getParent());
        String name = file.getName();
        if (!file2.exists()) {
            file2.mkdirs();
        }
        String str = "";
        try {
            str = name.replace(getExtensionWithSuffix(name), str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file3 = new File(file2, AnalyticsLogger.concat(str, extensionWithSuffix));
        int i = 0;
        while (file3.exists()) {
            i++;
            file3 = new File(file2, str + "-" + i + extensionWithSuffix);
        }
        return file3;
    }


    /**
     * True only for a non-empty path that lies under a secondary volume root.
     */
    public static boolean isExternalPath(ContextWrapper contextWrapper, String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return getStorageRootOf(contextWrapper, new File(str)) != null;
    }


}
