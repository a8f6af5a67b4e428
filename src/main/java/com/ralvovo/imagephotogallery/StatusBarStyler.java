/*
 * Implements three unrelated callbacks, and only the insets callback reads the variantId set by
 * the constructor. The four-argument constructor styles a purchase screen's system bars as it
 * runs. The insets listener pads a view by the system insets, the bundle callback does nothing,
 * and process hands the component container to the analytics registrar.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.premium.PurchaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StatusBarStyler implements OnApplyWindowInsetsListener, BundleReceiver, TaskProcessor {
    /**
     * A shared instance with variant 10, which onApplyWindowInsets treats the same as every value
     * except 1.
     */
    public static final StatusBarStyler DEFAULT_INSTANCE = new StatusBarStyler(10);
    public final int variantId;

    public StatusBarStyler(int i) {
        this.variantId = i;
    }

    /**
     * The argument is ignored, and the instance always takes variant 6.
     */
    public StatusBarStyler(ActionLambda actionLambda) {
        this.variantId = 6;
    }

    /**
     * Sets a light or dark look for both bars from lightBars and may hide the navigation bar. It
     * then sets both bar colors from the given resources, on every path.
     */
    public StatusBarStyler(PurchaseActivity purchaseActivity, int statusColorRes, int navigationColorRes, boolean lightBars) {
        this.variantId = 5;
        Window window = purchaseActivity.getWindow();
        LazyItemProvider.setLightStatusBars(window, false);
        // The controller picks its implementation by API level itself.
        WindowInsetsControllerCompat lightStatusBarController = new WindowInsetsControllerCompat(window, window.getDecorView());
        lightStatusBarController.setAppearanceLightStatusBars(lightBars);
        lightStatusBarController.setAppearanceLightNavigationBars(lightBars);
        // navigation_mode 2 leaves the bars as they are
        hideBars:
        {
            try {
                // If reading the setting throws, the exception is swallowed and the code continues
                // as it does when the setting is not 2.
                if (Build.VERSION.SDK_INT >= 29
                        && Settings.Secure.getInt(purchaseActivity.getContentResolver(), "navigation_mode") == 2) {
                    break hideBars;
                }
            } catch (Exception unused) {
            }
            // While Splash_Activity_Pho.paywallPending is true, the navigation bar stays visible.
            // Otherwise it is hidden, and a swipe brings it back for a short time.
            if (!Splash_Activity_Pho.paywallPending) {
                lightStatusBarController.hide(WindowInsetsCompat.Type.navigationBars());
                lightStatusBarController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }
        window.setStatusBarColor(purchaseActivity.getColor(statusColorRes));
        window.setNavigationBarColor(purchaseActivity.getColor(navigationColorRes));
    }

    /**
     * Builds every Pair of (first, second) with the outer loop over list, so [1, 2] and [3, 4]
     * give (1,3), (1,4), (2,3), (2,4). The elements must be Numbers and are cut to int.
     */
    public static void combineIndexPairs(StatusBarStyler statusBarStyler, List list, List list2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int first = ((Number) it.next()).intValue();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new Pair(first, ((Number) it2.next()).intValue()));
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        CollectionsKt.toList(arrayList);
    }

    @Override // com.ralvovo.imagephotogallery.BundleReceiver
    public void onBundle(Bundle bundle) {
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Variant 1 pads all four sides by the insets of mask 519. Every other variant pads left,
        // right and bottom and sets the top padding to 0. In both cases the insets are returned as
        // received.
        switch (this.variantId) {
            case 1:
                Insets insets = windowInsetsCompat.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            default:
                Insets sideInsets = windowInsetsCompat.getInsets(519);
                view.setPadding(sideInsets.left, 0, sideInsets.right, sideInsets.bottom);
                return windowInsetsCompat;
        }
    }

    @Override // com.ralvovo.imagephotogallery.TaskProcessor
    public Object process(ComponentContainer viewGroup) {
        return AnalyticsConnectorRegistrar.zza(viewGroup);
    }
}
