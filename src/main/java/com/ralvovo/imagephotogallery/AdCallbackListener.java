/*
 * An AdMob listener that switches on an integer kind to serve one of three screens. Kind 0 treats
 * the owner as All_Main_Activity, kind 1 works on the static frames and shimmers of
 * Language_Activity_Pho and the shared flags in Glob_Gallery, and any other kind treats the owner
 * as Photo_Gall_Whatsapp_ACT. When an ad fails to load, it shows an in-house promotion from
 * ConfigManager_Gallery.allapp_list_gallery if the remote flag is "yes" and the list has entries;
 * otherwise it stops the shimmer placeholders. A click requests a fresh ad (kind 0 and the
 * WhatsApp kinds) or clears the shared native-ad state (kind 1), and the closed, loaded and opened
 * callbacks only forward to AdListener.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Allgetdata.Allapp_data;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

import java.util.List;
import java.util.Objects;

public final class AdCallbackListener extends AdListener{
    /**
     * Picks the branch in every callback: 0 is the main screen, 1 is the language screen, and any
     * other value is the WhatsApp screen in the failure and click callbacks.
     */
    public final int kind;
    /**
     * Cast to the concrete activity that kind expects; if the kind and the activity type do not
     * match, the cast throws ClassCastException when the callback fires.
     */
    public final BaseActivity owner;

    public AdCallbackListener(BaseActivity baseActivity, int i){
        kind = i;
        owner = baseActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError){
        BaseActivity baseActivity = owner;
        switch (kind){
            case 0:
                super.onAdFailedToLoad(loadAdError);
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                Objects.toString(loadAdError);
                // equals is called on the flag itself, so the flag must be non-null; only the
                // exact string "yes" turns on the promotion fallback.
                if (Glob_Gallery.show_all_app_native.equals("yes")){
                    List<Allapp_data> list = ConfigManager_Gallery.allapp_list_gallery;
                    // The promotion is used only when the list is non-null and holds at least one
                    // entry; in every other case the shimmer is stopped so the placeholder does
                    // not keep animating.
                    if (list != null && list.size() > 0){
                        ((All_Main_Activity) baseActivity).loadNativeAdView();
                    } else{
                        ((All_Main_Activity) baseActivity).shimmerLayout.hideShimmer();
                    }
                } else{
                    ((All_Main_Activity) baseActivity).shimmerLayout.hideShimmer();
                }
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                loadAdError.toString();
                boolean z2 = Splash_Activity_Pho.splashFirstLaunch;
                loadAdError.toString();
                // Clears the shared loaded flag, the progress flag and the cached native ad, so a
                // later request starts from an empty state instead of reusing this failed one.
                Glob_Gallery.isloaded = false;
                Glob_Gallery.ads_progress = false;
                Glob_Gallery.unifiedNativeAds = null;
                // If either language frame is missing, paywallShown is set to true and the
                // shimmers are hidden further down.
                if(Language_Activity_Pho.bigNativeFrame == null || Language_Activity_Pho.smallNativeFrame == null){
                    Splash_Activity_Pho.paywallShown = true;
                }
                // Any fallback drawing needs both the big frame and the small frame.
                if (Language_Activity_Pho.bigNativeFrame != null && Language_Activity_Pho.smallNativeFrame != null){
                    if (!Glob_Gallery.all_app_language_ad.equals("yes")){
                        Language_Activity_Pho.shimmerAdLayout.hideShimmer();
                        Language_Activity_Pho.shimmerLongLayout.hideShimmer();
                        Glob_Gallery.ads_progress = false;
                    } else if (!ConfigManager_Gallery.allapp_list_gallery.isEmpty()){
                        // The owner is used as the context unless it is finishing while a live
                        // Language_Activity_Pho instance exists; for example, a finishing owner
                        // with a running instance switches drawing to that instance.
                        if (!baseActivity.isFinishing() || Language_Activity_Pho.instance == null || Language_Activity_Pho.instance.isFinishing()){
                            // The big layout is drawn when language_native_bignative_show is
                            // "yes", and the small layout otherwise; the same rule applies in the
                            // else branch below.
                            if (Glob_Gallery.language_native_bignative_show.equals("yes")){
                                Language_Activity_Pho.showAppInstallBigAd(baseActivity, Language_Activity_Pho.bigNativeFrame);
                            } else{
                                Language_Activity_Pho.showAppInstallSmallAd(baseActivity, Language_Activity_Pho.smallNativeFrame);
                            }
                        } else if (Glob_Gallery.language_native_bignative_show.equals("yes")){
                            Language_Activity_Pho.showAppInstallBigAd(Language_Activity_Pho.instance, Language_Activity_Pho.bigNativeFrame);
                        } else{
                            Language_Activity_Pho.showAppInstallSmallAd(Language_Activity_Pho.instance, Language_Activity_Pho.smallNativeFrame);
                        }
                    } else{
                        Language_Activity_Pho.shimmerAdLayout.hideShimmer();
                        Language_Activity_Pho.shimmerLongLayout.hideShimmer();
                    }
                } else{
                    Language_Activity_Pho.shimmerAdLayout.hideShimmer();
                    Language_Activity_Pho.shimmerLongLayout.hideShimmer();
                    Glob_Gallery.ads_progress = false;
                }
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                boolean z3 = Splash_Activity_Pho.splashFirstLaunch;
                // The banner fallback needs the flag set to "yes", a non-empty list and an
                // activity that is not finishing; if any of these fails, nothing happens and no
                // shimmer is touched here.
                if (Glob_Gallery.show_all_app_native_banner.equals("yes")){
                    List<Allapp_data> list2 = ConfigManager_Gallery.allapp_list_gallery;
                    if (list2 != null && list2.size() > 0 && !((Photo_Gall_Whatsapp_ACT) baseActivity).isFinishing()){
                        ((Photo_Gall_Whatsapp_ACT) baseActivity).showAllAppBanner();
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdClicked(){
        BaseActivity baseActivity = owner;
        switch (kind){
            case 0:
                super.onAdClicked();
                ((All_Main_Activity) baseActivity).loadAdMobNative(Glob_Gallery.exit_native_ad_id);
                return;
            case 1:
                super.onAdClicked();
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                // Same reset as after a load failure, so the clicked ad is not shown again.
                Glob_Gallery.isloaded = false;
                Glob_Gallery.ads_progress = false;
                Glob_Gallery.unifiedNativeAds = null;
                return;
            default:
                super.onAdClicked();
                boolean z2 = Splash_Activity_Pho.splashFirstLaunch;
                Photo_Gall_Whatsapp_ACT photo_Gall_Whatsapp_ACT = (Photo_Gall_Whatsapp_ACT) baseActivity;
                // Reloads the native banner into the same container with the WhatsApp ad unit id.
                photo_Gall_Whatsapp_ACT.loadNativeAd(photo_Gall_Whatsapp_ACT.adContainer, Glob_Gallery.google_native_banner_whatsapp);
                return;
        }
    }

    @Override
    public void onAdClosed(){
        // Both branches do only what AdListener does, so kind 2 behaves the same as every other
        // kind here; the two callbacks below follow the same pattern.
        switch (kind){
            case 2:
                super.onAdClosed();
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                return;
            default:
                super.onAdClosed();
        }
    }

    @Override
    public void onAdLoaded(){
        switch (kind){
            case 2:
                super.onAdLoaded();
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                return;
            default:
                super.onAdLoaded();
        }
    }

    @Override
    public void onAdOpened(){
        switch (kind){
            case 2:
                super.onAdOpened();
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                return;
            default:
                super.onAdOpened();
        }
    }
}
