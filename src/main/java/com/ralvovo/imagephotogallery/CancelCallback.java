/*
 * Adapts one object to many unrelated callback interfaces. Each instance keeps a role number in
 * kind and a delegate in value, and each interface method casts value to the type its role needs,
 * then either forwards the call or computes a result from it. Callers must pair the constructor
 * with the methods they call: a casting method called on an instance built for another role throws
 * ClassCastException. Roles include a growable list, a brightness color filter, picking a cipher
 * across security providers, permission and activity results, menu panel and submenu hover
 * handling, decay animation on drag, copy progress, and a fixed 3x3 matrix exposed as BRADFORD.
 */
package com.ralvovo.imagephotogallery;

import androidx.activity.result.ActivityResult;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.activity.result.ActivityResultCallback;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.fragment.app.PendingFragmentRequest;

import androidx.appcompat.view.menu.MenuBuilder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzc;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.edit.views.DynamicBrightnessView;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.NoSuchPaddingException;

public final class CancelCallback implements MenuCallback, DrawListener, ValueMapper, InstanceProvider, EventBundleListener, IndexedSpecs, CopyProgressListener, Marker15, Marker16, DragListener, ActivityResultCallback {
    /**
     * Shared instance built in the static block; its kind of 1 makes toString return "Bradford".
     */
    public static final CancelCallback BRADFORD;
    public static volatile CancelCallback instance;
    /**
     * Role number. onActivityResult branches on 11 versus any other value, toString branches on 1,
     * and the byte constructor branches on 5 and 12; the other methods rely only on what value
     * holds.
     */
    public final int kind;
    /**
     * Delegate or state for the role; its runtime type must match the cast done by whichever
     * method is called.
     */
    public Object value;

    /**
     * Stores the delegate as given, with no check that it fits the role number.
     */
    public CancelCallback(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Builds the list role. kind is fixed at 21 and i is only the initial ArrayList capacity, so 8
     * reserves room for eight items before the list grows; add and addAll need an instance built
     * this way.
     */
    public CancelCallback(int i) {
        this.kind = 21;
        this.value = new ArrayList(i);
    }

    /**
     * The byte argument is not read and only selects this overload. Kind 5 gets a counter starting
     * at zero, kind 12 leaves value null, and every other kind gets an empty HashSet.
     */
    public CancelCallback(byte b, int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.value = new AtomicInteger(0);
                break;
            case 12:
                break;
            default:
                this.value = new HashSet();
                break;
        }
    }

    /**
     * Wraps an accessibility collection item built from row index, row span, column index, column
     * span, heading flag and selected flag, and tags it with kind 2.
     */
    public static CancelCallback createCollectionItem(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        AccessibilityNodeInfo.CollectionItemInfo collectionItemInfoObtain = AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z, z2);
        return new CancelCallback(collectionItemInfoObtain, 2);
    }

    /**
     * Appends one element, null included, to the backing list.
     */
    public final void add(Object obj) {
        ((ArrayList) this.value).add(obj);
    }

    /**
     * Spreads one argument into the list. Null adds nothing, an Object[] is copied element by
     * element, a Collection goes through bulk addAll, and an Iterable or Iterator is drained in
     * order. Collection is tested before Iterable because every Collection is also Iterable.
     * Primitive arrays such as int[] are not Object[], so they reach the exception.
     */
    public final void addAll(Object obj) {
        ArrayList arrayList;
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                // An empty array returns early and leaves the list untouched.
                if (objArr.length > 0) {
                    arrayList = (ArrayList) this.value;
                    // Reserving size plus length first allows at most one reallocation; 10 items
                    // plus a 5-element array reserves 15.
                    arrayList.ensureCapacity(arrayList.size() + objArr.length);
                    Collections.addAll(arrayList, objArr);
                    return;
                }
                return;
            }
            if (obj instanceof Collection) {
                ((ArrayList) this.value).addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                Iterator it = ((Iterable) obj).iterator();
                while (it.hasNext()) {
                    ((ArrayList) this.value).add(it.next());
                }
            } else if (obj instanceof Iterator) {
                Iterator it2 = (Iterator) obj;
                while (it2.hasNext()) {
                    ((ArrayList) this.value).add(it2.next());
                }
            } else {
                // The message names the runtime class; a String or Map argument ends here.
                throw new UnsupportedOperationException("Don't know how to spread ".concat(String.valueOf(obj.getClass())));
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        float fFloatValue = ((Float) obj).floatValue();
        int i = DynamicBrightnessView.DEFAULT_TYPE;
        DynamicBrightnessView dynamicBrightnessView = (DynamicBrightnessView) this.value;
        // Throws NullPointerException before any matrix is built if no view was stored.
        dynamicBrightnessView.getClass();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, fFloatValue, 0.0f, 1.0f, 0.0f, 0.0f, fFloatValue, 0.0f, 0.0f, 1.0f, 0.0f, fFloatValue, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        return new ColorMatrixColorFilter(colorMatrix);
    }

    @Override
    public final FloatAnimationSpec get(int i) {
        // The index is ignored, so every index gets the same spec.
        return (FloatAnimationSpec) this.value;
    }

    // Tries the preferred security providers first, then falls back to the default one.
    @Override
    public final Object getInstance() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Fixed preference order; a provider that is not installed is dropped by the null check
        // below.
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Exception firstException = null;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Provider provider2 = (Provider) it.next();
            // Returns the first cipher a provider can create; a provider that throws is passed
            // over and the next one is tried.
            try {
                return ((CipherFactory) this.value).createCipher(provider2);
            } catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
        }
        // Reached when no listed provider is installed or all of them threw; the factory then gets
        // a null provider.
        return ((CipherFactory) this.value).createCipher(null);
    }

    /**
     * Forwards the bundle unchanged to the EventLogger in value, under fixed origin and event name
     * strings.
     */
    @Override
    public final void logAppOpenEvent(Bundle bundle) {
        ((EventLogger) ((Marker) this.value)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 11 handles a permission request result; any other kind handles an activity result
        // for the billing proxy activity.
        switch (this.kind) {
            case 11: {
                Map resultMap = (Map) obj;
                // Names and codes are matched by position, so both arrays are read from the same
                // map.
                String[] strArr = (String[]) resultMap.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(resultMap.values());
                int[] iArr = new int[arrayList.size()];
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    // Granted becomes 0 and denied becomes -1, the platform's permission result
                    // codes; {CAMERA=true, STORAGE=false} gives [0, -1].
                    iArr[i3] = ((Boolean) arrayList.get(i3)).booleanValue() ? 0 : -1;
                }
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.value;
                // Takes the oldest pending request; if none is queued, the result is dropped.
                PendingFragmentRequest pendingRequest = PendingFragmentRequest.pollFirst(fragmentManager);
                if (pendingRequest == null) {
                    return;
                }
                String str = pendingRequest.fragmentWho;
                // The fragment is found by its stored who string; if it no longer exists, the
                // result is dropped.
                androidx.fragment.app.Fragment fragment = PendingFragmentRequest.findFragmentByWho(fragmentManager, str);
                if (fragment == null) {
                    return;
                }
                fragment.onRequestPermissionsResult(pendingRequest.requestCode, strArr, iArr);
                return;
            }
            default: {
                ActivityResult resultHolder = (ActivityResult) obj;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
                proxyBillingActivityV2.getClass();
                Intent intent = resultHolder.getData();
                // Reads the billing response code from the result intent, which may be null.
                int responseCode = zzc.zzh(intent, "ProxyBillingActivityV2").responseCode;
                ResultReceiver resultReceiver = proxyBillingActivityV2.OooOOo;
                // The receiver gets the response code plus the intent extras, or null extras when
                // there is no intent.
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int i = resultHolder.getResultCode();
                // Logs only when the dialog did not return RESULT_OK (-1) or billing gave a
                // nonzero code; result -1 with code 0 logs nothing.
                if (i != -1 || responseCode != 0) {
                    zzc.zzn("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i + " and billing's responseCode: " + responseCode);
                }
                // The proxy activity finishes on every path through this branch.
                proxyBillingActivityV2.finish();
                return;
            }
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        PanelState panelState;
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean z2 = rootMenu != menuBuilder;
        if (z2) {
            menuBuilder = rootMenu;
        }
        AppCompatLayoutFactory appCompatLayoutFactory = (AppCompatLayoutFactory) this.value;
        PanelState[] panelStates = appCompatLayoutFactory.panels;
        int length = panelStates != null ? panelStates.length : 0;
        int i = 0;
        // Linear search for the first panel whose menu is that root; null entries and a null
        // panels array count as no match.
        while (true) {
            if (i < length) {
                panelState = panelStates[i];
                if (panelState != null && panelState.menu == menuBuilder) {
                    break;
                } else {
                    i++;
                }
            } else {
                panelState = null;
                break;
            }
        }
        // When no panel matches, nothing happens.
        if (panelState != null) {
            // Closing a root menu passes the caller's flag through. Closing a submenu first
            // reports the panel closed with its feature id and root menu, then closes the panel
            // with true.
            if (!z2) {
                appCompatLayoutFactory.closePanel(panelState, z);
            } else {
                appCompatLayoutFactory.callOnPanelClosed(panelState.featureId, panelState, rootMenu);
                appCompatLayoutFactory.closePanel(panelState, true);
            }
        }
    }

    @Override
    public final Object onDrag(FlingDecayAnimation spring, Float f, Float f2, SubtractFloatAction subtractFloatAction, kotlin.coroutines.Continuation continuation) {
        float fFloatValue = f.floatValue();
        float fFloatValue2 = f2.floatValue();
        AnimationState stateHolder = AnimationStateKt.AnimationState(0.0f, fFloatValue2, Long.MIN_VALUE, Long.MIN_VALUE, false);
        float absValue = Math.abs(fFloatValue);
        Object result = DecayAnimator.animate(spring, Math.signum(fFloatValue2) * absValue, fFloatValue, stateHolder, (DecayAnimationSpec) this.value, subtractFloatAction, continuation);
        // Hands back the suspension marker unchanged so the caller suspends; any other result is
        // cast to FloatPair.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (FloatPair) result;
    }

    @Override
    public final void onBytesCopied(long j) {
        // Wraps the byte count in a one-element array, the form postProgress takes.
        Object[] objArr = new Object[1];
        objArr[0] = Long.valueOf(j);
        MoveCopyTask.postProgress((MoveCopyTask) this.value, objArr);
    }

    @Override
    public final void onEnter(MenuBuilder menuBuilder, MenuItemImpl menuItem2) {
        ShownMenu shownMenu;
        CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) this.value;
        // A null token removes every pending callback, so only the latest hover stays scheduled.
        cascadingMenuPopup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = cascadingMenuPopup.showingMenus;
        int size = arrayList.size();
        int i = 0;
        // Finds the hovered menu among the menus being shown; if it is not shown, i becomes -1 and
        // nothing is scheduled.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuBuilder != ((ShownMenu) arrayList.get(i)).menu) {
                i++;
            } else {
                break;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        // Picks the entry shown after this one, or null when this is the last; with [root, sub]
        // shown, hovering root picks sub.
        if (i2 < arrayList.size()) {
            shownMenu = (ShownMenu) arrayList.get(i2);
        } else {
            shownMenu = null;
        }
        SubMenuHoverRunnable hoverRunnable = new SubMenuHoverRunnable(this, shownMenu, menuItem2, menuBuilder);
        long jUptimeMillis = SystemClock.uptimeMillis() + 200;
        // Posted 200 ms ahead with the menu as token, so onExit for the same menu can cancel it
        // before it runs.
        cascadingMenuPopup.handler.postAtTime(hoverRunnable, menuBuilder, jUptimeMillis);
    }

    @Override
    public final void onExit(MenuBuilder menuBuilder, MenuItemImpl menuItem2) {
        ((CascadingMenuPopup) this.value).handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        Window.Callback callback;
        if (menuBuilder == menuBuilder.getRootMenu()) {
            AppCompatLayoutFactory appCompatLayoutFactory = (AppCompatLayoutFactory) this.value;
            if (appCompatLayoutFactory.hasActionBar && (callback = appCompatLayoutFactory.window.getCallback()) != null && !appCompatLayoutFactory.isDestroyed) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Only kind 1 has a custom name, which matches BRADFORD.
        switch (this.kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Calls onPositionSelected for each position from i to i2 inclusive, so 3 to 5 gives 3, 4 and
     * 5, and i greater than i2 does nothing. The first exception ends the loop without being
     * rethrown, and later positions are skipped.
     */
    public final void processRange(int i, int i2) {
        while (i <= i2) {
            try {
                ((PhotoHost) this.value).onPositionSelected(i);
                i++;
            } catch (Exception e) {
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                e.getMessage();
                return;
            }
        }
    }

    static {
        // Bradford chromatic adaptation matrix
        float[] fArr = {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        // Kind 1 stores the nine floats as value, so toString returns "Bradford".
        BRADFORD = new CancelCallback(fArr, 1);
    }
}
