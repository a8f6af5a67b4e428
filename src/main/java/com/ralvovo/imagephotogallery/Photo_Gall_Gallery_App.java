/*
 * Sets up the app process when Android creates the Application: it publishes itself and the
 * analytics instance in static fields, then lazily creates shared singletons such as settings,
 * fonts, the media database, storage keys and the image loader. The order matters, since later
 * steps read earlier ones; the font setup reads FontRegistry, and the image-loader setup reads the
 * display size. Theme mode, the optional daily reminder alarm and the image cache sizes come from
 * stored preferences and device properties. Purchase state flows from the purchases SDK through
 * onCustomerInfoUpdated into purchaseLiveData, shared preferences and PurchaseStore, and the last
 * stored flag is the fallback when the first fetch fails.
 */
package com.ralvovo.imagephotogallery;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.Adds.TaichiManager;
import com.ralvovo.imagephotogallery.Alarm_Broadcast_Receive.Pho_Gall_Alarm_Receive;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class Photo_Gall_Gallery_App extends Application {
    /**
     * Holds the same AppState singleton as AppState.instance, copied in onCreate.
     */
    public static AppState preferenceStore;
    /**
     * Set to this in onCreate, as is instance; both stay null until then.
     */
    public static Photo_Gall_Gallery_App applicationInstance;
    public static FirebaseAnalytics analytics;
    public static Photo_Gall_Gallery_App instance;
    /**
     * Starts as null and then receives true or false, either from onCustomerInfoUpdated or from
     * the stored flag when the first customer-info request throws.
     */
    public final MutableLiveData purchaseLiveData = new MutableLiveData<>(null);

    public static boolean initialized;

    /**
     * Returns the map of active entitlements, or null when it is empty or when any step throws,
     * for example on a null customerInfo, so callers only need a null check.
     */
    public static Map getActiveEntitlements(CustomerInfo customerInfo) {
        try {
            Map<String, EntitlementInfo> activeEntitlements = customerInfo.getEntitlements().getActive();
            activeEntitlements.size();
            return activeEntitlements.isEmpty() ? null : activeEntitlements;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * The purchased flag is true only when at least one entitlement is active. It is posted to
     * observers, stored under IS_PURCHASED, and the full CustomerInfo goes to PurchaseStore. An
     * exception at any step skips the steps after it and is swallowed.
     */
    public final void onCustomerInfoUpdated(CustomerInfo customerInfo) {
        try {
            Map activeEntitlements = getActiveEntitlements(customerInfo);
            boolean isPurchased = false;
            if (activeEntitlements != null && !activeEntitlements.isEmpty()) {
                isPurchased = true;
            }
            purchaseLiveData.postValue(isPurchased);
            NetworkUtils networkUtils = NetworkUtils.getInstance(instance);
            ((SharedPreferences) networkUtils.target).edit().putBoolean("IS_PURCHASED", isPurchased).apply();
            // Creates the PurchaseStore singleton on first use; this is not synchronized, so it
            // relies on the callback thread being the only creator.
            if (PurchaseStore.instance == null) {
                PurchaseStore.instance = new PurchaseStore();
            }
            PurchaseStore purchaseStore = PurchaseStore.instance;
            Preconditions2.checkNotNull(purchaseStore);
            ((MutableLiveData) purchaseStore.purchaseLiveData.getValue()).postValue(customerInfo);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (AppState.instance == null) {
            AppState.instance = new AppState(this);
        }
        preferenceStore = AppState.instance;
        analytics = FirebaseAnalytics.getInstance(this);
        instance = this;
        applicationInstance = this;
        Glob_Gallery.init(this);
        TaichiManager.init(this);
        new Handler(Looper.getMainLooper()).post(new StartupTask(this, 0));
        try {
            AppSettings2.init(this);
            SharedPreferences preferences = AppSettings2.prefs;
            if (preferences != null) {
                // A missing preference yields 2; the value is kept only when AppSettings2.prefs
                // exists.
                AppSettings2.themeMode = preferences.getInt("Theme_80", 2);
            }
            int i = AppSettings2.themeMode;
            // Stored 1 maps to MODE_NIGHT_YES (2), 0 to MODE_NIGHT_NO (1), and anything else,
            // including the default 2, to follow-system (-1). Any exception in this block leaves
            // the theme unchanged.
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1 == i ? 2 : i == 0 ? 1 : -1);
        } catch (Exception unused) {
        }
        new Thread(new StartupTask(this, 1)).start();
        // Locking on the class keeps two threads from both creating the DefaultScope singleton.
        synchronized (DefaultScope.class) {
            if (DefaultScope.instance == null) {
                Context applicationContext = getApplicationContext();
                DefaultScope defaultScope = new DefaultScope(0);
                applicationContext.getSharedPreferences("language", 0).edit();
                DefaultScope.instance = defaultScope;
            }
        }
        // This AlbumRepository (variant 13) keeps the Application as its delegate, unlike the
        // variant-0 instance stored in valueOf below.
        if (AlbumRepository.instance == null) {
            AlbumRepository albumRepository = new AlbumRepository(13, false);
            albumRepository.delegate = this;
            AlbumRepository.instance = albumRepository;
        }
        if (PreferenceStore.instance == null) {
            PreferenceStore preferenceStore2 = new PreferenceStore();
            preferenceStore2.preferences = PreferenceManager.getDefaultSharedPreferences(this);
            PreferenceStore.instance = preferenceStore2;
        }
        if (AppSettings.instance == null) {
            Context applicationContext2 = getApplicationContext();
            AppSettings appSettings = new AppSettings();
            appSettings.context = applicationContext2;
            Display defaultDisplay = ((WindowManager) applicationContext2.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // Sorts the real display size by side, so 1080x2400 gives longSide 2400 and shortSide
            // 1080 in either orientation.
            if (point.y > point.x) {
                appSettings.longSide = point.y;
                appSettings.shortSide = point.x;
            } else {
                appSettings.longSide = point.x;
                appSettings.shortSide = point.y;
            }
            AppSettings.instance = appSettings;
        }
        if (FontRegistry.instance == null) {
            FontRegistry.instance = new FontRegistry();
        }
        if (MediaLoadDispatcher.INSTANCE.appContext == null) {
            MediaLoadDispatcher.INSTANCE.appContext = this;
        }
        analytics = FirebaseAnalytics.getInstance(this);
        // Opens 1gallery.db at schema version 4 and keeps a readable handle, so the database is
        // created or upgraded during startup.
        if (MediaDatabase.sInstance == null) {
            MediaDatabase mediaDatabase = new MediaDatabase(this, "1gallery.db", null, 4);
            mediaDatabase.database = mediaDatabase.getReadableDatabase();
            MediaDatabase.sInstance = mediaDatabase;
        }
        // The default font path is looked up under the regular key of FontRegistry.fontPaths,
        // which relies on the registry being created just above.
        CalligraphyConfig.Builder builder = new CalligraphyConfig.Builder();
        FontRegistry.instance.getClass();
        builder.setDefaultFontPath((String) FontRegistry.fontPaths.get("regular"));
        builder.setFontAttrId(R.attr.fontPath);
        CalligraphyConfig.initDefault(builder.build());
        // StorageConfig is built once. Its AES key and IV specs are set only when the key string
        // is non-empty, and the config is stored even if building them throws.
        if (StorageConfig.instance == null) {
            StorageConfig storageConfig = new StorageConfig();
            storageConfig.app = this;
            try {
                String str = null;
                if (TextUtils.isEmpty("abctest")) {
                    FolderScanner.hasMediaPermission(this);
                } else {
                    str = "YOUR_16_BYTE_KEY";
                }
                StorageConfig.cipherKey = str;
                if (!TextUtils.isEmpty(str)) {
                    SecretKeySpec secretKeySpec = new SecretKeySpec(StorageConfig.cipherKey.getBytes(), "AES");
                    storageConfig.keySpec = secretKeySpec;
                    storageConfig.ivSpec = new IvParameterSpec(StorageConfig.cipherKey.getBytes());
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
                String str2 = StorageFileUtils.cameraPath;
            }
            StorageConfig.instance = storageConfig;
        }
        int i2 = AppSettings.instance.longSide;
        // The alarm manager wrapper is created once. The PendingIntent (request code 0, the
        // reminder receiver, FLAG_IMMUTABLE) matches the one scheduled below, so cancel removes
        // any earlier schedule before a new one is set.
        if (AppSettings.isReminderEnabled()) {
            if (AbstractMapper.instance == null) {
                Context applicationContext4 = getApplicationContext();
                AbstractMapper abstractMapper = new AbstractMapper(15, false);
                abstractMapper.context = applicationContext4;
                abstractMapper.alarmManager = (AlarmManager) applicationContext4.getSystemService("alarm");
                AbstractMapper.instance = abstractMapper;
            }
            AbstractMapper instance2 = AbstractMapper.instance;
            instance2.getClass();
            Context context = (Context) instance2.context;
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, Pho_Gall_Alarm_Receive.class), 67108864);
            ((AlarmManager) instance2.alarmManager).cancel(broadcast);
            // daily reminder at 06:00, moved to tomorrow if that time has already passed
            Calendar instance3 = Calendar.getInstance();
            instance3.set(11, 6);
            instance3.set(12, 0);
            Calendar instance4 = Calendar.getInstance();
            instance4.setTimeInMillis(instance3.getTimeInMillis());
            Calendar instance5 = Calendar.getInstance();
            instance5.set(11, instance4.get(11));
            instance5.set(12, instance4.get(12));
            long timeInMillis = instance5.getTimeInMillis();
            if (System.currentTimeMillis() > timeInMillis) {
                // 86400000 ms is 24 hours, so at 07:30 the first trigger moves from today 06:00 to
                // tomorrow 06:00.
                timeInMillis += 86400000;
            }
            long j = timeInMillis;
            Context context2 = (Context) instance2.context;
            ((AlarmManager) instance2.alarmManager).setRepeating(0, j, 86400000, PendingIntent.getBroadcast(context2, 0, new Intent(context2, Pho_Gall_Alarm_Receive.class), 67108864));
        }
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a repository.
        if (AlbumRepository.valueOf == null) {
            synchronized (AlbumRepository.class) {
                if (AlbumRepository.valueOf == null) {
                    AlbumRepository.valueOf = new AlbumRepository(0, false);
                }
            }
        }
        AlbumRepository instance6 = AlbumRepository.valueOf;
        Context applicationContext5 = getApplicationContext();
        // Every field starts empty, then the disk limits are fixed at 100 MB (104857600 bytes) and
        // 100 files, with two three-thread pools for loading tasks.
        ImageLoaderConfig edgeEffects = new ImageLoaderConfig();
        edgeEffects.taskExecutor = null;
        edgeEffects.cachedExecutor = null;
        edgeEffects.diskCacheSize = 0;
        edgeEffects.diskCacheFileCount = 0;
        edgeEffects.memoryCache = null;
        edgeEffects.diskCache = null;
        edgeEffects.fileNameGenerator = null;
        edgeEffects.scope = null;
        edgeEffects.decodeOptions = null;
        Context applicationContext6 = applicationContext5.getApplicationContext();
        edgeEffects.context = applicationContext6;
        if (edgeEffects.diskCache != null) {
            android.util.Log.w("wq1", "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        edgeEffects.diskCacheSize = 104857600;
        if (edgeEffects.diskCache != null) {
            android.util.Log.w("wq1", "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        edgeEffects.diskCacheFileCount = 100;
        if (edgeEffects.taskExecutor == null) {
            edgeEffects.taskExecutor = Executors.newFixedThreadPool(3);
        }
        if (edgeEffects.cachedExecutor == null) {
            edgeEffects.cachedExecutor = Executors.newFixedThreadPool(3);
        }
        // A disk cache is built only when none was supplied. The reserve directory is a uil-images
        // folder under getCacheDirectory(context, false), or that directory itself if the folder
        // cannot be made.
        if (edgeEffects.diskCache == null) {
            if (edgeEffects.fileNameGenerator == null) {
                edgeEffects.fileNameGenerator = new TypefaceEventHandler(12);
            }
            Object typefaceEventHandler = edgeEffects.fileNameGenerator;
            long j2 = edgeEffects.diskCacheSize;
            int i3 = edgeEffects.diskCacheFileCount;
            File cacheDirectory = GalleryMediaUtils.getCacheDirectory(applicationContext6, false);
            File file = new File(cacheDirectory, "uil-images");
            if (file.exists() || file.mkdir()) {
                cacheDirectory = file;
            }
            BaseDiskCache baseDiskCache = null;
            if (j2 > 0 || i3 > 0) {
                File cacheDirectory2 = GalleryMediaUtils.getCacheDirectory(applicationContext6, true);
                File file2 = new File(cacheDirectory2, "uil-images");
                if (!file2.exists() && !file2.mkdir()) {
                    file2 = cacheDirectory2;
                }
                try {
                    LruDiskCache lruDiskCache = new LruDiskCache();
                    // With the fixed positive limits these checks pass. A negative value would
                    // throw IllegalArgumentException, which the IOException handler below does not
                    // catch.
                    if (j2 < 0) {
                        throw new IllegalArgumentException("cacheMaxSize argument must be positive number");
                    } else if (i3 < 0) {
                        throw new IllegalArgumentException("cacheMaxFileCount argument must be positive number");
                    } else if (typefaceEventHandler != null) {
                        // A limit of 0 means unlimited and becomes the type's maximum value.
                        if (j2 == 0) {
                            j2 = Long.MAX_VALUE;
                        }
                        if (i3 == 0) {
                            i3 = Integer.MAX_VALUE;
                        }
                        lruDiskCache.init(file2, cacheDirectory, j2, i3);
                        baseDiskCache = lruDiskCache;
                    } else {
                        throw new IllegalArgumentException("fileNameGenerator argument must be not null");
                    }
                } catch (IOException e2) {
                    android.util.Log.e("wq1", e2.getMessage(), e2);
                }
            }
            // baseDiskCache stays null when both limits are 0 or when init threw IOException;
            // PngFormatHolder is then used instead.
            if (baseDiskCache != null) {
                edgeEffects.diskCache = baseDiskCache;
            } else {
                GalleryMediaUtils.getCacheDirectory(applicationContext6, true);
                PngFormatHolder unlimitedDiskCache = new PngFormatHolder();
                if (typefaceEventHandler != null) {
                    edgeEffects.diskCache = unlimitedDiskCache;
                } else {
                    throw new IllegalArgumentException("fileNameGenerator argument must be not null");
                }
            }
        }
        if (edgeEffects.memoryCache == null) {
            ActivityManager activityManager = (ActivityManager) applicationContext6.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            // Flag bit 1048576 is FLAG_LARGE_HEAP; when set, the larger memory class applies.
            if ((applicationContext6.getApplicationInfo().flags & 1048576) != 0) {
                memoryClass = activityManager.getLargeMemoryClass();
            }
            // An eighth of the memory class in bytes, so a 256 MB class gives 256 * 1048576 / 8 =
            // 33554432 bytes (32 MB).
            edgeEffects.memoryCache = new MemoryCache((memoryClass * 1048576) / 8);
        }
        if (edgeEffects.scope == null) {
            DefaultScope defaultScope = new DefaultScope(28);
            applicationContext6.getApplicationContext();
            edgeEffects.scope = defaultScope;
        }
        if (edgeEffects.pool == null) {
            edgeEffects.pool = new PreferencesSerializer(28);
        }
        if (edgeEffects.decodeOptions == null) {
            new BitmapFactory.Options();
            edgeEffects.decodeOptions = new TypefaceEventHandler(3);
        }
        AbstractMapper imageLoader2 = new AbstractMapper(edgeEffects);
        // Locking on the repository makes the first configured loader win; a later call only logs
        // a warning and keeps the existing delegate.
        synchronized (instance6) {
            if (instance6.delegate == null) {
                Collections.synchronizedMap(new HashMap());
                new WeakHashMap();
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                Executors.newCachedThreadPool(new NamedThreadFactory(5, "uil-pool-d-"));
                instance6.delegate = imageLoader2;
            } else {
                android.util.Log.w("wq1", "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
        com.revenuecat.purchases.Purchases.setLogLevel(LogLevel.DEBUG);
        // Configuration has to come before the getSharedInstance calls below, which use the
        // configured instance.
        com.revenuecat.purchases.Purchases.configure(new PurchasesConfiguration.Builder(this, "goog_your_revenuecat_api_key").build());
        try {
            // If the app-instance-id request throws, the customer-info listener on the next line
            // is not registered either.
            analytics.getAppInstanceId().addOnSuccessListener(new Callback3(9));
            com.revenuecat.purchases.Purchases.getSharedInstance().setUpdatedCustomerInfoListener(new CustomerInfoUpdateListener(this));
        } catch (Exception e3) {
            e3.getMessage();
        }
        try {
            // Fetches customer info once at startup through the NetworkUtils callback. If the call
            // throws, the flag last stored in preferences is posted instead.
            com.revenuecat.purchases.Purchases.getSharedInstance().getCustomerInfo(new NetworkUtils(this, 16));
        } catch (Exception e4) {
            e4.getMessage();
            MutableLiveData mutableLiveData = this.purchaseLiveData;
            mutableLiveData.postValue(NetworkUtils.isPurchased(instance));
        }
    }
}
