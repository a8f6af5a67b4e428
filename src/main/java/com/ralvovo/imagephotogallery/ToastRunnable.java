/*
 * Runs one of many small deferred tasks selected by taskId, each working on an owner object and a
 * payload stored at construction. The tasks cover billing and purchase callbacks, executor and
 * future plumbing, fragment and view helpers, and gallery work. The gallery work includes saving a
 * memory video, asking for write access to media on newer Android versions, reloading albums and
 * showing toasts or dialogs. Some tasks pass follow-up work to the UI thread: the pager's media
 * lookup posts a taskId 24 instance of this same class with the URIs it found.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.DispatchQueue;

import com.amazon.device.iap.model.RequestId;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Alarm_Broadcast_Receive.Pho_Gall_Alarm_Receive;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
import com.ralvovo.imagephotogallery.premium.PurchaseActivity;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.util.AsyncExecutor;
import kotlin.jvm.functions.Function1;

public final class ToastRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 each have their own case, and any other value
     * reads into a buffer.
     */
    public final int taskId;
    /**
     * Cast in run to the type the chosen branch needs, so owner and payload must match the taskId
     * they were built with.
     */
    public final Object owner;
    public final Object payload;

    public ToastRunnable(int taskId, Object owner, Object payload) {
        this.taskId = taskId;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds taskId 12, which asks the view to bring the rect on screen; the first argument is not
     * stored.
     */
    public ToastRunnable(Object viewRectHelper, View view, Rect rect) {
        this.taskId = 12;
        this.owner = view;
        this.payload = rect;
    }

    private final void handleProductData() {
        ProductDataHandler.OooO00o((ProductDataHandler) this.owner, (RequestId) this.payload);
    }

    private final void handleUserData() {
        UserDataHandler.OooO00o((UserDataHandler) this.owner, (RequestId) this.payload);
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.taskId;
        Object obj = this.owner;
        Object obj2 = this.payload;
        switch (id) {
            case 0:
                handleProductData();
                return;
            case 1:
                handleUserData();
                return;
            case 2:
                androidx.compose.ui.contentcapture.AndroidContentCaptureManager captureManager = (androidx.compose.ui.contentcapture.AndroidContentCaptureManager) obj;
                // The manager handles the translation responses held in the long-keyed sparse
                // array payload.
                captureManager.onVirtualViewTranslationResponses$ui_release(captureManager, (LongSparseArray) obj2);
                return;
            case 3:
                Runnable runnable = (Runnable) obj2;
                SerialExecutor serialExecutor = (SerialExecutor) obj;
                // scheduleNext runs in finally, so the serial executor moves on to its next task
                // even when this one throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            // The executor runs the payload's RunnableEx.
            case 4:
                ((AsyncExecutor) obj).execute((AsyncExecutor.RunnableEx) obj2);
                return;
            case 5:
                BillingWrapper.OooO0OO((BillingResult) obj, (BillingWrapper) obj2);
                return;
            case 6:
                BillingWrapper.OooO0o0((Function1) obj, (PurchasesError) obj2);
                return;
            // Points the back dispatcher at the activity's platform back-invoked dispatcher.
            case 7:
                ((androidx.activity.OnBackPressedDispatcher) obj2).setOnBackInvokedDispatcher(((androidx.activity.ComponentActivity) obj).getOnBackInvokedDispatcher());
                return;
            case 8:
                LazySupplier lazySupplier = (LazySupplier) obj;
                LazyProvider provider = (LazyProvider) obj2;
                // The sentinel marks an unset value, so a second call throws before any state
                // changes.
                if (lazySupplier.value != LazySupplier.sentinel) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                TreeUpdateListener listener;
                // The callbacks are taken and cleared and the provider is stored under the lock,
                // and the listener is then called outside it.
                synchronized (lazySupplier) {
                    listener = lazySupplier.callbacks;
                    lazySupplier.callbacks = null;
                    lazySupplier.value = provider;
                }
                listener.onTreeUpdated(provider);
                return;
            case 9:
                LazySetProvider lazySetProvider = (LazySetProvider) obj;
                LazyProvider provider2 = (LazyProvider) obj2;
                synchronized (lazySetProvider) {
                    // Until the set is resolved, providers are queued; after that, each provider's
                    // value is added right away.
                    if (lazySetProvider.resolvedSet == null) {
                        lazySetProvider.pendingProviders.add(provider2);
                    } else {
                        lazySetProvider.resolvedSet.add(provider2.get());
                    }
                }
                return;
            // Records the key with Boolean.FALSE in the map, replacing any earlier value.
            case 10:
                Boolean bool = Boolean.FALSE;
                ((Map) obj).put((String) obj2, bool);
                return;
            case 11:
                NamedThreadFactory2 namedThreadFactory = (NamedThreadFactory2) obj;
                // The priority and the optional StrictMode policy apply to the current thread
                // before the wrapped runnable runs on that same thread.
                android.os.Process.setThreadPriority(namedThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) obj2).run();
                return;
            case 12:
                // The view asks its parents to scroll the rect into view at once.
                ((View) obj).requestRectangleOnScreen((Rect) obj2, false);
                return;
            case 13:
                androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo transitionInfo = (androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo) obj;
                androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) obj2;
                // Marks the transition's operation complete.
                transitionInfo.getOperation().complete$fragment_release();
                if (Log.isLoggable("FragmentManager", 2)) {
                    operation.toString();
                    return;
                }
                return;
            case 14:
                Callable callable = (Callable) obj;
                androidx.concurrent.futures.ResolvableFuture task = (androidx.concurrent.futures.ResolvableFuture) ((CancelCallback) obj2).value;
                // The future receives the callable's result, or the exception when call throws.
                try {
                    task.set(callable.call());
                    return;
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
            // The queue dispatches the runnable using the main dispatcher's immediate variant.
            case 15:
                ((DispatchQueue) obj).dispatchAndEnqueue(kotlinx.coroutines.Dispatchers.getMain().getImmediate(), (Runnable) obj2);
                return;
            case 16:
                Dispatcher.OooO00o((Runnable) obj, (Dispatcher) obj2);
                return;
            case 17:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                Object galleryWrapper = FirebaseMessaging.OooOO0O;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                try {
                    // The task completes with the messaging call's result, or fails with whatever
                    // exception that call throws.
                    taskCompletionSource.setResult(firebaseMessaging.OooO00o());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 18:
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) obj2;
                Callable resultSource = (Callable) obj;
                try {
                    // Same completion pattern with a plain callable: its result or its exception
                    // settles the task.
                    taskCompletionSource2.setResult(resultSource.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource2.setException(e);
                    return;
                }
            // Reports the job as done without asking for a reschedule.
            case 19:
                ((JobInfoSchedulerService) obj).jobFinished((JobParameters) obj2, false);
                return;
            case 20:
                String savePath = (String) obj2;
                String memoryTag = MemorySaveActivity.savedTitle;
                MemorySaveActivity memorySaveActivity = (MemorySaveActivity) obj;
                try {
                    // Encodes the activity's image URIs into a video; a MemorySaveTask with 0
                    // follows on success and one with 1 on failure, both on the UI thread.
                    GalleryMediaUtils.encodeImagesToVideo(memorySaveActivity, memorySaveActivity.imageUris, savePath, memorySaveActivity.videoPath);
                    memorySaveActivity.runOnUiThread(new MemorySaveTask(memorySaveActivity, 0));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    memorySaveActivity.runOnUiThread(new MemorySaveTask(memorySaveActivity, 1));
                    return;
                }
            case 21:
                PhotoDetailAlbumActivity photoDetailAlbumActivity = (PhotoDetailAlbumActivity) obj;
                // The loading dialog is dismissed only while the activity is alive and the dialog
                // is showing, and a bad window token during dismissal is caught.
                if (!photoDetailAlbumActivity.isFinishing() && !photoDetailAlbumActivity.isDestroyed()) {
                    Dialog dialogPhoDelete = photoDetailAlbumActivity.loadingDialog;
                    if (dialogPhoDelete != null && dialogPhoDelete.isShowing()) {
                        try {
                            photoDetailAlbumActivity.loadingDialog.dismiss();
                        } catch (WindowManager.BadTokenException e) {
                            boolean splashFlag = Splash_Activity_Pho.splashFirstLaunch;
                            e.getMessage();
                        }
                    }
                }
                // On API 30 and later, a non-empty URI list opens the system prompt to allow
                // changes to those items, answered under request code 1005; earlier versions and
                // empty lists do nothing more.
                if (Build.VERSION.SDK_INT >= 30) {
                    ArrayList<Uri> urisToModifyList = (ArrayList) obj2;
                    if (!urisToModifyList.isEmpty()) {
                        // createWriteRequest builds a PendingIntent for the user consent prompt
                        // over the given URIs.
                        PendingIntent editPendingIntent = MediaStore.createWriteRequest(photoDetailAlbumActivity.getContentResolver(), urisToModifyList);
                        try {
                            photoDetailAlbumActivity.startIntentSenderForResult(editPendingIntent.getIntentSender(), 1005, null, 0, 0, 0);
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 22:
                int pickerMode = Pho_Gall_ACT_Detail_Alb_Picker.ACTION_NONE;
                Pho_Gall_ACT_Detail_Alb_Picker photoGallActDetailAlbPicker = (Pho_Gall_ACT_Detail_Alb_Picker) obj;
                // Same dismissal guard as the album detail task, with a bad token ignored
                // silently.
                if (!photoGallActDetailAlbPicker.isFinishing() && !photoGallActDetailAlbPicker.isDestroyed()) {
                    Dialog dialogPhoMLoading = photoGallActDetailAlbPicker.loadingDialog;
                    if (dialogPhoMLoading != null && dialogPhoMLoading.isShowing()) {
                        try {
                            photoGallActDetailAlbPicker.loadingDialog.dismiss();
                        } catch (WindowManager.BadTokenException ignored) {
                        }
                    }
                }
                // Same write-access request, answered under request code 1050.
                if (Build.VERSION.SDK_INT >= 30) {
                    ArrayList<Uri> pickerUris = (ArrayList) obj2;
                    if (!pickerUris.isEmpty()) {
                        PendingIntent pickerPendingIntent = MediaStore.createWriteRequest(photoGallActDetailAlbPicker.getContentResolver(), pickerUris);
                        try {
                            photoGallActDetailAlbPicker.startIntentSenderForResult(pickerPendingIntent.getIntentSender(), 1050, null, 0, 0, 0);
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 23:
                MediaItem2 media = (MediaItem2) obj2;
                String pagerTag = Pho_Gall_ACT_Img_Pager.pendingAction;
                Pho_Gall_ACT_Img_Pager photoGallActImgPager = (Pho_Gall_ACT_Img_Pager) obj;
                ArrayList uriList = new ArrayList();
                String filePath = media.description;
                Cursor cursor = null;
                Uri photoUri = null;
                try {
                    // Only the _id column is read.
                    String[] projection = {"_id"};
                    String[] selectionArgs = {filePath};
                    // Paths the pager takes for videos (any letter case) are looked up in the video
                    // collection. Every other path uses the images collection.
                    Uri contentUri = Pho_Gall_ACT_Img_Pager.isVideoFile(filePath) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // Finds rows whose _data column equals the file path, and only the first match
                    // is used.
                    cursor = photoGallActImgPager.getContentResolver().query(contentUri, projection, "_data=?", selectionArgs, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        // An _id of 42 yields the collection URI with /42 appended.
                        photoUri = Uri.withAppendedPath(contentUri, String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("_id"))));
                    }
                } finally {
                    // The cursor is closed even when the query or read throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (photoUri != null) {
                    uriList.add(photoUri);
                }
                // Passes the list, which is empty when no row matched, to taskId 24 on the UI
                // thread.
                photoGallActImgPager.runOnUiThread(new ToastRunnable(24, photoGallActImgPager, uriList));
                return;
            case 24:
                ArrayList<Uri> pagerUris = (ArrayList) obj2;
                String pagerTag2 = Pho_Gall_ACT_Img_Pager.pendingAction;
                Pho_Gall_ACT_Img_Pager photoGallActImgPager2 = (Pho_Gall_ACT_Img_Pager) obj;
                // On API 30 and later, a non-empty list triggers the write request under code
                // 1010.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!pagerUris.isEmpty()) {
                        PendingIntent pickerImageActEditPendingIntent = MediaStore.createWriteRequest(photoGallActImgPager2.getContentResolver(), pagerUris);
                        try {
                            photoGallActImgPager2.startIntentSenderForResult(pickerImageActEditPendingIntent.getIntentSender(), 1010, null, 0, 0, 0);
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 25:
                String pagerTag3 = Pho_Gall_ACT_Img_Pager.pendingAction;
                TextView titleView = BaseImagePagerActivity.titleText;
                BaseImagePagerActivity onImageChangeListener = (Pho_Gall_ACT_Img_Pager) obj;
                // The title is set only when the shared title view exists, but the event is posted
                // either way.
                if (titleView != null) {
                    titleView.setText(((File) obj2).getName());
                }
                AlbumChangedEvent event = new AlbumChangedEvent();
                event.album = onImageChangeListener.currentAlbum;
                // Posts the activity's current album on the default event bus.
                EventBus.getDefault().post(event);
                return;
            case 26:
                Context context = (Context) obj;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) obj2;
                int alarmCode = Pho_Gall_Alarm_Receive.alarmCode;
                try {
                    // finish runs in finally, so the pending broadcast is released even if album
                    // loading throws.
                    Albums_Activity_Pho.loadAlbums(context.getApplicationContext());
                    return;
                } finally {
                    pendingResult.finish();
                }
            case 27:
                // Shows the payload string as a short toast over the activity.
                Toast.makeText((Activity) obj, (String) obj2, Toast.LENGTH_SHORT).show();
                return;
            case 28:
                Map existingPurchases = (Map) obj;
                PurchaseActivity purchaseActivity = (PurchaseActivity) obj2;
                // A null or empty purchase map takes the nothing-to-restore path and returns from
                // there.
                if (existingPurchases == null || existingPurchases.isEmpty()) {
                    boolean splashFlag2 = Splash_Activity_Pho.splashFirstLaunch;
                    AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "PurchaseAct_NothingToRestore");
                    int defaultValue = PurchaseActivity.DEFAULT_VALUE;
                    PurchaseDialogController dialogShowNoPurchase = purchaseActivity.getViewModel();
                    FirebaseAnalytics firebaseEvents = Photo_Gall_Gallery_App.analytics;
                    // The dialog event is logged only when analytics is set.
                    if (firebaseEvents != null) {
                        AnalyticsLogger.logEvent(firebaseEvents, "dlg_show_NothingToRestore");
                    }
                    Dialog dialog4 = dialogShowNoPurchase.getDialog();
                    // Neither back nor an outside touch cancels the dialog, so only its two
                    // buttons, both of which dismiss it, can close it.
                    dialog4.setCancelable(false);
                    dialog4.setCanceledOnTouchOutside(false);
                    PurchaseDialogBinding binding4 = dialogShowNoPurchase.getBinding();
                    // The banner, positive button and close icon are made visible before their
                    // texts and image are filled in.
                    binding4.banner.setVisibility(View.VISIBLE);
                    binding4.positiveLayout.setVisibility(View.VISIBLE);
                    binding4.dialogClose.setVisibility(View.VISIBLE);
                    Context purchaseNoPurchaseAct = dialogShowNoPurchase.activity;
                    String string = purchaseNoPurchaseAct.getString(R.string.no_purchase);
                    TextView textView = binding4.title1;
                    textView.setText(string);
                    String string2 = purchaseNoPurchaseAct.getString(R.string.no_purchase_text);
                    binding4.title2.setText(string2);
                    binding4.banner.setImageResource(R.drawable.ic_no_purchases);
                    String string3 = purchaseNoPurchaseAct.getString(R.string.photo_gel_fg_str_cancle);
                    binding4.positiveText.setText(string3);
                    binding4.positiveLayout.setOnClickListener(v -> dialogShowNoPurchase.dismissDialog());
                    binding4.dialogClose.setOnClickListener(v -> dialogShowNoPurchase.dismissDialog());
                    dialogShowNoPurchase.showDialog();
                    return;
                }
                boolean splashFlag3 = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "PurchaseAct_RestoreSuccess");
                // Any existing purchase counts as restored: the view model shows the "Restore"
                // success dialog, whose button runs the restore action.
                purchaseActivity.setFirstLoad(true);
                purchaseActivity.getViewModel().showPurchaseSuccessDialog(new PurchaseActionRunnable(purchaseActivity, 2), "Restore");
                return;
            default:
                // Reads up to the buffer's length into it, and an IOException is rethrown
                // unchecked because run cannot throw checked exceptions.
                byte[] readAheadBuffer = (byte[]) obj2;
                try {
                    ((ReadAheadInputStream) obj).read(readAheadBuffer, 0, readAheadBuffer.length);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return;
        }
    }

}
