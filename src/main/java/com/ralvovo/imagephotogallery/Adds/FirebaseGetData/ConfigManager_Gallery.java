/*
 * Loads ad and app settings at runtime from two sources: a remote-config fetch that is activated
 * and then copied into static fields of Glob_Gallery and Google_inter_ads_gallery, and a Retrofit
 * request that fills a static list of app entries. RemoteConfigManager_Gallery may overwrite
 * Glob_Gallery.all_app_url and all_app_ac_name, which Load_alldata_gallery reads, so running the
 * app-list request after the remote values are applied makes it use the remote endpoint. Each load
 * starts a once-per-second counter on one shared Handler, and each counter is stopped when its
 * load completes or after 120 ticks. Both counters share the running flag and the stored runnable.
 * When the remote value updatenow is "yes", a non-cancelable update dialog is shown on the stored
 * activity, and dismissAndOpenStore closes it and opens the store link.
 */
package com.ralvovo.imagephotogallery.Adds.FirebaseGetData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Allgetdata.APIClient;
import com.ralvovo.imagephotogallery.Adds.Allgetdata.APIInterface;
import com.ralvovo.imagephotogallery.Adds.Allgetdata.All_app;
import com.ralvovo.imagephotogallery.Adds.Allgetdata.Allapp_data;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.Adds.Google_inter_ads_gallery;
import com.ralvovo.imagephotogallery.ActivateContinuation;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.AppOptions;
import com.ralvovo.imagephotogallery.ClickHandler;
import com.ralvovo.imagephotogallery.ConfigFetcher;
import com.ralvovo.imagephotogallery.ConfigSettingsBuilder;
import com.ralvovo.imagephotogallery.FetchIntervalContinuation;
import com.ralvovo.imagephotogallery.FetchResultContinuation;
import com.ralvovo.imagephotogallery.NetworkUtils;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.RemoteConfigHelper;
import com.ralvovo.imagephotogallery.RemoteConfigProvider;
import com.ralvovo.imagephotogallery.SameThreadExecutor;
import com.ralvovo.imagephotogallery.SettingsCallable;
import com.ralvovo.imagephotogallery.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All members are static, so one remote-config handle, one activity reference, one handler and one
 * app list are shared by every caller in the process.
 */
public class ConfigManager_Gallery {

    /**
     * Assigned by RemoteConfigManager_Gallery and read again inside its completion listener, so it
     * stays null until that method has run.
     */
    public static RemoteConfigHelper mFirebaseRemoteConfig_gallery;

    /**
     * Activity passed to the last RemoteConfigManager_Gallery call; the completion listener, the
     * update dialog and the store launch all use it, and it stays referenced until the next call
     * replaces it.
     */
    public static Activity context_galler;
    /**
     * Read by both counter runnables to decide whether to count a tick; both stop methods clear
     * it, so stopping either counter also halts counting in the other.
     */
    public static boolean running_gallery = true;
    /**
     * Tick count for the remote-config counter, reset to 0 by starttime_gallery.
     */
    public static int seconds_gallery;

    /**
     * Built lazily by openAppUpdateDialog_gallery; dismissAndOpenStore dismisses it without a null
     * check, so it must exist before the update button path runs.
     */
    public static Dialog updateAppDialog_gallery;
    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this class,
     * so the counters run on that thread.
     */
    public static final Handler adshandler_gallery = new Handler();
    /**
     * Holds only the runnable posted most recently by either start method; each start overwrites
     * it, and each stop removes whichever runnable is stored at that moment.
     */
    public static Runnable adsrunnable_gallery;

    /**
     * App entries from the last app-list request; Load_alldata_gallery replaces it with an empty
     * list before each request and a 200 response appends to it.
     */
    public static List<Allapp_data> allapp_list_gallery = new ArrayList<>();

    public static APIInterface all_interface_gallery;

    /**
     * Tick count for the app-list counter, reset to 0 by starttime_allapp.
     */
    public static int seconds_allads_gallery;
    /**
     * Set true once a remote fetch and activation succeed, before the values are copied.
     */
    public static boolean isloaded_adsid_gallery = false;
    /**
     * Set true together with isloaded_adsid_gallery in the success branch of the remote-config
     * listener.
     */
    public static boolean lorded_remot;

    /**
     * Starts the app-list counter, logs the request, then sends an asynchronous request whose
     * callbacks fill allapp_list_gallery and stop the counter.
     */
    public static void Load_alldata_gallery() {
        starttime_allapp();

        boolean bool = Splash_Activity_Pho.splashFirstLaunch;
        if (Photo_Gall_Gallery_App.analytics != null) {
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "allapp_req_gallery");
        }


        // The client is built from the current Glob_Gallery.all_app_url, so a value copied by the
        // remote-config listener takes effect on the next call.
        try {
            all_interface_gallery = APIClient.getClient(Glob_Gallery.all_app_url).create(APIInterface.class);
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }

        // A failed creation on the first call leaves the interface null; the counter is stopped
        // here because no callback will ever stop it.
        if (all_interface_gallery == null) {
            stoptime_allapp();
            return;
        }

        // A new list is assigned before sending, so entries from an earlier call are not kept.
        allapp_list_gallery = new ArrayList<>();


        Call<All_app> call;
        // The account name from Glob_Gallery.all_app_ac_name is the only argument passed to the
        // request.
        call = all_interface_gallery.getAll_list(Glob_Gallery.all_app_ac_name);
        call.enqueue(new Callback<All_app>() {
            // Runs for any HTTP status, so the success event is logged and the counter stopped
            // even for error codes; only status 200 is parsed below, and a 204 or 500 leaves the
            // list empty.
            @Override
            public void onResponse(@NonNull Call<All_app> call, Response<All_app> response) {

                if (Photo_Gall_Gallery_App.analytics != null) {
                    AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "allapp_success");
                }

                stoptime_allapp();

                if (response.code() == 200) {
                    All_app model = response.body();
                    if (model != null) {
                        List<Allapp_data> allapp_list = model.getData();
                        // A null or empty data list adds nothing, so allapp_list_gallery stays
                        // empty in that case.
                        if (allapp_list != null && !allapp_list.isEmpty()) {
                            allapp_list_gallery.addAll(allapp_list);

                            for (int i = 0; i < allapp_list_gallery.size(); i++) {
                            }
                        }
                    }
                }
            }

            // Called for network or conversion errors; the call is cancelled, the counter stopped,
            // and the list stays as the empty one assigned before sending.
            @Override
            public void onFailure(@NonNull Call<All_app> call, @NonNull Throwable t) {
                if (Photo_Gall_Gallery_App.analytics != null) {
                    AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "allapp_onFailure");
                }

                call.cancel();
                stoptime_allapp();

            }
        });
    }

    /**
     * Forwards to dismissAndOpenStore, so it requires the update dialog to have been built by
     * openAppUpdateDialog_gallery first.
     */
    public static void onUpdateClick(View view) {
        dismissAndOpenStore(view);

    }

    /**
     * Records the activity, starts the remote-config counter, sets a zero minimum fetch interval,
     * then chains fetch and activate and applies the values in an activity-scoped completion
     * listener.
     */
    public static void RemoteConfigManager_Gallery(final Activity mcontext) {
        boolean bool = Splash_Activity_Pho.splashFirstLaunch;
        if (Photo_Gall_Gallery_App.analytics != null) {
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "remort_data_loadstart_gallery");
        }

        // Set here because starttime_gallery does not set the flag itself, and an earlier stop may
        // have cleared it.
        running_gallery = true;
        starttime_gallery();

        context_galler = mcontext;

        // Gets the default remote-config instance from the app's component registry; every later
        // step in this method and its listener uses this handle.
        mFirebaseRemoteConfig_gallery = ((RemoteConfigProvider) AppOptions.getInstance().getComponent(RemoteConfigProvider.class)).getDefaultConfig();

        // settings with a minimum fetch interval of zero
        final ConfigSettingsBuilder configSettings = new ConfigSettingsBuilder();
        // The default interval is read before any override and is used below only as the fallback
        // when no interval is stored in preferences.
        long defaultFetchInterval = ConfigFetcher.DEFAULT_FETCH_INTERVAL;
        // A zero minimum interval asks for a fetch on every call instead of serving cached values
        // for the default interval.
        configSettings.minimumFetchIntervalSeconds = 0L;
        ConfigSettingsBuilder settings = new ConfigSettingsBuilder();
        settings.minimumFetchIntervalSeconds = configSettings.minimumFetchIntervalSeconds;
        // The settings task is queued on the config executor and not awaited; the fetch below
        // reads its interval from stored preferences straight away.
        Tasks.call(mFirebaseRemoteConfig_gallery.executor, new SettingsCallable(2, mFirebaseRemoteConfig_gallery, settings));

        // fetch the remote values, then activate them
        ConfigFetcher fetcher = mFirebaseRemoteConfig_gallery.fetcher;
        // When the preferences hold no stored interval, the default read above is used.
        long minimumFetchInterval = fetcher.metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // The copy lets the fetch-type header be added for this fetch without changing
        // fetcher.customHeaders.
        HashMap headers = new HashMap<>(fetcher.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // Starts from the cached fetched-config task; the interval continuation runs on the
        // fetcher's executor and the result continuation runs on the calling thread.
        Task fetchTask = fetcher.fetchedCache.get();
        Task fetched = fetchTask.continueWithTask(fetcher.executor, new FetchIntervalContinuation(fetcher, minimumFetchInterval, headers))
                .onSuccessTask(SameThreadExecutor.INSTANCE, new FetchResultContinuation(18));

        // Activation is chained with onSuccessTask, so it runs only when the fetch succeeded; a
        // fetch failure fails this task and reaches the else branch of the listener.
        Task<Boolean> cc = fetched.onSuccessTask(mFirebaseRemoteConfig_gallery.executor, new ActivateContinuation(mFirebaseRemoteConfig_gallery));
        // Because the listener is registered with an activity, it is removed when that activity
        // stops; if that happens first, no values are copied and this path does not stop the
        // counter.
        cc.addOnCompleteListener(context_galler, new OnCompleteListener<Boolean>() {

            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // True when activation changed the active values; it only selects which
                    // analytics event is logged.
                    boolean updated = task.getResult();
                    lorded_remot = true;
                    isloaded_adsid_gallery = true;

                    if (Photo_Gall_Gallery_App.analytics != null) {
                        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "remort_data_success_gallery");
                    }


                    if (updated) {
                        if (Photo_Gall_Gallery_App.analytics != null) {
                            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "remort_data_updated_true");
                        }
                    } else {
                        if (Photo_Gall_Gallery_App.analytics != null) {
                            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "remort_data_updated_false");
                        }
                    }

                    // Every key is read first and applied below only when its value is non-empty,
                    // so an empty string keeps the field's current value.
                    String first_ins_s = mFirebaseRemoteConfig_gallery.getString("google_interstitial");

                    String intervertagalllery = mFirebaseRemoteConfig_gallery.getString("google_banner_image_pager");
                    String google_native_banner_main_s = mFirebaseRemoteConfig_gallery.getString("google_native_banner_main");
                    String smal_int_gallery_s = mFirebaseRemoteConfig_gallery.getString("google_native_banner_whatsapp");
                    String surpriseinter_s = mFirebaseRemoteConfig_gallery.getString("google_native_banner_Duplicate");
                    String likingratingdialog_s = mFirebaseRemoteConfig_gallery.getString("google_native_banner_Duplicate_image");
                    String backfrominterhallery_s = mFirebaseRemoteConfig_gallery.getString("google_native_banner_Duplicate_video");

                    String ginter_max_inter_ads_show_s = mFirebaseRemoteConfig_gallery.getString("ginter_max_inter_ads_show");
                    String ginter_gapbetweentwointer_s = mFirebaseRemoteConfig_gallery.getString("ginter_gapbetweentwointer");
                    String ginter_CountDownTimer_s = mFirebaseRemoteConfig_gallery.getString("ginter_CountDownTimer");
                    String firsttime_s = mFirebaseRemoteConfig_gallery.getString("firsttime");

                    String upadatenow_s = mFirebaseRemoteConfig_gallery.getString("updatenow");

                    String playstore_link_s = mFirebaseRemoteConfig_gallery.getString("playstore_link");

                    String max_ad_content_rating_s = mFirebaseRemoteConfig_gallery.getString("max_ad_content_rating");

                    String show_more_app_native_s = mFirebaseRemoteConfig_gallery.getString("show_more_app_native");
                    String all_app_language_ad_s = mFirebaseRemoteConfig_gallery.getString("more_app_language_ad");
                    String show_more_app_native_banner_s = mFirebaseRemoteConfig_gallery.getString("show_more_app_native_banner");
                    String show_more_app_banner_s = mFirebaseRemoteConfig_gallery.getString("show_more_app_banner");

                    String only_show_more_app_native_s = mFirebaseRemoteConfig_gallery.getString("only_show_more_app_native");
                    String only_show_more_app_native_banner_s = mFirebaseRemoteConfig_gallery.getString("only_show_more_app_native_banner");
                    String only_show_more_app_banner_s = mFirebaseRemoteConfig_gallery.getString("only_show_more_app_banner");

                    String all_app_url_s = mFirebaseRemoteConfig_gallery.getString("more_app_url");
                    String all_app_ac_name_s = mFirebaseRemoteConfig_gallery.getString("more_app_ac_name");

                    String small_native_google_show_Duplicate_s = mFirebaseRemoteConfig_gallery.getString("small_native_google_show_Duplicate");
                    String small_native_google_show_whatsapp_s = mFirebaseRemoteConfig_gallery.getString("small_native_google_banner_show_whatsapp");
                    String small_native_google_show_Duplicate_video_s = mFirebaseRemoteConfig_gallery.getString("small_native_google_banner_show_Duplicate_video");
                    String small_native_google_show_Duplicate_image_s = mFirebaseRemoteConfig_gallery.getString("small_native_google_banner_show_Duplicate_image");

                    String small_native_google_banner_show_image_pager_s = mFirebaseRemoteConfig_gallery.getString("small_native_google_banner_show_main");
                    String banner_google_show_image_pager_s = mFirebaseRemoteConfig_gallery.getString("banner_google_show_image_pager");


                    String Exit_dialog_ad_show_s = mFirebaseRemoteConfig_gallery.getString("Exit_dialog_ad_show");

                    String exit_native_ad_id_s = mFirebaseRemoteConfig_gallery.getString("exit_native_ad_id");

                    String language_native_bignative_show = mFirebaseRemoteConfig_gallery.getString("language_native_bignative_show");
                    String language_native_adshow = mFirebaseRemoteConfig_gallery.getString("language_native_adshow");
                    String only_show_more_languaged = mFirebaseRemoteConfig_gallery.getString("only_show_more_languaged");
                    String language_native_banner = mFirebaseRemoteConfig_gallery.getString("language_native_banner");
                    String language_native_bignative = mFirebaseRemoteConfig_gallery.getString("language_native_bignative");

                    String purchase_dialog_days = mFirebaseRemoteConfig_gallery.getString("purchase_dialog_days");
                    String discount_id = mFirebaseRemoteConfig_gallery.getString("discount_id");

                    String big_banner_show_CleanAct = mFirebaseRemoteConfig_gallery.getString("big_banner_show_CleanAct");
                    String big_banner_Ads_id_CleanAct = mFirebaseRemoteConfig_gallery.getString("big_banner_Ads_id_CleanAct");

                    String small_native_banner_show_DetailAct = mFirebaseRemoteConfig_gallery.getString("small_native_banner_show_DetailAct");
                    String small_native_banner_Ads_id_DetailAct = mFirebaseRemoteConfig_gallery.getString("small_native_banner_Ads_id_DetailAct");


                    // Parsed as a decimal int and stored both in Glob_Gallery and in preferences
                    // under DIALOG_DAYS, for example "5" stores 5 in both.
                    if (!purchase_dialog_days.isEmpty()) {
                        try {
                            int days = Integer.parseInt(purchase_dialog_days);
                            Glob_Gallery.purchase_dialog_days = days;
                            @SuppressLint("CommitPrefEdits")
                            SharedPreferences.Editor edit = ((SharedPreferences) NetworkUtils.getInstance(mcontext).target).edit();
                            edit.putInt("DIALOG_DAYS", days).apply();
                        } catch (Exception e) {
                            // A value such as "abc" stores 3 in preferences while
                            // Glob_Gallery.purchase_dialog_days keeps its previous value.
                            @SuppressLint("CommitPrefEdits")
                            SharedPreferences.Editor edit = ((SharedPreferences) NetworkUtils.getInstance(mcontext).target).edit();
                            edit.putInt("DIALOG_DAYS", 3).apply();
                        }
                    }

                    // matches("") is true only for the empty string, so these checks act like
                    // isEmpty; the discount id is also saved in preferences under KEY_DISCOUNT_ID.
                    if (!discount_id.matches("")) {
                        Glob_Gallery.discount_id = discount_id;

                        ((SharedPreferences) NetworkUtils.getInstance(mcontext).target).edit().putString("KEY_DISCOUNT_ID", discount_id).apply();
                    }

                    if (!big_banner_show_CleanAct.matches("")) {
                        Glob_Gallery.big_banner_show_CleanAct = big_banner_show_CleanAct;
                    }
                    if (!big_banner_Ads_id_CleanAct.matches("")) {
                        Glob_Gallery.big_banner_Ads_id_CleanAct = big_banner_Ads_id_CleanAct;
                    }
                    if (!small_native_banner_show_DetailAct.matches("")) {
                        Glob_Gallery.small_native_banner_show_DetailAct = small_native_banner_show_DetailAct;
                    }
                    if (!small_native_banner_Ads_id_DetailAct.matches("")) {
                        Glob_Gallery.small_native_banner_Ads_id_DetailAct = small_native_banner_Ads_id_DetailAct;
                    }


                    // Ad unit ids and show flags are copied as raw strings without further checks.
                    if (!first_ins_s.matches("")) {
                        Glob_Gallery.google_interstitial = first_ins_s;
                    }

                    if (!intervertagalllery.matches("")) {
                        Glob_Gallery.google_banner_image_pager = intervertagalllery;
                    }

                    if (!google_native_banner_main_s.matches("")) {
                        Glob_Gallery.google_native_banner_main = google_native_banner_main_s;
                    }

                    if (!smal_int_gallery_s.matches("")) {
                        Glob_Gallery.google_native_banner_whatsapp = smal_int_gallery_s;
                    }
                    if (!surpriseinter_s.matches("")) {
                        Glob_Gallery.google_native_banner_Duplicate = surpriseinter_s;
                    }
                    if (!likingratingdialog_s.matches("")) {
                        Glob_Gallery.google_native_banner_Duplicate_image = likingratingdialog_s;
                    }
                    if (!backfrominterhallery_s.matches("")) {
                        Glob_Gallery.google_native_banner_Duplicate_video = backfrominterhallery_s;
                    }

                    // Counts and timings are parsed as decimal ints, for example "3" sets
                    // ginter_max_inter_ads_show_gallery to 3.
                    if (!ginter_max_inter_ads_show_s.matches("")) {
                        Google_inter_ads_gallery.ginter_max_inter_ads_show_gallery = Integer.parseInt(ginter_max_inter_ads_show_s);
                    }
                    if (!ginter_gapbetweentwointer_s.matches("")) {
                        Google_inter_ads_gallery.ginter_gapbetweentwointer_gallery = Integer.parseInt(ginter_gapbetweentwointer_s);
                    }
                    if (!ginter_CountDownTimer_s.matches("")) {
                        Google_inter_ads_gallery.ginter_CountDownTimer_gallery = Integer.parseInt(ginter_CountDownTimer_s);
                    }
                    // parseBoolean gives true only for "true" in any case; any other non-empty
                    // text, such as "yes" or "1", sets firsttime_gallery to false.
                    if (!firsttime_s.matches("")) {
                        Google_inter_ads_gallery.firsttime_gallery = Boolean.parseBoolean(firsttime_s);
                    }
                    // The stored copy is not used by the dialog check below, which reads the
                    // fetched value directly.
                    if (!upadatenow_s.matches("")) {


                        Glob_Gallery.updatenow = upadatenow_s;
                    }
                    if (!playstore_link_s.matches("")) {
                        Glob_Gallery.playstore_link = playstore_link_s;
                    }

                    if (!max_ad_content_rating_s.matches("")) {
                        Glob_Gallery.max_ad_content_rating = max_ad_content_rating_s;
                    }

                    if (!show_more_app_native_s.matches("")) {
                        Glob_Gallery.show_all_app_native = show_more_app_native_s;
                    }
                    if (!all_app_language_ad_s.matches("")) {
                        Glob_Gallery.all_app_language_ad = all_app_language_ad_s;
                    }
                    if (!show_more_app_native_banner_s.matches("")) {
                        Glob_Gallery.show_all_app_native_banner = show_more_app_native_banner_s;
                    }

                    if (!show_more_app_banner_s.matches("")) {
                        Glob_Gallery.show_all_app_banner = show_more_app_banner_s;
                    }

                    if (!only_show_more_app_native_s.matches("")) {
                        Glob_Gallery.only_show_all_app_native = only_show_more_app_native_s;
                    }

                    if (!only_show_more_app_native_banner_s.matches("")) {
                        Glob_Gallery.only_show_all_app_native_banner = only_show_more_app_native_banner_s;
                    }

                    if (!only_show_more_app_banner_s.matches("")) {
                        Glob_Gallery.only_show_all_app_banner = only_show_more_app_banner_s;
                    }

                    // These two values feed Load_alldata_gallery, which reads them when it builds
                    // its client and request.
                    if (!all_app_url_s.matches("")) {
                        Glob_Gallery.all_app_url = all_app_url_s;
                    }
                    if (!all_app_ac_name_s.matches("")) {
                        Glob_Gallery.all_app_ac_name = all_app_ac_name_s;
                    }

                    if (!small_native_google_show_Duplicate_s.matches("")) {
                        Glob_Gallery.small_native_google_show_Duplicate = small_native_google_show_Duplicate_s;
                    }

                    if (!small_native_google_show_whatsapp_s.matches("")) {
                        Glob_Gallery.small_native_google_banner_show_whatsapp = small_native_google_show_whatsapp_s;
                    }

                    if (!small_native_google_show_Duplicate_video_s.matches("")) {
                        Glob_Gallery.small_native_google_banner_show_Duplicate_video = small_native_google_show_Duplicate_video_s;
                    }

                    if (!small_native_google_show_Duplicate_image_s.matches("")) {
                        Glob_Gallery.small_native_google_banner_show_Duplicate_image = small_native_google_show_Duplicate_image_s;
                    }

                    if (!small_native_google_banner_show_image_pager_s.matches("")) {
                        Glob_Gallery.small_native_google_banner_show_main = small_native_google_banner_show_image_pager_s;
                    }

                    if (!banner_google_show_image_pager_s.matches("")) {
                        Glob_Gallery.banner_google_show_image_pager = banner_google_show_image_pager_s;
                    }

                    if (!Exit_dialog_ad_show_s.matches("")) {
                        Glob_Gallery.Exit_dialog_ad_show = Exit_dialog_ad_show_s;
                    }


                    if (!exit_native_ad_id_s.matches("")) {
                        Glob_Gallery.exit_native_ad_id = exit_native_ad_id_s;
                    }

                    if (!language_native_bignative_show.matches("")) {
                        Glob_Gallery.language_native_bignative_show = language_native_bignative_show;
                    }
                    if (!language_native_adshow.matches("")) {
                        Glob_Gallery.language_native_adshow = language_native_adshow;
                    }
                    if (!only_show_more_languaged.matches("")) {
                        Glob_Gallery.only_show_all_languaged = only_show_more_languaged;
                    }
                    if (!language_native_banner.matches("")) {
                        Glob_Gallery.language_native_banner = language_native_banner;
                    }
                    if (!language_native_bignative.matches("")) {
                        Glob_Gallery.language_native_bignative = language_native_bignative;
                    }

                    // The counter is stopped only after every value has been copied.
                    stoptime_gallery();

                    // Marks that remote values have been applied at least once; the flag is
                    // written only when not already set.
                    boolean bookFire = Glob_Gallery.getInstance().GetBoolean(context_galler, "firsttime_load");
                    if (!bookFire) {
                        Glob_Gallery.getInstance().SetBoolean(context_galler, "firsttime_load", true);
                    }

                    // Shows the update dialog only for exactly "yes" (case-sensitive), only while
                    // the activity is not finishing, and only when issplash_opensucess is false;
                    // an empty fetched value never shows it, whatever Glob_Gallery.updatenow
                    // holds.
                    if (upadatenow_s.equals("yes")) {
                        if (!context_galler.isFinishing()) {
                            if (!Glob_Gallery.issplash_opensucess) {
                                openAppUpdateDialog_gallery();
                            }
                        }
                    }
                } else {
                    // On failure the counter is stopped and every global keeps the value it held
                    // before.
                    stoptime_gallery();

                    if (Photo_Gall_Gallery_App.analytics != null) {
                        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "remort_data_failed_gallery");
                    }
                }
            }
        });


    }

    ///go to play store
    public static void gotoPlayStore() {
        // Opens Glob_Gallery.playstore_link with a view intent started from context_galler, so it
        // requires RemoteConfigManager_Gallery to have set that activity.
        try {
            Intent applicationContext2 = new Intent(Intent.ACTION_VIEW);
            applicationContext2.setData(Uri.parse(Glob_Gallery.playstore_link));
            context_galler.startActivity(applicationContext2);
        } catch (Exception e) {
            // If the view intent cannot be started, the same link is retried through a browser
            // selector intent; an exception from this second start is not caught.
            e.printStackTrace();
            String playstore_link = Glob_Gallery.playstore_link;
            Intent playstore = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            playstore.setData(Uri.parse(playstore_link));
            context_galler.startActivity(playstore);
        }

    }

    /**
     * Dismisses the dialog before starting the store, so the dialog is gone when the user returns.
     */
    private static void dismissAndOpenStore(View view) {

        updateAppDialog_gallery.dismiss();
        gotoPlayStore();
    }


    public static void openAppUpdateDialog_gallery() {
        // A non-empty stored language code is applied to the activity's resources before the
        // dialog is built, before its layout is inflated and again after it is shown.
        String language_code_String = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();

        if (language_code_String.length() != 0) {
            setLocale(context_galler, language_code_String);
        }

        // The dialog is reused while context_galler stays the same activity, and is built again
        // for a new activity so that it is bound to the current window.
        if (updateAppDialog_gallery == null || updateAppDialog_gallery.getOwnerActivity() != context_galler) {
            updateAppDialog_gallery = new Dialog(context_galler);
            updateAppDialog_gallery.setOwnerActivity(context_galler);
        }

        // Applied before setContentView so the inflated layout resolves its strings with the
        // chosen locale.
        if (language_code_String.length() != 0) {
            setLocale(context_galler, language_code_String);
        }
        // The layout is set on each call, whether the dialog was reused or just built.
        updateAppDialog_gallery.setContentView(R.layout.dialog_common);
        updateAppDialog_gallery.getWindow().setGravity(Gravity.CENTER);
        updateAppDialog_gallery.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // A transparent window lets the layout's own background define the dialog's shape.
        WindowUtils.setWindowColor(Color.TRANSPARENT, updateAppDialog_gallery.getWindow());

        // Back presses and outside touches do not close it; only the update button path dismisses
        // it.
        updateAppDialog_gallery.setCancelable(false);

        // The guard skips show when a reused dialog is already visible.
        if (!updateAppDialog_gallery.isShowing()) {
            updateAppDialog_gallery.show();
        }

        if (language_code_String.length() != 0) {
            setLocale(context_galler, language_code_String);
        }
        // The click listener is attached after setContentView, because findViewById only finds the
        // button once the layout is set.
        updateAppDialog_gallery.findViewById(R.id.btnUpdateApp).setOnClickListener(new ClickHandler(0));
    }

    /**
     * Converts the code to a Locale through AnalyticsLogger and writes it into the activity's
     * current resource configuration; it changes only that activity's resources.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = AnalyticsLogger.toLocale(languageCode);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        AnalyticsLogger.updateConfiguration(config, locale, resources, config);
    }


    // counts seconds while running and stops itself after 120 seconds
    public static void starttime_allapp() {
        // Resets the tick count and the running flag; running at 120 ticks, one tick per second,
        // stops it about 120 seconds after the start.
        seconds_allads_gallery = 0;
        running_gallery = true;
        adsrunnable_gallery = new Runnable() {
            @Override
            public void run() {
                int sec = seconds_allads_gallery % 60;
                String time_secondds = String.format(Locale.getDefault(), "%02d", sec);

                // Trace: the first run at 0 s counts 0 to 1, the run at 119 s counts 119 to 120,
                // and the run at 120 s sees 120 and stops instead of reposting.
                if (seconds_allads_gallery == 120) {
                    stoptime_allapp();

                } else {
                    // While the flag is false no tick is counted, but the runnable still reposts
                    // itself each second until it is removed.
                    if (running_gallery) {
                        seconds_allads_gallery++;


                    }
                    adshandler_gallery.postDelayed(this, 1000);
                }
            }
        };

        // post runs the first tick at once on the handler's thread; later ticks come from
        // postDelayed.
        adshandler_gallery.post(adsrunnable_gallery);
    }

    // counts seconds while running and stops itself after 120 seconds
    public static void starttime_gallery() {
        // Unlike starttime_allapp it does not set running_gallery, which
        // RemoteConfigManager_Gallery sets before calling it.
        seconds_gallery = 0;
        adsrunnable_gallery = new Runnable() {
            @Override
            public void run() {
                int sec = seconds_gallery % 60;
                String time_secondds = String.format(Locale.getDefault(), "%02d", sec);

                // Same count as the app-list counter: the run 120 seconds after the start finds
                // 120 and stops.
                if (seconds_gallery == 120) {
                    stoptime_gallery();

                } else {
                    if (running_gallery) {
                        seconds_gallery++;


                    }
                    adshandler_gallery.postDelayed(this, 1000);
                }
            }
        };

        adshandler_gallery.post(adsrunnable_gallery);
    }


    /**
     * Removes only the runnable currently in adsrunnable_gallery, which is the one from whichever
     * start method ran last.
     */
    public static void stoptime_allapp() {
        if (adshandler_gallery != null && adsrunnable_gallery != null) {
            running_gallery = false;
            adshandler_gallery.removeCallbacks(adsrunnable_gallery);
        }

    }

    /**
     * Behaves exactly like stoptime_allapp, clearing the shared flag and removing the currently
     * stored runnable.
     */
    public static void stoptime_gallery() {
        if (adshandler_gallery != null && adsrunnable_gallery != null) {
            running_gallery = false;
            adshandler_gallery.removeCallbacks(adsrunnable_gallery);
        }

    }

}
