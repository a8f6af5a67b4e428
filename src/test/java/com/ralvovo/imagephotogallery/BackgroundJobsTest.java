package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.job.*;
import android.content.*;
import android.database.*;
import android.net.*;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.*;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.Alarm_Broadcast_Receive.Pho_Gall_Alarm_Receive;
import com.ralvovo.imagephotogallery.Photo_Gallery_Img_Service.Pho_Gall_Images_Cont_Service;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Jobs without a screen: media observer, daily alarm, remote settings, more-apps list. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    static final List<Object[]> ROWS = new CopyOnWriteArrayList<>();
    /** The uris of the last consent request (delete, trash or write), waiting for the user's answer. */
    static final List<Uri> ASKED = new CopyOnWriteArrayList<>();

    /**
     * The device's media store: image rows {_id, _data, bucket id, bucket name}; a selection's
     * arguments match a row's id, path or bucket. Name, size and dates come from the file.
     */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] cols, String sel, String[] args, String o) {
            MatrixCursor cursor = new MatrixCursor(cols);
            // A row may go on with datetaken, latitude, longitude, width and height; .mp4 rows are videos.
            for (Object[] r : uri.getPath().contains("images") || uri.getPath().contains("video") ? ROWS : List.<Object[]>of()) {
                File f = new File((String) r[1]);
                if (((String) r[1]).endsWith(".mp4") != uri.getPath().contains("video")) {
                    continue;
                }
                if (args == null || !Collections.disjoint(Arrays.asList(args), List.of(String.valueOf(r[0]), r[1], String.valueOf(r[2]), r[3]))) {
                    cursor.newRow().add("_id", r[0]).add("_data", r[1]).add("bucket_id", r[2])
                            .add("bucket_display_name", r[3]).add("_display_name", f.getName())
                            .add("_size", f.length()).add("date_modified", f.lastModified() / 1000)
                            .add("datetaken", r.length > 4 ? r[4] : dateTaken(f)).add("mime_type", ((String) r[1]).endsWith(".mp4") ? "video/mp4" : "image/jpeg")
                            .add("latitude", r.length > 5 ? r[5] : null).add("longitude", r.length > 6 ? r[6] : null)
                            .add("width", r.length > 7 ? r[7] : null).add("height", r.length > 8 ? r[8] : null);
                }
            }
            return cursor;
        }

        /**
         * The camera's date (EXIF) in ms, else the file's date. One parse at a time: ExifInterface
         * parses dates with a shared static SimpleDateFormat, and loaders query from several threads.
         */
        static synchronized long dateTaken(File f) {
            try {
                Long taken = new ExifInterface(f).getDateTimeOriginal();
                return taken != null ? taken : f.lastModified();
            } catch (IOException e) {
                return f.lastModified();
            }
        }

        /** Deleting the row of the uri (when the selection names it) deletes its file. */
        @Override
        public int delete(Uri u, String s, String[] a) {
            String id = u.getLastPathSegment();
            for (Object[] r : ROWS) {
                if (String.valueOf(r[0]).equals(id) && (a == null || Arrays.asList(a).contains(id))) {
                    ROWS.remove(r);
                    return new File((String) r[1]).delete() ? 1 : 0;
                }
            }
            return 0;
        }

        /** MediaStore.createDeleteRequest and the like: the uris wait in ASKED for the user's consent. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ASKED.clear();
            ClipData clip = extras.getParcelable("clip_data");
            for (int i = 0; i < clip.getItemCount(); i++) {
                ASKED.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri u) { return null; }
        /** A new row (a restore or copy): its file is made at the row's relative path in the storage root. */
        @Override
        public Uri insert(Uri u, ContentValues v) {
            String folder = v.getAsString("relative_path");
            if (folder == null) return null;
            File file = new File(android.os.Environment.getExternalStorageDirectory(), folder + v.getAsString("_display_name"));
            file.getParentFile().mkdirs();
            long id = 1 + ROWS.stream().mapToLong(r -> ((Number) r[0]).longValue()).max().orElse(0);
            ROWS.add(new Object[]{id, file.getPath(), (long) folder.replaceAll("/$", "").hashCode(), file.getParentFile().getName()});
            return ContentUris.withAppendedId(u, id);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
            for (Object[] r : ROWS) {
                if (u.getLastPathSegment().equals(String.valueOf(r[0]))) {
                    return ParcelFileDescriptor.open(new File((String) r[1]), ParcelFileDescriptor.parseMode(mode));
                }
            }
            throw new java.io.FileNotFoundException(u.toString());
        }
        /** A new display name renames the row's file, as the device's media store does. */
        @Override
        public int update(Uri u, ContentValues v, String s, String[] a) {
            String name = v.getAsString("_display_name");
            for (Object[] r : ROWS) {
                File file = new File((String) r[1]), renamed = new File(file.getParent(), name == null ? file.getName() : name);
                if (u.getLastPathSegment().equals(String.valueOf(r[0])) && file.renameTo(renamed)) {
                    r[1] = renamed.getPath();
                    return 1;
                }
            }
            return 0;
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static boolean waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    static boolean shows(Albums_Activity_Pho albums, String name) {
        return albums.albumAdapter.items.stream().anyMatch(a -> name.equals(((ParcelableItemList) a).name));
    }

    /** The albums screen showing Camera; then a photo lands in a new folder, Trips. */
    static Albums_Activity_Pho albumsThenNewFolder() {
        ROWS.clear();
        ROWS.add(new Object[]{11L, "/sdcard/DCIM/Camera/a.jpg", 10L, "Camera"});
        Robolectric.setupContentProvider(Media.class, "media");
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        Albums_Activity_Pho albums = open(Albums_Activity_Pho.class, new Intent(app(), Albums_Activity_Pho.class));
        assertTrue(waitFor(() -> shows(albums, "Camera") && !shows(albums, "Trips")));
        ROWS.add(new Object[]{13L, "/sdcard/Pictures/Trips/c.jpg", 20L, "Trips"});
        return albums;
    }

    @Before
    @After
    public void reset() {
        MainScreensTest.closeAll();
        ConfigFetcher.configUrl = "http://127.0.0.1:8089/remote-config";
        Glob_Gallery.all_app_url = Glob_Gallery.google_interstitial = "";
        ConfigManager_Gallery.lorded_remot = false;
    }

    @Test
    public void mediaChangeJobReloadsTheAlbumsAndReschedules() throws Exception {
        Albums_Activity_Pho albums = albumsThenNewFolder();
        JobScheduler scheduler = albums.getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(1000);
        // the albums screen scheduled the job on the service the manifest declares
        assertEquals("android.permission.BIND_JOB_SERVICE",
                albums.getPackageManager().getServiceInfo(job.getService(), 0).permission);
        scheduler.cancelAll();

        Pho_Gall_Images_Cont_Service service = Robolectric.buildService(Pho_Gall_Images_Cont_Service.class).create().get();
        Uri[] changed = {Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "13")};
        service.onStartJob(new JobParameters(null, null, 1000, null, null, null, 0, false, false, false,
                changed, new String[]{"media"}, null));
        assertTrue(waitFor(() -> shows(albums, "Trips")));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertEquals(job.getService(), scheduler.getPendingJob(1000).getService());
    }

    @Test
    public void dailyAlarmReloadsTheAlbums() {
        AbstractMapper.instance = null; // a fresh process start makes the alarm anew
        ((Photo_Gall_Gallery_App) app()).onCreate();
        AlarmManager alarms = app().getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(86_400_000L, alarm.getIntervalMs());
        assertEquals(Pho_Gall_Alarm_Receive.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Albums_Activity_Pho albums = albumsThenNewFolder();
        shadowOf(alarms).fireAlarm(alarm);
        assertTrue(waitFor(() -> shows(albums, "Trips")));
    }

    static void serve(HttpServer server, String path, String body, List<String> asked) {
        server.createContext(path, exchange -> {
            asked.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
    }

    /** The start screen, online, asking the settings server at url. */
    static StartActivity start(String url) {
        ConfigFetcher.configUrl = url;
        ConnectivityManager net = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), caps);
        return open(StartActivity.class, new Intent(app(), StartActivity.class));
    }

    @Test
    public void remoteSettingsReachTheAppAndNameTheMoreAppsServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        List<String> asked = new CopyOnWriteArrayList<>();
        serve(server, "/remote-config", "{'entries':{'google_interstitial':'inter-7','more_app_url':'"
                + base + "/','more_app_ac_name':'dev1'}}", asked);
        serve(server, "/apps", "{\"data\":[{\"appName\":\"Notes\"}]}", asked);
        server.start();
        try {
            start(base + "/remote-config");
            assertTrue(waitFor(() -> ConfigManager_Gallery.lorded_remot));
            assertEquals("inter-7", Glob_Gallery.google_interstitial);
            // the next splash asks the "more apps" server the settings named
            open(Splash_Activity_Pho.class, new Intent(app(), Splash_Activity_Pho.class));
            assertTrue(waitFor(() -> !ConfigManager_Gallery.allapp_list_gallery.isEmpty()));
            assertEquals("Notes", ConfigManager_Gallery.allapp_list_gallery.get(0).getAppName());
            assertEquals(List.of("/remote-config", "/apps?ac_name=dev1"), asked);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withNoSettingsServerTheDefaultsStay() throws Exception {
        ServerSocket free = new ServerSocket(0);
        free.close();
        StartActivity screen = start("http://127.0.0.1:" + free.getLocalPort() + "/remote-config");
        assertSame(screen, ConfigManager_Gallery.context_galler);
        // the failed fetch stops the settings timer and leaves the values as they were; the main
        // looper's clock stays put, so only the fetch can stop it
        assertTrue(MainScreensTest.waitFor(() -> !ConfigManager_Gallery.running_gallery));
        assertTrue(ConfigManager_Gallery.seconds_gallery < 120); // stopped by the fetch, not the timer
        assertEquals("", Glob_Gallery.google_interstitial);
        assertFalse(ConfigManager_Gallery.lorded_remot);
    }
}
