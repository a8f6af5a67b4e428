/*
 * One click listener shared by many screens: the type given at construction picks the action, and
 * the target is cast to the class that type expects, so a mismatched pair throws
 * ClassCastException on click. Many types call a single method on the target. Type 1 relays
 * dialog-button messages; types 5, 13 and 15 dismiss a static dialog while the host activity is
 * alive; types 7 to 12 cancel a background task, report its items and dismiss DialogHelper's
 * dialog; type 19 loads off the main thread. Types outside 0 to 21 treat the target as a Toolbar.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;

public final class TaggedClickListener implements View.OnClickListener {

    public final Object target;
    public final int type;

    public TaggedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // Runs the target's run() directly, inside this click.
            case 0:
                ((Runnable) target).run();
                break;
            case 1: {
                DialogButtonController controller = (DialogButtonController) target;
                // Forward the message bound to the clicked button, if any
                Message message;
                // Message.obtain(Message) sends a copy, so the stored template stays unsent and
                // can be used again on every later click.
                if (v == controller.positiveButton && controller.positiveMessage != null) {
                    message = Message.obtain(controller.positiveMessage);
                } else if (v == controller.negativeButton && controller.negativeMessage != null) {
                    message = Message.obtain(controller.negativeMessage);
                } else if (v == controller.neutralButton && controller.neutralMessage != null) {
                    message = Message.obtain(controller.neutralMessage);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, even one on a button without a bound message, with what 1
                // and the dialog as obj.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            }
            case 2:
                ((BrightnessToolFragment) target).resetBrightness();
                break;
            case 3:
                ((CropFragment) target).showMainPanel();
                break;
            case 4:
                ((MemoryShareActivity) target).onBackPressed();
                break;
            case 5: {
                GalleryAdapter adapter = (GalleryAdapter) target;
                // The adapter's data field must be the host activity; the static bottom dialog is
                // only dismissed while that activity is neither finishing nor destroyed.
                if (!((FragmentActivity) adapter.data).isFinishing()
                        && !((FragmentActivity) adapter.data).isDestroyed()) {
                    Dialog dialog = GalleryState.bottomDialog;
                    if (dialog != null && dialog.isShowing()) {
                        GalleryState.bottomDialog.dismiss();
                    }
                }
                break;
            }
            case 6:
                // Simulates a press of the delete key
                ((DialogHelper) target).inputEdit.dispatchKeyEvent(new KeyEvent(0L, 0L, 0, 67, 0));
                break;
            case 7: {
                // Types 7, 10, 11 and 12 set this flag before reporting; types 8 and 9 leave it
                // unchanged.
                PhotoTrashHelper.getInstance().loaded = true;
                FileTransferTask task = (FileTransferTask) target;
                // The order here is to remove the processed albums, dismiss the dialog, and then
                // cancel the task.
                task.albumsActivity.deleteSelectedAlbums(task.processedItems);
                DialogHelper.getInstance().dismissDialog();
                task.cancel(true);
                // A second dismissal of currentDialog happens only if it still shows and the
                // task's activity is alive.
                if (!task.context.isFinishing() && !task.context.isDestroyed()
                        && DialogHelper.getInstance().currentDialog != null
                        && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                break;
            }
            case 8: {
                DeleteFilesTask task = (DeleteFilesTask) target;
                task.activity.deleteSelectedAlbums(task.deletedItems);
                DialogHelper.getInstance().dismissDialog();
                task.cancel(true);
                if (!task.activity.isFinishing() && !task.activity.isDestroyed()
                        && DialogHelper.getInstance().currentDialog != null
                        && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                break;
            }
            case 9: {
                PhotoDeleteTask task = (PhotoDeleteTask) target;
                // Unlike types 7 and 8, the task is cancelled before the dialog is dismissed and
                // the items are reported.
                task.cancel(true);
                DialogHelper.getInstance().dismissDialog();
                // The callback gets a new list copied from the static deletedItems, so later
                // changes to that static list do not reach it.
                task.resultCallback.onItemsRemoved(new java.util.ArrayList<GalleryItemSet>(PhotoDeleteTask.deletedItems));
                if (!task.activity.isFinishing() && !task.activity.isDestroyed()
                        && DialogHelper.getInstance().currentDialog != null
                        && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                break;
            }
            case 10: {
                PhotoTrashHelper.getInstance().loaded = true;
                DeleteMediaTask task = (DeleteMediaTask) target;
                // The static selectedItems list itself is passed, not a copy.
                task.callback.onItemsRemoved(DeleteMediaTask.selectedItems);
                DialogHelper.getInstance().dismissDialog();
                task.cancel(true);
                if (!task.context.isFinishing() && !task.context.isDestroyed()
                        && DialogHelper.getInstance().currentDialog != null
                        && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                break;
            }
            case 11: {
                PhotoTrashHelper.getInstance().loaded = true;
                MoveCopyTask task = (MoveCopyTask) target;
                task.resultCallback.onItemsRemoved(MoveCopyTask.selectedItems);
                DialogHelper.getInstance().dismissDialog();
                task.cancel(true);
                if (!task.hostContext.isFinishing() && !task.hostContext.isDestroyed()
                        && DialogHelper.getInstance().currentDialog != null
                        && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                break;
            }
            case 12: {
                PhotoTrashHelper.getInstance().loaded = true;
                RestoreMediaTask task = (RestoreMediaTask) target;
                // Reports the task's own restoredItems field rather than a static list.
                task.resultCallback.onItemsRemoved(task.restoredItems);
                DialogHelper.getInstance().dismissDialog();
                task.cancel(true);
                if (!task.context.isFinishing() && !task.context.isDestroyed()
                        && DialogHelper.getInstance().currentDialog != null
                        && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                break;
            }
            case 13: {
                WhatsAppMediaAdapter adapter = (WhatsAppMediaAdapter) target;
                if (!adapter.activity.isFinishing() && !adapter.activity.isDestroyed()) {
                    // Same guard as type 5, but for the dialog held statically by
                    // WhatsAppStatusFragment.
                    Dialog dialog = WhatsAppStatusFragment.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        WhatsAppStatusFragment.dialog.dismiss();
                    }
                }
                break;
            }
            case 14:
                ((Dialog) target).dismiss();
                break;
            case 15: {
                WhatsAppMediaAdapter adapter = (WhatsAppMediaAdapter) target;
                if (!adapter.activity.isFinishing() && !adapter.activity.isDestroyed()) {
                    // Type 15 differs from type 13 only in which static dialog it closes.
                    Dialog dialog = StatusMediaViewer.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        StatusMediaViewer.dialog.dismiss();
                    }
                }
                break;
            }
            case 16:
                ((RetouchFragment) target).reset();
                break;
            case 17:
                ((RotateToolFragment) target).closeRotationPanel();
                break;
            case 18:
                ((SaturationEditor) target).resetSaturation();
                break;
            case 19: {
                Object tag = v.getTag();
                // Clicks on views whose tag is not a ResourceHolder, including a null tag, do
                // nothing.
                if (tag instanceof ResourceHolder) {
                    // The adapter's context field must hold the EditorFragment.
                    EditorFragment fragment = (EditorFragment) ((GalleryItemAdapter) target).context;
                    ResourceHolder bottomItem = (ResourceHolder) tag;
                    if (bottomItem != null) {
                        BackgroundTask2 task = new BackgroundTask2(9, fragment, bottomItem);
                        StickerLoadCallback callback1 = new StickerLoadCallback(fragment, 7);
                        StickerLoadCallback callback2 = new StickerLoadCallback(fragment, 1);
                        // The task runs on the io scheduler and its result arrives on the main
                        // thread: callback1 (kind 7) receives success and callback2 (kind 1) the
                        // error. The subscription is added to the fragment's disposables
                        // collection.
                        fragment.disposables.add(Single.fromCallable(task).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback1, callback2));
                    }
                }
                break;
            }
            case 20:
                ((EditorFragment) target).cancelLoading();
                break;
            case 21: {
                StickerFragment fragment = (StickerFragment) target;
                // While editing, the click clears the input field and returns to the editor
                // controls; otherwise it closes the editor.
                if (fragment.isEditing) {
                    TextView textView = fragment.inputField;
                    if (textView != null) {
                        textView.setText("");
                    }
                    fragment.showEditorControls();
                } else {
                    fragment.closeEditor();
                }
                break;
            }
            default:
                ((Toolbar) target).collapseActionView();
                break;
        }
    }
}
