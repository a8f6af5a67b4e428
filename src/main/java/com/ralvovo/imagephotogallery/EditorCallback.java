/*
 * Routes RxJava callbacks from the photo editor's load and save work back into
 * PhotoEditorActivity. One class serves as both Consumer and Action, and the type fixed at
 * construction picks the branch that accept or run takes. Consumers receiving a Disposable show
 * the loading dialog before work starts, result and error consumers update the bitmap, report the
 * outcome or finish, and the actions dismiss the dialog afterwards. Instances hold only the
 * activity and the type, so the activity's dialog, fragment, paths and busy flag are the shared
 * state.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

public final class EditorCallback implements Consumer, Action, FlingListener {

    /**
     * accept has branches for 1, 2, 4, 5, 7 and 8 plus a default, while run has a branch for 0
     * plus a default.
     */
    public final int type;
    public final PhotoEditorActivity activity;

    public EditorCallback(PhotoEditorActivity photoEditorActivity, int i) {
        this.type = i;
        this.activity = photoEditorActivity;
    }

    @Override
    public void accept(Object obj) {
        PhotoEditorActivity photoEditorActivity = this.activity;
        switch (this.type) {
            case 1:
                Boolean bool = (Boolean) obj;
                int i = PhotoEditorActivity.MODE_NONE;
                photoEditorActivity.getClass();
                // A true result marks history dirty, reports success, returns both paths with
                // result code -1 (RESULT_OK) and finishes the activity, while false only shows the
                // save error toast.
                if (bool.booleanValue()) {
                    photoEditorActivity.historyDirty = true;
                    Toast.makeText(photoEditorActivity, R.string.image_save_success, Toast.LENGTH_SHORT).show();
                    boolean z = Splash_Activity_Pho.splashFirstLaunch;
                    FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
                    // Analytics can be null, so each event is logged only behind its own check.
                    if (firebaseAnalytics != null) {
                        AnalyticsLogger.logEvent(firebaseAnalytics, "PhotoEditorAct_Save_Success");
                    }
                    FirebaseAnalytics firebaseAnalytics2 = Photo_Gall_Gallery_App.analytics;
                    if (firebaseAnalytics2 != null) {
                        AnalyticsLogger.logEvent(firebaseAnalytics2, "PhotoEditorAct_BackAfterSave");
                    }
                    Intent intent = new Intent();
                    intent.putExtra("source_path", photoEditorActivity.sourcePath);
                    intent.putExtra("output_path", photoEditorActivity.outputPath);
                    // This is true only when editCount is above zero, so a save after 0 edits
                    // still returns false here.
                    intent.putExtra("is_image_edited", photoEditorActivity.editCount > 0);
                    photoEditorActivity.setResult(-1, intent);
                    photoEditorActivity.finish();
                    return;
                }
                Toast.makeText(photoEditorActivity, R.string.save_error, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Throwable saveError = (Throwable) obj;
                int i2 = PhotoEditorActivity.MODE_NONE;
                photoEditorActivity.getClass();
                Toast.makeText(photoEditorActivity, R.string.save_error, Toast.LENGTH_SHORT).show();
                return;
            case 4:
                Disposable disposable = (Disposable) obj;
                int i3 = PhotoEditorActivity.MODE_NONE;
                // The dialog is shown only when it exists and the activity is not finishing.
                if (photoEditorActivity.loadingDialog != null && !photoEditorActivity.isFinishing()) {
                    photoEditorActivity.loadingDialog.show();
                }
                // Posts false here, and case 5 posts true once a loaded bitmap arrives.
                photoEditorActivity.editorFragment.postState(false);
                return;
            case 5:
                Bitmap loadedBitmap = (Bitmap) obj;
                photoEditorActivity.editorFragment.postState(true);
                return;
            case 7:
                Bitmap bitmap = (Bitmap) obj;
                int i4 = PhotoEditorActivity.MODE_NONE;
                photoEditorActivity.setCurrentBitmap(bitmap, false);
                return;
            case 8:
                Throwable loadError = (Throwable) obj;
                int i5 = PhotoEditorActivity.MODE_NONE;
                photoEditorActivity.getClass();
                Toast.makeText(photoEditorActivity, R.string.load_error, Toast.LENGTH_SHORT).show();
                // After a load error the activity shows a toast, logs the message and finishes.
                Log.wtf("Error", loadError.getMessage());
                photoEditorActivity.finish();
                return;
            // Any unlisted type, including 0 and 3, lands here and expects a Disposable; it sets
            // the busy flag that run's case 0 clears again.
            default:
                Disposable disposable2 = (Disposable) obj;
                int i6 = PhotoEditorActivity.MODE_NONE;
                photoEditorActivity.setBusy(true);
                if (photoEditorActivity.loadingDialog != null && !photoEditorActivity.isFinishing()) {
                    photoEditorActivity.loadingDialog.show();
                }
                return;
        }
    }

    @Override
    public void run() {
        switch (this.type) {
            // Undoes the default accept branch by dismissing the dialog if it is showing and
            // clearing the busy flag.
            case 0:
                PhotoEditorActivity photoEditorActivity = this.activity;
                int i = PhotoEditorActivity.MODE_NONE;
                Dialog dialog = photoEditorActivity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    photoEditorActivity.loadingDialog.dismiss();
                }
                photoEditorActivity.setBusy(false);
                return;
            // Every other type only dismisses the dialog, leaving the busy flag as it is.
            default:
                PhotoEditorActivity photoEditorActivity2 = this.activity;
                Dialog dialog2 = photoEditorActivity2.loadingDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    photoEditorActivity2.loadingDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
