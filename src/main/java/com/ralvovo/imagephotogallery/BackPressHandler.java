/*
 * Routes a back press to one of seven behaviours chosen by kind, with target holding the object
 * that behaviour acts on. The BaseActivity constructor takes kind from its caller and stores an
 * activity that handleBackPress later casts to the class its case expects, so kind and the
 * activity's real class must agree or the cast throws ClassCastException. The other two
 * constructors fix kind themselves: 5 for a Function1 callback and 3 for a FragmentManager. The
 * activity cases either finish the activity or hand the press to that screen's own state, and
 * three of them log an analytics event on the way.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;
import com.ralvovo.imagephotogallery.clean.CleanActivity;
import com.ralvovo.imagephotogallery.clean.DetailActivity;
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import kotlin.jvm.functions.Function1;

public final class BackPressHandler extends LazyCallbackBase {
    /**
     * Selects the case in handleBackPress: 0 clean screen, 1 detail screen, 2 feedback screen, 3
     * fragment back stack, 4 memory slideshow, 5 callback, and any other value the photo editor.
     */
    public final int kind;
    public final Object target;

    /**
     * Passes true to the base constructor; i comes from the caller and must match the class of
     * baseActivity as listed for kind.
     */
    public BackPressHandler(BaseActivity baseActivity, int i) {
        super(true);
        this.kind = i;
        this.target = baseActivity;
    }

    /**
     * Forwards z to the base and stores the function, which case 5 invokes with this handler
     * itself as its argument.
     */
    public BackPressHandler(boolean z, Function1 function) {
        super(z);
        this.kind = 5;
        this.target = function;
    }

    /**
     * Passes false to the base, unlike the activity constructor; case 3 checks isEnabled before
     * popping.
     */
    public BackPressHandler(androidx.fragment.app.FragmentManager callbackOwner) {
        super(false);
        this.kind = 3;
        this.target = callbackOwner;
    }

    @Override
    public final void handleBackPress() {
        Dialog dialog;
        switch (this.kind) {
            case 0:
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "CleanAct_onBackPressed");
                ((CleanActivity) this.target).finish();
                return;
            case 1:
                boolean z2 = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "DetailAct_onBack");
                int i = DetailActivity.defaultValue;
                DetailActivity detailActivity = (DetailActivity) this.target;
                // The state value may be null, in which case the category type is null and the
                // activity simply finishes.
                DetailUiState detailUiState = detailActivity.getViewModel().uiState.getValue();
                CleanerCategoryType cleanerCategoryType = detailUiState != null ? detailUiState.type : null;
                // A press with items selected in a non-duplicate category becomes a BACK_PRESSED
                // action for the view model instead of closing the screen; a duplicate category,
                // an empty selection or a missing state all finish. For example, two selected
                // items in a non-duplicate category dispatch the action and the activity stays
                // open.
                if (cleanerCategoryType != null && !cleanerCategoryType.isDuplicate() && detailUiState.selectedIds.size() > 0) {
                    detailActivity.getViewModel().dispatch(DetailAction.BACK_PRESSED);
                    return;
                } else {
                    detailActivity.finish();
                    return;
                }
            case 2:
                ((FeedBackActivity) this.target).finish();
                boolean z3 = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "FeedBack_ACT_Pho_onBackPressed");
                return;
            case 3:
                androidx.fragment.app.FragmentManager callbackOwner = (androidx.fragment.app.FragmentManager) this.target;
                // Runs queued transactions first so the back stack reflects them before the pop.
                callbackOwner.executePendingTransactions();
                // The manager's own dispatcher is not reachable from here, so a disabled callback
                // leaves the press unhandled.
                if (isEnabled()) {
                    callbackOwner.popBackStackImmediate();
                }
                return;
            case 4:
                MemorySlideShowActivity slideShowActivity = (MemorySlideShowActivity) this.target;
                // When opened from a notification the slideshow removes its whole task and starts
                // MemoriesActivity with fixed intent flags, so back lands on the memories list;
                // otherwise it just finishes.
                if (slideShowActivity.fromNotification) {
                    slideShowActivity.finishAndRemoveTask();
                    Intent intent = new Intent(slideShowActivity, (Class<?>) MemoriesActivity.class);
                    intent.setFlags(268468224);
                    slideShowActivity.startActivity(intent);
                    return;
                }
                slideShowActivity.finish();
                return;
            case 5:
                ((Function1) this.target).invoke(this);
                return;
            default:
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.target;
                // While the editor is busy every back press is swallowed.
                if (photoEditorActivity.busy) {
                    return;
                }
                // Each edit mode from 1 to 9 consumes the press by closing or resetting its own
                // tool, so back leaves a tool before it can leave the editor; in mode 4, for
                // example, only the rotation panel closes. Any other mode falls through to the
                // exit check below.
                int i2 = photoEditorActivity.editMode;
                if (i2 == 1) {
                    photoEditorActivity.filterEditor.closePanel();
                    return;
                }
                if (i2 == 2) {
                    photoEditorActivity.previewEditor.restoreEditorImage();
                    return;
                }
                if (i2 == 3) {
                    photoEditorActivity.stickerEditor.showMainPanel();
                    return;
                }
                if (i2 == 4) {
                    photoEditorActivity.rotationEditor.closeRotationPanel();
                    return;
                }
                if (i2 == 5) {
                    photoEditorActivity.textEditor.closeEditor();
                    return;
                }
                if (i2 == 6) {
                    photoEditorActivity.blurEditor.closePanel();
                    return;
                }
                if (i2 == 7) {
                    photoEditorActivity.cropEditor.reset();
                    return;
                }
                if (i2 == 8) {
                    photoEditorActivity.brightnessEditor.resetBrightness();
                    return;
                }
                if (i2 == 9) {
                    photoEditorActivity.saturationEditor.resetSaturation();
                    return;
                }
                // Asks for confirmation only when edits were counted and historyDirty is false;
                // with zero edits, or historyDirty set, the editor finishes with its result
                // straight away.
                if (!photoEditorActivity.historyDirty && photoEditorActivity.editCount != 0) {
                    // Wired to the done button below, so confirming runs this listener with its
                    // action code 1.
                    PhotoEditorClickListener photoEditorClickListener = new PhotoEditorClickListener(photoEditorActivity, 1);
                    DialogHelper dialogHelper = DialogHelper.getInstance();
                    String string = photoEditorActivity.getString(R.string.edit_confirm);
                    String string2 = photoEditorActivity.getString(R.string.photo_gel_fg_discard_message);
                    photoEditorActivity.getString(R.string.photo_gel_fg_keep_editting);
                    String string3 = photoEditorActivity.getString(R.string.photo_gel_fg_discard);
                    dialogHelper.getClass();
                    // The dialog is built here from the layout; the helper only keeps it as
                    // currentDialog.
                    Dialog dialog2 = new Dialog(photoEditorActivity, R.style.BottomSheetDialog22);
                    View inflate = View.inflate(photoEditorActivity, R.layout.photo_fg_dialog2, null);
                    dialog2.setContentView(inflate);
                    dialog2.setCancelable(true);
                    dialog2.setCanceledOnTouchOutside(true);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.tv_msg);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.tv_cancel);
                    TextView textView3 = (TextView) inflate.findViewById(R.id.tv_done);
                    textView.setText(string3);
                    textView2.setText(string2);
                    textView3.setText(string);
                    // The close icon gets its own listener, carrying the activity and this dialog.
                    imageView.setOnClickListener(new MultiActionClickListener(8, photoEditorActivity, dialog2));
                    textView3.setOnClickListener(photoEditorClickListener);
                    dialogHelper.currentDialog = dialog2;
                    WindowUtils.setWindowColor(0, dialog2.getWindow());
                    dialogHelper.currentDialog.setCancelable(true);
                    dialogHelper.currentDialog.setCanceledOnTouchOutside(true);
                    // Full width, height wrapping its content.
                    dialogHelper.currentDialog.getWindow().setLayout(-1, -2);
                    // Shows the dialog only while the activity is alive and the dialog is not
                    // already visible, so repeated back presses do not stack dialogs or show on a
                    // finished window.
                    if (photoEditorActivity.isFinishing() || photoEditorActivity.isDestroyed() || (dialog = dialogHelper.currentDialog) == null || dialog.isShowing()) {
                        return;
                    }
                    dialogHelper.currentDialog.show();
                    return;
                }
                photoEditorActivity.finishWithResult();
                return;
        }
    }
}
