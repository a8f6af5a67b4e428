/*
 * Shows one image, passed as an Intent's data Uri, in a zoomable view once the storage or media
 * read permissions are granted. onCreate checks those permissions. If they are granted, it
 * resolves the display name for the title, loads the Uri with Glide and wires the back and share
 * buttons. If not, it requests them with request code 1, and onRequestPermissionsResult either
 * runs the same display path or shows a rationale or settings dialog. Request code 102 in
 * onActivityResult rechecks the grant after returning, and notification permission is requested
 * with code 101. The two dialogs are kept in static fields and dismissed in onDestroy.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.All_Model_Photo_Gallery.ZoomageView;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.MultiActionClickListener;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.PermissionClickListener;
import androidx.core.app.ActivityCompat;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.ThemePrefs;
import com.ralvovo.imagephotogallery.UriClickListener;
import com.ralvovo.imagephotogallery.CancelCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Only_Image_Open_With_Activity_Pho extends LocaleActivityBase {
    /**
     * Static so onDestroy can dismiss it. It is replaced each time showSettingsDialog runs.
     */
    public static Dialog dialog1;
    public static Dialog permissionDialog;
    public String[] storagePermissions;
    public String[] mediaPermissions;
    public ImageView back;
    /**
     * Makes sure the display path in onRequestPermissionsResult runs at most once per instance.
     */
    public boolean isPermissionStarted = false;
    public ImageView share;
    public boolean showDialog = true;
    public ZoomageView ic_image;
    public RelativeLayout topLayout;
    public TextView title;

    /**
     * For content Uris the name comes from the provider's _display_name column; a
     * SecurityException is swallowed so the path fallback still runs. The fallback takes the text
     * after the last '/' of the Uri path. For example, "/DCIM/a.jpg" gives "a.jpg", while a path
     * with no '/' or no path at all gives null.
     */
    public static String getFileName(Context only_Image_Open_With_Activity_Pho, Uri uri) {
        String str = null;
        if ("content".equals(uri.getScheme())) {
            try {
                Cursor query = only_Image_Open_With_Activity_Pho.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            str = query.getString(0);
                        }
                    } catch (Throwable th) {
                        try {
                            query.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                }
                if (query != null) {
                    query.close();
                }
            } catch (SecurityException unused) {
            }
        }
        if (str != null) {
            return str;
        }
        String path = uri.getPath();
        if (path == null) {
            return str;
        }
        int lastIndexOf = path.lastIndexOf(47);
        return lastIndexOf != -1 ? path.substring(lastIndexOf + 1) : str;
    }

    public final void showSettingsDialog(Context context, Activity activity) {
        // The dialog fills the width, wraps its height, is centred and cannot be dismissed by back
        // or an outside touch, so the user must use one of its two buttons.
        dialog1 = new Dialog(context, R.style.BottomSheetDialogTheme);
        dialog1.setContentView(R.layout.dailog_perm);
        dialog1.getWindow().setLayout(-1, -2);
        WindowUtils.setWindowColor(0, dialog1.getWindow());
        dialog1.setCancelable(false);
        dialog1.getWindow().setGravity(17);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.getWindow().getAttributes().windowAnimations = R.style.animation;
        // Skips show() while the activity is finishing or destroyed. The button listeners below
        // are still attached either way.
        if (!isFinishing() && !isDestroyed() && dialog1 != null && !dialog1.isShowing()) {
            dialog1.show();
        }
        View findViewById = (LinearLayout) dialog1.findViewById(R.id.opensetting);
        View findViewById2 = (ImageView) dialog1.findViewById(R.id.closesetting);
        findViewById.setOnClickListener(new PermissionClickListener(this, 5));
        findViewById2.setOnClickListener(new MultiActionClickListener(2, this, (Only_Image_Open_With_Activity_Pho) activity));
    }

    /**
     * Both permissions in the pair must be granted: the media pair above API 32, otherwise the
     * legacy read and write pair.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT > 32) {
            return ColorCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0 && ColorCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0;
        }
        return ColorCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ColorCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Copies the Uri's content into the app's external Downloads directory in 4096-byte chunks. It
     * returns null for a null context, an unresolvable name or an IOException.
     */
    public final File copyUriToFile(Context context, Uri uri) {
        if (context == null) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String fileName = getFileName(this, uri);
        if (fileName == null) {
            return null;
        }
        // Wrapping the name in File and taking getName() drops any directory parts, so "x/b.jpg"
        // becomes "b.jpg" and the copy stays in that directory.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(fileName).getName());
        InputStream inputStream = null;
        OutputStream fileOutputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);
            fileOutputStream = new FileOutputStream(file);
            byte[] bArr = new byte[4096];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
        } catch (IOException e) {
            // a failed copy leaves no file behind and yields null
            file.delete();
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Only API 33 and above has a runtime notification permission, and it is requested only while
     * it is not yet granted. Results come back under code 101.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT > 32 && ColorCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            String[] strArr = new String[1];
            strArr[0] = "android.permission.POST_NOTIFICATIONS";
            ActivityCompat.requestPermissions(this, strArr, 101);
        }
    }

    public final void showPermissionDialog(Context context) {
        // Same window setup as the settings dialog, but it uses the permission-explanation layout
        // and the two PermissionClickListener selectors 3 and 4.
        permissionDialog = new Dialog(context, R.style.BottomSheetDialogTheme);
        permissionDialog.setContentView(R.layout.parmision1);
        permissionDialog.getWindow().setLayout(-1, -2);
        WindowUtils.setWindowColor(0, permissionDialog.getWindow());
        permissionDialog.setCancelable(false);
        permissionDialog.getWindow().setGravity(17);
        if (!isFinishing() && !isDestroyed() && permissionDialog != null && !permissionDialog.isShowing()) {
            permissionDialog.show();
        }
        View findViewById = (LinearLayout) permissionDialog.findViewById(R.id.clickallow);
        View findViewById2 = (ImageView) permissionDialog.findViewById(R.id.closeallow);
        findViewById.setOnClickListener(new PermissionClickListener(this, 3));
        findViewById2.setOnClickListener(new PermissionClickListener(this, 4));
    }

    /**
     * Chooses the permission array by API level, so both arrays must be set before this runs.
     * Results arrive in onRequestPermissionsResult under code 1.
     */
    public final void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT > 32) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_VIDEO")) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES");
            }
            ActivityCompat.requestPermissions(this, this.mediaPermissions, 1);
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE");
        }
        ActivityCompat.requestPermissions(this, this.storagePermissions, 1);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Code 102 is checked on return to see whether the permissions are granted by now. If they
        // are not, they are requested again.
        if (i == 102) {
            if (hasStoragePermission()) {
                requestNotificationPermission();
                Uri data = getIntent().getData();
                if (data != null) {
                    getContentResolver();
                    String fileName = getFileName(this, data);
                    // A Uri whose name cannot be resolved closes the activity instead of showing
                    // an untitled image.
                    if (fileName == null) {
                        finish();
                        return;
                    }
                    File file = new File(fileName);
                    this.title.setText(file.getName());
                    Glide.with(this).load(data).into(this.ic_image);
                    this.back.setOnClickListener(new PermissionClickListener(this, 0));
                    this.share.setOnClickListener(new UriClickListener(this, data, 0));
                }
                if (Build.VERSION.SDK_INT < 32) {
                    requestStoragePermissions();
                }
                return;
            }
            requestStoragePermissions();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "Image_Open_ACT_onBackPressed");
        }
    }

    /**
     * The dialogs are static and would otherwise outlive this activity, so they are dismissed and
     * cleared before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (dialog1 != null) {
            dialog1.dismiss();
            dialog1 = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemePrefs.init(this);
        setContentView(R.layout.activity_image_open_wiith);
        this.back = (ImageView) findViewById(R.id.icBack);
        this.share = (ImageView) findViewById(R.id.share);
        this.ic_image = (ZoomageView) findViewById(R.id.ic_image);
        this.topLayout = (RelativeLayout) findViewById(R.id.topLayout);
        this.topLayout.setVisibility(View.VISIBLE);
        // The status bar height comes from the system "status_bar_height" dimension. If that
        // resource is absent the value stays 0, so no margin is added.
        int dimensionPixelSize = 0;
        //noinspection DiscouragedApi
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            dimensionPixelSize = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.topLayout.getLayoutParams();
        // Pushes the top bar below the status bar.
        layoutParams.topMargin = dimensionPixelSize;
        this.topLayout.setLayoutParams(layoutParams);
        this.title = (TextView) findViewById(R.id.title);
        this.ic_image.setOnSingleClickListener(new CancelCallback(this, 15));
        // These arrays must exist before the permission check below, because
        // requestStoragePermissions reads them when permission is missing.
        String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        this.storagePermissions = storagePermissions;
        String[] mediaPermissions = {"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
        this.mediaPermissions = mediaPermissions;
        // The granted path loads the image at once. The other path waits for
        // onRequestPermissionsResult, and analytics is logged on both.
        if (hasStoragePermission()) {
            FirebaseAnalytics createAnalytics = Photo_Gall_Gallery_App.analytics;
            if (createAnalytics != null) {
                AnalyticsLogger.logEvent(createAnalytics, "Image_Open_ACT_onCreate");
            }
            Uri data = getIntent().getData();
            requestNotificationPermission();
            // With no data Uri the activity stays open with nothing loaded and no button listeners
            // attached.
            if (data != null) {
                getContentResolver();
                String fileName = getFileName(this, data);
                if (fileName == null) {
                    finish();
                    return;
                }
                File file = new File(fileName);
                this.title.setText(file.getName());
                Glide.with(this).load(data).into(this.ic_image);
                this.back.setOnClickListener(new PermissionClickListener(this, 1));
                this.share.setOnClickListener(new UriClickListener(this, data, 1));
                return;
            }
            return;
        }
        requestStoragePermissions();
        FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "Image_Open_ACT_onCreate");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1) {
            // An empty result array, which happens when the request is interrupted, counts as
            // denied. So does any non-granted entry: for example, [0, -1] is denied.
            boolean denied = iArr.length == 0;
            for (int result : iArr) {
                if (result != 0) {
                    denied = true;
                    break;
                }
            }
            if (!denied) {
                // Once the flag is set, a later grant result under code 1 does nothing.
                if (!this.isPermissionStarted) {
                    this.isPermissionStarted = true;
                    requestNotificationPermission();
                    Uri data = getIntent().getData();
                    if (data != null) {
                        getContentResolver();
                        String fileName = getFileName(this, data);
                        if (fileName == null) {
                            finish();
                            return;
                        }
                        File file = new File(fileName);
                        this.title.setText(file.getName());
                        Glide.with(this).load(data).into(this.ic_image);
                        this.back.setOnClickListener(new PermissionClickListener(this, 2));
                        this.share.setOnClickListener(new UriClickListener(this, data, 2));
                    }
                    return;
                }
            } else if (Build.VERSION.SDK_INT > 32) {
                // When a rationale should be shown, the user can still be asked in-app, so the
                // explanation dialog appears. Otherwise the settings dialog is shown.
                if (shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO") || shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                    showPermissionDialog(this);
                } else {
                    showSettingsDialog(this, this);
                }
            } else if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE") || shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                showPermissionDialog(this);
            } else {
                showSettingsDialog(this, this);
            }
        }
        // A missing or denied notification result is requested again only while the system says a
        // rationale should be shown. That stops the request from repeating once the user declines
        // it for good.
        if (i == 101 && (iArr.length <= 0 || iArr[0] != 0)) {
            boolean showRationale = false;
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                showRationale = true;
            }
            if (showRationale) {
                String[] strArr2 = new String[1];
                strArr2[0] = "android.permission.POST_NOTIFICATIONS";
                ActivityCompat.requestPermissions(this, strArr2, 101);
            }
        }
    }
}
