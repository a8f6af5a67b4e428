package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedSpringSpec;
import androidx.collection.MutableLongList;
import androidx.core.content.ContextCompat;

import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.PendingFragmentRequest;
import androidx.recyclerview.widget.RecyclerViewChildren;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralvovo.imagephotogallery.edit.views.SaturationEffectView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.crypto.NoSuchPaddingException;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class AlbumRepository
        implements FileStore,
        WebViewProviderFactory,
        ShareIntentBuilder,
        CipherFactory,
        ActivityResultCallback,
        CopyProgressListener,
        StageListener,
        InstallResultCallback,
        ValueConsumer,
        OnCompleteListener,
        FrameInterpolator,
        AnimationSpec {
    public static volatile AlbumRepository instance;
    public static AlbumRepository valueOf;
    // Selects which role this instance plays; the meaning of delegate depends on it.
    public final int type;
    public Object delegate;

    public AlbumRepository(int capacity, boolean z) {
        this.type = capacity;
    }

    public AlbumRepository(Object obj, int capacity) {
        this.type = capacity;
        this.delegate = obj;
    }

    public AlbumRepository(GestureImageView view) {
        this.type = 3;
        this.delegate = new RectF();
    }

    public AlbumRepository(int capacity) {
        this.type = capacity;
        switch (capacity) {
            case 9: {
                this.delegate = new HashMap<>(10);
                return;
            }
            case 10: {
                ManagedValuesStore storage = new ManagedValuesStore();
                this.delegate = storage;
                if (!storage.released) {
                    if (storage.entered) {
                        RuntimeLogger.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    storage.enter();
                    storage.entered = true;
                }
                return;
            }
            default: {
                this.delegate = new java.util.TreeSet<DepthSortedNode>(DepthSortedNode.DEPTH_ORDER);
                return;
            }
        }
    }

    public AlbumRepository(Context context) {
        this.type = 19;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.delegate = sharedPreferences;
        File file = new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    public AlbumRepository(PathBuilder pathBuilder) {
        this.type = 2;
        AviDirectory metaBuilder = new AviDirectory();
        metaBuilder.descriptor = new DirectoryDescriptor(1, metaBuilder);
        this.delegate = metaBuilder;
        pathBuilder.addDirectory(metaBuilder);
    }

    public AlbumRepository(long[] values) {
        this.type = 18;
        MutableLongList newV;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            newV = new MutableLongList(copy.length);
            int index = newV._size;
            if (index < 0) {
                throw new IndexOutOfBoundsException("");
            }
            if (copy.length != 0) {
                int required = copy.length + index;
                long[] content = newV.content;
                if (content.length < required) {
                    newV.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                long[] target = newV.content;
                int size = newV._size;
                if (index != size) {
                    kotlin.collections.ArraysKt.copyInto(target, target, copy.length + index, index, size);
                }
                kotlin.collections.ArraysKt.copyInto(copy, target, index, 0, copy.length);
                newV._size += copy.length;
            }
        } else {
            newV = new MutableLongList(16);
        }
        this.delegate = newV;
    }

    public AlbumRepository(ClipData clipData, int i) {
        this.type = 4;
        this.delegate = AndroidApiHelperKt.newContentInfoBuilder(clipData, i);
    }

    public AlbumRepository(float x2, float y, AnimationVector frame) {
        this.type = 21;
        // Compose's spring spec: one spring per dimension with the given visibility threshold, or
        // one shared spring with a 0.01 threshold when there is none.
        this.delegate = new VectorizedSpringSpec(x2, y, frame);
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void applyLocale(Photo_Gall_Gallery_App context, String str) {
        Locale locale = AnalyticsLogger.localeFor(str);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        AnalyticsLogger.updateConfiguration(configuration, locale, resources, configuration);
    }

    @Override
    public boolean hasKey(String str) {
        return str.equals("hdrl") || str.equals("strl") || str.equals("AVI ");
    }

    @Override
    public boolean isEnabled() {
        ((VectorizedSpringSpec) delegate).getClass();
        return false;
    }

    @Override
    public long computeDuration(AnimationVector tmpObj, AnimationVector tmpObj2, AnimationVector tmpObj3) {
        return ((VectorizedSpringSpec) delegate).getDurationNanos(tmpObj, tmpObj2, tmpObj3);
    }

    @Override
    public void setResult(int i, Serializable serializable) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) serializable;
        }
        ((ProfileInstallReceiver) delegate).setResultCode(i);
    }

    @Override
    public void delete(String str) {
        ((AviDirectory) delegate).addError(str);
    }

    @Override
    public void write(String str, byte[] bArr) {
        AviDirectory directoryBase = (AviDirectory) delegate;
        try {
            if (str.equals("strh")) {
                ByteArraySlice randomAccessReader = new ByteArraySlice(bArr, 0);
                randomAccessReader.motorolaByteOrder = false;
                String string = new String(randomAccessReader.copyRange(0, 4));
                String string2 = new String(randomAccessReader.copyRange(4, 4));
                float float32 = randomAccessReader.readFloat32(20);
                float float322 = randomAccessReader.readFloat32(24);
                int int32 = randomAccessReader.readInt32(32);
                if (string.equals("vids")) {
                    if (!directoryBase.containsTag(1)) {
                        float f2 = float322 / float32;
                        directoryBase.setDouble(f2, 1);
                        double d2 = int32 / f2;
                        int totalSeconds = (int) d2;
                        int hours = totalSeconds / (int) Math.pow(60.0d, 2.0d);
                        int minutes = totalSeconds / (int) Math.pow(60.0d, 1.0d) - hours * 60;
                        int seconds = (int) Math.round(d2 / Math.pow(60.0d, 0.0d) - minutes * 60 - hours * 3600);
                        directoryBase.setObject(3, String.format("%1$02d:%2$02d:%3$02d", hours, minutes, seconds));
                        directoryBase.setObject(4, string2);
                    }
                } else if (string.equals("auds") && !directoryBase.containsTag(2)) {
                    directoryBase.setDouble(float322 / float32, 2);
                }
            } else if (str.equals("avih")) {
                ByteSource byteSource = new ByteArraySlice(bArr, 0);
                byteSource.motorolaByteOrder = false;
                int frameCount = byteSource.readInt32(24);
                int int322 = byteSource.readInt32(32);
                int int323 = byteSource.readInt32(36);
                directoryBase.setInt(6, int322);
                directoryBase.setInt(7, int323);
                directoryBase.setInt(8, frameCount);
            } else if (str.equals("IDIT")) {
                String str2 = new ByteArraySlice(bArr, 0).readString(0, bArr.length, "ASCII");
                if (str2.length() == 26 && str2.endsWith(String.valueOf(new char[]{'\n', '\u0000'}))) {
                    str2 = str2.substring(0, 24);
                }
                directoryBase.setString(320, str2);
            }
        } catch (IOException e) {
            directoryBase.addError(e.getMessage());
        }
    }

    @Override
    public AnimationVector computeFrame(long j, AnimationVector tmpObj, AnimationVector tmpObj2, AnimationVector tmpObj3) {
        return ((VectorizedSpringSpec) delegate).getValueFromNanos(j, tmpObj, tmpObj2, tmpObj3);
    }

    @Override
    public void setDataUri(Uri uri) {
        AndroidApiHelperKt.applyLinkUri((ContentInfo.Builder) delegate, uri);
    }

    @Override
    public void setPermissionFlags(int i) {
        AndroidApiHelperKt.applyFlags((ContentInfo.Builder) delegate, i);
    }

    @Override
    public AnimationVector interpolate(AnimationVector tmpObj, AnimationVector tmpObj2, AnimationVector tmpObj3) {
        return ((VectorizedSpringSpec) delegate).getEndVelocity(tmpObj, tmpObj2, tmpObj3);
    }

    @Override
    public AnimationVector interpolateAt(long j, AnimationVector tmpObj, AnimationVector tmpObj2, AnimationVector tmpObj3) {
        return ((VectorizedSpringSpec) delegate).getVelocityFromNanos(j, tmpObj, tmpObj2, tmpObj3);
    }

    @Override
    public void onStatusChanged(int i) {
    }

    @Override
    public void onBytesCopied(long j) {
        Object[] objArr = new Object[1];
        objArr[0] = Long.valueOf(j);
        RestoreMediaTask.postProgress((RestoreMediaTask) delegate, objArr);
    }

    @Override
    public String[] getFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public boolean isFresh(String str) {
        return str.equals("strh") || str.equals("avih") || str.equals("IDIT");
    }

    @Override
    public boolean isLocked(String str) {
        return str.equals("AVI ");
    }

    @Override
    public void onStepChanged(int i) {
    }

    public int countMediaInBucket(String idAlbum) {
        Context app = (Photo_Gall_Gallery_App) delegate;
        Iterator iterator;
        int count;
        try {
            String[] selectionArgCount = new String[]{"count(_id)"};
            final Cursor imageCursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selectionArgCount, "bucket_id = ?  ", new String[]{idAlbum}, null);
            final Cursor videoCursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selectionArgCount, "bucket_id = ?  ", new String[]{idAlbum}, null);
            ArrayList<Cursor> cursors = new ArrayList<>();
            if (imageCursor != null && imageCursor.getCount() > 0) {
                cursors.add(imageCursor);
            } else {
                closeCursor(imageCursor);
            }
            if (videoCursor != null && videoCursor.getCount() > 0) {
                cursors.add(videoCursor);
            } else {
                closeCursor(videoCursor);
            }
            iterator = cursors.iterator();
            count = 0;
        } catch (Exception e) {
            return 0;
        }
        while (true) {
            try {
                if (!iterator.hasNext()) {
                    String localStore = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                    if (localStore.length() != 0) {
                        applyLocale(Photo_Gall_Gallery_App.instance, localStore);
                    }
                    return count;
                }
            } catch (Exception e) {
                break;
            }
            try {
                Cursor cursor = (Cursor) iterator.next();
                while (cursor.moveToNext()) {
                    count += cursor.getInt(0);
                }
                closeCursor(cursor);
            } catch (Exception e) {
                return count;
            }
        }
        return 0;
    }

    public void addNode(DepthSortedNode depthSortedNode) {
        if (!depthSortedNode.isAttached()) {
            Preconditions3.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((java.util.TreeSet<DepthSortedNode>) delegate).add(depthSortedNode);
    }

    @Override
    public void onFloatEvent(int i, float f) {
    }

    public int countItemsInAlbum(ParcelableItemList album) {
        int count = countMediaInBucket(album.bucketId);
        ArrayList subBuckets = album.items;
        if (subBuckets != null && subBuckets.size() > 0) {
            for (int i = 0; i < album.items.size(); i++) {
                count += countMediaInBucket((String) album.items.get(i));
            }
        }
        return count;
    }

    public MediaItem2 findMediaByUri(Uri uri) {
        String[] projection;
        String path = null;
        Photo_Gall_Gallery_App app = (Photo_Gall_Gallery_App) delegate;
        try {
            if (!DocumentsContract.isDocumentUri(app, uri)) {
                if ("content".equalsIgnoreCase(uri.getScheme())) {
                    if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                        path = uri.getLastPathSegment();
                    } else {
                        path = PhotoGalleryUtilsKt.queryDataPath(app, uri, null, null);
                    }
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                }
            } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                path = PhotoGalleryUtilsKt.queryDataPath(app, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri))), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String type = split2[0];
                Uri contentUri2 = null;
                if ("image".equals(type)) {
                    contentUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                path = PhotoGalleryUtilsKt.queryDataPath(app, contentUri2, "_id=?", new String[]{split2[1]});
            }
        } catch (Exception e) {
            path = null;
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String[] imageProjection = new String[]{"_id", "_data", "date_modified", "_size", "bucket_id", "width", "datetaken", "height", "mime_type", "orientation", "_display_name"};
        if (Build.VERSION.SDK_INT >= 29) {
            projection = new String[]{"_id", "_data", "date_modified", "datetaken", "_size", "bucket_id", "width", "height", "_display_name", "mime_type", "orientation", "duration"};
        } else {
            projection = new String[]{"_id", "_data", "date_modified", "datetaken", "_size", "bucket_id", "width", "height", "_display_name", "mime_type", "0 AS orientation", "duration"};
        }
        Cursor imageCursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, "_data =?", new String[]{path}, null);
        final Cursor videoCursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data =?", new String[]{path}, null);
        ArrayList<Cursor> cursors = new ArrayList<>();
        if (imageCursor != null && imageCursor.getCount() > 0) {
            cursors.add(imageCursor);
        }
        if (videoCursor != null && videoCursor.getCount() > 0) {
            cursors.add(videoCursor);
        }
        for (Cursor cursor : cursors) {
            if (cursor.moveToNext()) {
                MediaItem2 item = new MediaItem2();
                item.id = String.valueOf(cursor.getLong(cursor.getColumnIndex("_id")));
                item.description = cursor.getString(cursor.getColumnIndex("_data"));
                item.dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                item.fileSize = cursor.getLong(cursor.getColumnIndex("_size"));
                item.folderName = cursor.getString(cursor.getColumnIndex("bucket_id"));
                item.rotation = cursor.getInt(cursor.getColumnIndex("width"));
                item.mediaWidth = cursor.getInt(cursor.getColumnIndex("height"));
                item.name = cursor.getString(cursor.getColumnIndex("_display_name"));
                item.mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                item.orientation = cursor.getInt(cursor.getColumnIndex("orientation"));
                item.dateTaken = cursor.getLong(cursor.getColumnIndex("datetaken"));
                int columnIndex = cursor.getColumnIndex("duration");
                if (columnIndex != -1) {
                    item.duration = cursor.getLong(columnIndex);
                    item.mediaType = MediaType2.VIDEO;
                } else {
                    item.mediaType = MediaType2.PHOTO;
                }
                closeCursor(imageCursor);
                closeCursor(videoCursor);
                return item;
            }
            closeCursor(cursor);
        }
        closeCursor(imageCursor);
        closeCursor(videoCursor);
        return null;
    }

    public ArrayList groupByDate(ArrayList arrayList, boolean z, boolean z2) {
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList);
        HashSet hashSet = new HashSet();
        int i = 0;
        int i2;
        if (z2) {
            i2 = 2;
        } else {
            i2 = AppSettings.getMediaSortType();
        }
        // The media go in the order of the date their headers show: 1 by name, 2 newest taken first, 3 newest change first.
        if (i2 == 1) {
            PhotoGalleryUtilsKt.sortSafely(arrayList2);
        } else if (i2 == 2) {
            arrayList2.sort(new SortComparator(27));
        } else {
            PhotoGalleryUtilsKt.sortAscending(arrayList2);
        }
        String localStore = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (localStore.length() != 0) {
            applyLocale(Photo_Gall_Gallery_App.instance, localStore);
        }
        while (true) {
            String dateLabel;
            String str2;
            SectionHeaderItem sectionHeaderItem;
            if (i >= arrayList2.size()) {
                break;
            }
            MediaItem2 mediaItem = (MediaItem2) arrayList2.get(i);
            Context app = (Photo_Gall_Gallery_App) delegate;
            if (i2 == 2) {
                dateLabel = MediaDateFormats.getInstance().formatDate(mediaItem.getDateTaken());
                if (z) {
                    str2 = dateLabel;
                } else if (DateUtils.isToday(mediaItem.getDateTaken())) {
                    str2 = app.getString(R.string.photo_gel_fg_today);
                } else {
                    MediaDateFormats holder = MediaDateFormats.getInstance();
                    long time = mediaItem.getDateTaken();
                    str2 = ((SimpleDateFormat) holder.dayFormat).format(Long.valueOf(time));
                }
            } else if (i2 == 3) {
                dateLabel = MediaDateFormats.getInstance().formatDate(mediaItem.getDateModifiedMillis());
                if (z) {
                    str2 = dateLabel;
                } else if (DateUtils.isToday(mediaItem.getDateModifiedMillis())) {
                    str2 = app.getString(R.string.photo_gel_fg_today);
                } else {
                    MediaDateFormats holder = MediaDateFormats.getInstance();
                    long time = mediaItem.getDateModifiedMillis();
                    str2 = ((SimpleDateFormat) holder.dayFormat).format(Long.valueOf(time));
                }
            } else {
                dateLabel = !TextUtils.isEmpty(mediaItem.name) ? mediaItem.name.substring(0, 1) : "";
                str2 = dateLabel;
            }
            mediaItem.sectionLabel = str2;
            mediaItem.dateLabel = dateLabel;
            if (!hashSet.contains(str2)) {
                sectionHeaderItem = new SectionHeaderItem();
                sectionHeaderItem.sectionLabel = str2;
                sectionHeaderItem.dateLabel = dateLabel;
                sectionHeaderItem.dateModified = mediaItem.getDateModifiedMillis();
                sectionHeaderItem.dateTaken = mediaItem.getDateTaken();
                arrayList2.add(i, sectionHeaderItem);
                hashSet.add(str2);
            }
            i += 1;
        }
        String localStore2 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (localStore2.length() != 0) {
            applyLocale(Photo_Gall_Gallery_App.instance, localStore2);
        }
        hashSet.clear();
        return arrayList2;
    }

    public ArrayList loadAlbumItems(String idAlbum) {
        final String[] videoProjection = new String[]{"_id", "_data", "date_modified", "_size", "duration"};
        Context app = (Photo_Gall_Gallery_App) delegate;
        final Cursor imageCursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "date_modified", "_size"}, "bucket_id =?", new String[]{idAlbum}, null);
        final Cursor videoCursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, "bucket_id =?", new String[]{idAlbum}, null);
        ArrayList<Cursor> cursors = new ArrayList<>();
        if (imageCursor != null && imageCursor.getCount() > 0) {
            cursors.add(imageCursor);
        }
        if (videoCursor != null && videoCursor.getCount() > 0) {
            cursors.add(videoCursor);
        }
        ArrayList<MediaItem2> media = new ArrayList<>();
        Iterator<Cursor> cursorIterator = cursors.iterator();
        while (cursorIterator.hasNext()) {
            Cursor cursor = cursorIterator.next();
            while (cursor.moveToNext()) {
                MediaItem2 mediaItem = new MediaItem2();
                mediaItem.id = String.valueOf(cursor.getLong(cursor.getColumnIndex("_id")));
                mediaItem.description = cursor.getString(cursor.getColumnIndex("_data"));
                mediaItem.dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                mediaItem.fileSize = cursor.getLong(cursor.getColumnIndex("_size"));
                int columnIndex = cursor.getColumnIndex("duration");
                if (columnIndex != -1) {
                    mediaItem.duration = cursor.getLong(columnIndex);
                    mediaItem.mediaType = MediaType2.VIDEO;
                } else {
                    mediaItem.mediaType = MediaType2.PHOTO;
                }
                media.add(mediaItem);
            }
        }
        closeCursor(imageCursor);
        closeCursor(videoCursor);
        PhotoGalleryUtilsKt.sortAscending(media);
        return media;
    }

    public boolean removeNode(DepthSortedNode depthSortedNode) {
        if (!depthSortedNode.isAttached()) {
            Preconditions3.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((java.util.TreeSet<DepthSortedNode>) delegate).remove(depthSortedNode);
    }

    public void draw(Canvas canvas) {
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        View view = recyclerView.getChildAt(i);
        if (view != null) {
            RecyclerViewChildren.dispatchChildDetached(recyclerView, view);
            view.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public void accept(Object obj) {
        ColorMatrixColorFilter filter = (ColorMatrixColorFilter) obj;
        ((SaturationEffectView) delegate).setColorFilter(filter);
    }

    @Override
    public ValueWrapper build() {
        return new ValueWrapper(new TaggedWrapper(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public Object createCipher(java.security.Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((CipherFactory) delegate).createCipher(null);
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (type) {
            case 8: {
                ActivityResult result = (ActivityResult) obj;
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) delegate;
                PendingFragmentRequest pendingRequest = PendingFragmentRequest.pollLast(fragmentManager);
                if (pendingRequest != null) {
                    String fragmentId = pendingRequest.fragmentWho;
                    androidx.fragment.app.Fragment fragment = PendingFragmentRequest.findFragmentByWho(fragmentManager, fragmentId);
                    if (fragment != null) {
                        int resultCode = result.getResultCode();
                        fragment.onActivityResult(pendingRequest.requestCode, resultCode, result.getData());
                    }
                }
                return;
            }
            default: {
                ActivityResult result2 = (ActivityResult) obj;
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) delegate;
                Intent intent = result2.getData();
                Bundle data;
                if (intent == null) {
                    data = null;
                } else {
                    data = intent.getExtras();
                }
                int resultCode = result2.getResultCode();
                if (resultCode != -1) {
                    if (data == null) {
                        data = new Bundle();
                    }
                    zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
                    data.putInt("INTERNAL_LOG_ERROR_REASON", zzie.ERROR_IN_ACTIVITY_RESULT.zza());
                    data.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
                }
                int responseCode = zzc.zzh(intent, "ProxyBillingActivityV2").responseCode;
                ResultReceiver resultReceiver = activity.OooOOoo;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, data);
                } else {
                    zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null");
                }
                if (responseCode != 0) {
                    zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
                }
                activity.finish();
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) delegate;
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        AndroidApiHelperKt.applyExtras((ContentInfo.Builder) delegate, bundle);
    }

    @Override
    public String toString() {
        switch (type) {
            case 6: {
                return ((java.util.TreeSet<DepthSortedNode>) delegate).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
