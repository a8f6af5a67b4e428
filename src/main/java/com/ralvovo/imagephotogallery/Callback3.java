/*
 * Bundles many unrelated callback interfaces into one class, and the final kind set by the
 * constructor picks the branch in each method that switches on it. The insets listener pads a view
 * by the system insets, and transition dispatch forwards to one TransitionListener method. apply
 * either encodes a message to bytes, wraps an edited bitmap in a ResultHolder, or gives a
 * thresholding stream a null sink. The success listener passes a non-empty token to the RevenueCat
 * Purchases shared instance, and the length counter measures text fields. No mutable state is
 * kept, so one instance can serve every call of its kind.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.functions.Consumer;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.SetWallpaperActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesOrchestrator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.NullOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class Callback3 implements OnApplyWindowInsetsListener, ActivityResultCallback, Transformer, TreeUpdateListener, OnCompleteListener, ResultListener, OnSuccessListener, PurchaseUpdateListener, Consumer, DoubleFunction, ValueMapper, TextInputLayout.LengthCounter, IOFunction, ValueCallback {
    public static final int KIND_NONE = 0;
    /**
     * Read by dispatchTransition, apply, onApplyWindowInsets and onComplete; a value that none of
     * their cases lists takes that method's default branch, e.g. kind 0 in dispatchTransition
     * pauses the transition.
     */
    public final int kind;

    public Callback3(int kind) {
        this.kind = kind;
    }

    private final void handleTask(Task task) {
    }

    @Override
    public void dispatchTransition(TransitionListener listener, Transition p1, boolean p2) {
        // Kind 26 starts, 27 ends and 28 cancels; every other kind, including the insets and apply
        // kinds, calls onTransitionPause, so a wrong kind pauses rather than failing.
        switch (this.kind) {
            case 26:
                listener.onTransitionStart(p1, p2);
                return;
            case 27:
                listener.onTransitionEnd(p1, p2);
                return;
            case 28:
                // Cancel and pause take no boolean, so p2 only reaches start and end.
                listener.onTransitionCancel(p1);
                return;
            default:
                listener.onTransitionPause(p1);
                return;
        }
    }

    @Override
    public void onTreeUpdated(LazyProvider p1) {
    }

    @Override
    public double invoke(double p1) {
        // Identity mapping: each input comes back unchanged, e.g. 0.5 returns 0.5.
        return p1;
    }

    @Override
    public void accept(Object p1) {
        Throwable th = (Throwable) p1;
    }

    @Override
    public Object apply(Object p1) {
        // Kind 3 serializes and kind 20 wraps a bitmap result; every other kind assumes p1 is a
        // ThresholdingOutputStream, and any other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 3: {
                DelegateHolder message = (DelegateHolder) p1;
                TypeRegistry encoder = TypeMappings.REGISTRY;
                // A new buffer per call, so bytes from one message never mix into the next.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    encoder.write(message, out);
                } catch (IOException e) {
                    // on failure, whatever was written so far is returned
                }
                return out.toByteArray();
            }
            case 20: {
                Bitmap photoBitmap = (Bitmap) p1;
                ResultHolder result;
                // A null bitmap becomes a holder with a new Throwable and 0, while any non-null
                // bitmap is wrapped with 2, so callers must check which form they got.
                if (photoBitmap == null) {
                    Throwable error = new Throwable("Error occurred while applying paint");
                    result = new ResultHolder(error, 0);
                } else {
                    result = new ResultHolder(photoBitmap, 2);
                }
                return result;
            }
            default:
                // The stream's default getter: once the threshold is passed, output goes nowhere.
                ThresholdingOutputStream stream = (ThresholdingOutputStream) p1;
                return NullOutputStream.INSTANCE;
        }
    }

    @Override
    public int countLength(Editable s) {
        // A null Editable counts as 0 characters rather than throwing; otherwise the raw character
        // count is used, e.g. "abc" gives 3.
        return s != null ? s.length() : 0;
    }

    @Override
    public void onActivityResult(Object p1) {
        ActivityResult activityResultInfo = (ActivityResult) p1;
        String pendingAction = Pho_Gall_ACT_Img_Pager.pendingAction;
        int resultCode = activityResultInfo.getResultCode();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Each branch does the same work: pad the view by the insets for type mask 519 and return
        // windowInsets unchanged rather than consuming it; only the static value read first
        // differs.
        switch (this.kind) {
            case 0: {
                String savedTitle = MemorySaveActivity.savedTitle;
                Insets insets = windowInsets.getInsets(519);
                // setPadding replaces all four existing paddings, so any padding the layout
                // declared on this view is overwritten, not added to.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 1: {
                int defaultValue = MemoryShareActivity.DEFAULT_STATE;
                Insets insets = windowInsets.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 2: {
                int initialValue = MemorySlideShowActivity.INITIAL_VALUE;
                Insets insets = windowInsets.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 5: {
                Insets insets = windowInsets.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 8: {
                int modeNone = PhotoEditorActivity.MODE_NONE;
                Insets insets = windowInsets.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 19: {
                int defaultFlag = SetWallpaperActivity.defaultFlag;
                Insets insets = windowInsets.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            default: {
                boolean splashFirstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                Insets insets = windowInsets.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 6: {
                String pendingAction = Pho_Gall_ACT_Img_Pager.pendingAction;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult p1, List list) {
        ((PurchasesOrchestrator.Companion) null).OooO00o(p1, list);
    }

    @Override
    public void onSuccess(Object p1) {
        String token = (String) p1;
        Photo_Gall_Gallery_App app = Photo_Gall_Gallery_App.instance;
        // Only a non-null, non-empty token is forwarded; e.g. an empty string leaves the Purchases
        // instance untouched.
        if (token != null && !token.isEmpty()) {
            Purchases.getSharedInstance().setFirebaseAppInstanceID(token);
        }
    }
}
