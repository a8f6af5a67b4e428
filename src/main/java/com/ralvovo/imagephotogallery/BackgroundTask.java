/*
 * Packs one of nine unrelated background jobs into a single Callable: each task holds an opaque
 * payload and an integer selector, and call() picks the job by selector and casts the payload to
 * the type that job expects. The creator must pair selector and payload correctly, because a
 * mismatch fails with a ClassCastException only when call() runs, not at construction. Selectors 0
 * to 7 map to fixed jobs, and any other value falls through to the panel capture. Results range
 * from a bitmap or list to a JSON object or null, and callers cast the returned Object back
 * themselves.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import com.airbnb.lottie.LottieCompositionFactory;
import com.canhub.cropper.CropImageView;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsFileMarker;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.network.HttpResponse;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsSpiCall;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsRequest;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw Callable, so call() returns Object and each caller must know which result type its selector
 * produces.
 */
public final class BackgroundTask implements Callable {

    /**
     * Values 0 to 7 pick a specific job; anything else, including negatives, runs
     * captureHolderArea.
     */
    public final int selector;
    /**
     * Input for the chosen job, cast to a different type per selector; its type is checked only
     * when call() runs.
     */
    public final Object payload;

    public BackgroundTask(Object payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.selector) {
            case 0:
                return readCachedSource();
            case 1:
                return consumeMarkerFile();
            case 2:
                return cropImage();
            case 3:
                return createReplyProxy();
            case 4:
                return parseAnimation();
            case 5:
                return loadRemoteConfig();
            case 6:
                return fetchSettings();
            case 7:
                return loadStickers();
            default:
                return captureHolderArea();
        }
    }

    private JavaScriptReplyProxyImpl createReplyProxy() {
        return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.payload);
    }

    /**
     * A null cache key keeps the parsed composition out of Lottie's composition cache, so repeated
     * calls parse the stream again.
     */
    private Object parseAnimation() throws Exception {
        return LottieCompositionFactory.fromJsonInputStreamSync((ByteArrayInputStream) this.payload, null);
    }

    private Object loadRemoteConfig() throws Exception {
        return ((RemoteConfigComponent) this.payload).load();
    }

    /**
     * Reaches the settings controller, its request and its client through the AlbumCache payload,
     * performs a synchronous GET, and yields the parsed JSON or null on any failure.
     */
    private JSONObject fetchSettings() {
        AlbumCache albumCache = (AlbumCache) this.payload;
        SettingsController animatorHolder2 = (SettingsController) albumCache.context;
        SettingsRequest settingsRequest = (SettingsRequest) animatorHolder2.requestData;
        DefaultSettingsSpiCall settingsClient = (DefaultSettingsSpiCall) animatorHolder2.client;
        CrashlyticsWorkers.checkBlockingThread();
        JSONObject object = null;
        String body;
        try {
            HashMap params = DefaultSettingsSpiCall.buildQueryParams(settingsRequest);
            HttpGetRequest request = new HttpGetRequest(params, settingsClient.url);
            HashMap headers = (HashMap) request.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/20.0.3");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
            DefaultSettingsSpiCall.applyHeaders(request, settingsRequest);
            params.toString();
            HttpResponse response = request.execute();
            int code = response.code;
            // Only status codes 200 to 203 count as success; 204, redirects and error codes all
            // return null without reading the body.
            if (code != 200 && code != 201 && code != 202 && code != 203) {
                return object;
            }
            body = response.body;
        } catch (IOException e) {
            return object;
        }
        try {
            // A non-JSON body leaves object null, so null means either a failed request or an
            // unusable response.
            object = new JSONObject(body);
        } catch (Exception e) {
            // an unparseable body yields no settings
        }
        return object;
    }

    /**
     * Builds a new list on each call with 29 entries labelled Sticker 1 to Sticker 29; the first
     * 20 use sticker_N drawables and the last nine use type-named ones.
     */
    private List loadStickers() {
        // Sticker names with their drawable resources
        ArrayList<ResourceHolder> stickerList = new ArrayList();

        stickerList.add(new ResourceHolder("Sticker 1", R.drawable.sticker_1));
        stickerList.add(new ResourceHolder("Sticker 2", R.drawable.sticker_2));
        stickerList.add(new ResourceHolder("Sticker 3", R.drawable.sticker_3));
        stickerList.add(new ResourceHolder("Sticker 4", R.drawable.sticker_4));
        stickerList.add(new ResourceHolder("Sticker 5", R.drawable.sticker_5));
        stickerList.add(new ResourceHolder("Sticker 6", R.drawable.sticker_6));
        stickerList.add(new ResourceHolder("Sticker 7", R.drawable.sticker_7));
        stickerList.add(new ResourceHolder("Sticker 8", R.drawable.sticker_8));
        stickerList.add(new ResourceHolder("Sticker 9", R.drawable.sticker_9));
        stickerList.add(new ResourceHolder("Sticker 10", R.drawable.sticker_10));
        stickerList.add(new ResourceHolder("Sticker 11", R.drawable.sticker_11));
        stickerList.add(new ResourceHolder("Sticker 12", R.drawable.sticker_12));
        stickerList.add(new ResourceHolder("Sticker 13", R.drawable.sticker_13));
        stickerList.add(new ResourceHolder("Sticker 14", R.drawable.sticker_14));
        stickerList.add(new ResourceHolder("Sticker 15", R.drawable.sticker_15));
        stickerList.add(new ResourceHolder("Sticker 16", R.drawable.sticker_16));
        stickerList.add(new ResourceHolder("Sticker 17", R.drawable.sticker_17));
        stickerList.add(new ResourceHolder("Sticker 18", R.drawable.sticker_18));
        stickerList.add(new ResourceHolder("Sticker 19", R.drawable.sticker_19));
        stickerList.add(new ResourceHolder("Sticker 20", R.drawable.sticker_20));
        stickerList.add(new ResourceHolder("Sticker 21", R.drawable.type1_4));
        stickerList.add(new ResourceHolder("Sticker 22", R.drawable.type2_1));
        stickerList.add(new ResourceHolder("Sticker 23", R.drawable.type2_2));
        stickerList.add(new ResourceHolder("Sticker 24", R.drawable.type2_3));
        stickerList.add(new ResourceHolder("Sticker 25", R.drawable.type2_4));
        stickerList.add(new ResourceHolder("Sticker 26", R.drawable.type2_5));
        stickerList.add(new ResourceHolder("Sticker 27", R.drawable.type4_4));
        stickerList.add(new ResourceHolder("Sticker 28", R.drawable.type4_5));
        stickerList.add(new ResourceHolder("Sticker 29", R.drawable.type5_2));

        return stickerList;
    }

    // Snapshots the panel and cuts out the holder image's area around the panel centre.
    private Bitmap captureHolderArea() {
        // The payload must be a StickerFragment; a missing panel or one not yet measured gives
        // null.
        StickerFragment fragment = (StickerFragment) this.payload;
        View view = fragment.stickerPanel;

        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            // The snapshot is ARGB_8888 at the panel's current size and shows the view as it is
            // laid out now.
            Bitmap snapshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(snapshot));
            int centerY = fragment.stickerPanel.getHeight() / 2;
            int centerX = fragment.stickerPanel.getWidth() / 2;
            int holderHeight = fragment.stickerPanel.getBitmapHolderImageView().getHeight();
            int holderWidth = fragment.stickerPanel.getBitmapHolderImageView().getWidth();
            // Example: a 1080x1920 panel with an 800x600 holder gives centre 540,960, left 140,
            // top 660 and a full 800x600 crop. A holder wider than the panel clamps left to 0 and
            // cropWidth to the panel width, so the crop never leaves the snapshot.
            int left = Math.max(0, centerX - (holderWidth / 2));
            int top = Math.max(0, centerY - (holderHeight / 2));
            int cropWidth = Math.min(holderWidth, snapshot.getWidth() - left);
            int cropHeight = Math.min(holderHeight, snapshot.getHeight() - top);
            // Guards against a zero-size holder, which Bitmap.createBitmap rejects with an
            // exception.
            if (cropWidth > 0 && cropHeight > 0) {
                return Bitmap.createBitmap(snapshot, left, top, cropWidth, cropHeight);
            }
        }

        return null;
    }

    /**
     * Returns true and deletes the marker file when it exists; otherwise returns true only if the
     * first name in the persistence's sorted set has data according to controller.checker, and
     * false when that set is empty.
     */
    private boolean consumeMarkerFile() {
        CrashlyticsController controller = ((CrashlyticsCore) this.payload).controller;
        CrashlyticsWorkers.checkBackgroundThread();
        CrashlyticsFileMarker handlerProvider = controller.marker;
        String fileName = (String) handlerProvider.fileName;
        FileStore fileStore = handlerProvider.fileStore;
        // The lookup uses the same directory and name as the delete below, so an existing marker
        // is consumed by the first call and later calls take the other branch.
        boolean exists = new File(fileStore.directory, fileName).exists();
        boolean result = true;
        if (!exists) {
            NavigableSet names = ((CrashlyticsReportPersistence) controller.storage.fileNames).sortedNames();
            String first;
            if (!names.isEmpty()) {
                first = (String) names.first();
            } else {
                first = null;
            }
            if (first == null || !controller.checker.hasDataFor(first)) {
                result = false;
            }
        } else {
            String markerName = (String) handlerProvider.fileName;
            new File(fileStore.directory, markerName).delete();
        }
        return result;
    }

    private Bitmap cropImage() {
        // A fragment whose crop view is null yields null rather than throwing.
        CropImageView cropImageView = ((CropFragment) this.payload).cropView;
        return cropImageView != null ?
            cropImageView.getCroppedImage() :
            null;
    }

    /**
     * Holds the ContextCache lock for the whole read, so it cannot interleave with other code
     * synchronized on the same object.
     */
    private ConfigContainer readCachedSource() throws IOException {
        ContextCache contextCache = (ContextCache) this.payload;
        synchronized (contextCache) {
            FileInputStream stream = null;
            try {
                try {
                    stream = contextCache.context.openFileInput(contextCache.cacheKey);
                    // The buffer is sized from available(), and its bytes are decoded as UTF-8
                    // JSON and copied into a ConfigContainer.
                    int available = stream.available();
                    byte[] bytes = new byte[available];
                    stream.read(bytes, 0, available);
                    ConfigContainer pageSource = ConfigContainer.copyOf(new JSONObject(new String(bytes, "UTF-8")));
                    stream.close();

                    return pageSource;
                } catch (JSONException | FileNotFoundException e) {
                    // A missing cache file or malformed JSON means no cached config and returns
                    // null.
                    if (stream != null) {
                        stream.close();
                    }
                    return null;
                }
            } catch (Throwable th) {
                // Any other failure, including an IOException from reading, still closes the
                // stream before propagating.
                if (stream != null) {
                    stream.close();
                }
                throw th;
            }
        }
    }
}
