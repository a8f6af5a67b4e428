/*
 * Handles clicks on a detail screen, with action choosing the behaviour: 0 passes a back press to
 * the activity's dispatcher, 1 toggles selection of every selectable item, and any other value
 * deletes the selected items. The selection and delete branches both read the current
 * DetailUiState from the activity's CategoryViewModel, and do nothing when the state or its detail
 * is null. Below API 30, deletion first asks for confirmation in a dialog. From API 30 on, it
 * starts DeletePhotosLambda in the activity's lifecycle scope at once.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralvovo.imagephotogallery.clean.DetailActivity;
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryDetail;
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; only 0 and 1 have their own cases, and every other value falls to the
     * delete branch.
     */
    public final int action;
    public final DetailActivity activity;

    public DeleteClickListener(DetailActivity detailActivity, int i) {
        this.action = i;
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity detailActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = DetailActivity.defaultValue;
                detailActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int i2 = DetailActivity.defaultValue;
                CategoryViewModel viewModel = detailActivity.getViewModel();
                // The state may be null or have no detail loaded yet; the click then has no
                // effect.
                DetailUiState detailUiState = viewModel.uiState.getValue();
                if (detailUiState != null) {
                    CleanerCategoryDetail cleanerCategoryDetail = detailUiState.detail;
                    if (cleanerCategoryDetail != null) {
                        Iterable allItems = cleanerCategoryDetail.getAllItems();
                        // Collects the items that may be selected, in the order getAllItems
                        // returns them.
                        ArrayList arrayList = new ArrayList();
                        // The best pick of a duplicate group is never selected
                        for (Object next : allItems) {
                            if (cleanerCategoryDetail.getType().isDuplicate() && ((MediaItem) next).isBestPick()) {
                                continue;
                            }
                            arrayList.add(next);
                        }
                        ArrayList arrayList2 = new ArrayList(IterablesKt.sizeOrDefault(arrayList, 10));
                        for (Object next : arrayList) {
                            arrayList2.add(((MediaItem) next).getId());
                        }
                        // Converting to a set drops repeated ids, so the count compared below is
                        // of distinct ids. The check compares counts, not contents: with 5
                        // selectable ids, 5 selected clears the selection, while 3 selected
                        // selects all 5.
                        Set selectable = kotlin.collections.CollectionsKt.toSet(arrayList2);
                        // When everything is already selected, the selection is cleared
                        viewModel.updateSelection(detailUiState.selectedIds.size() == selectable.size() ? kotlin.collections.SetsKt.emptySet() : selectable);
                    }
                }
                break;
            default:
                int i3 = DetailActivity.defaultValue;
                DetailUiState detailUiState2 = detailActivity.getViewModel().uiState.getValue();
                // Starts empty, so a null state or detail leaves nothing to delete.
                List items = kotlin.collections.CollectionsKt.emptyList();
                if (detailUiState2 != null) {
                    CleanerCategoryDetail cleanerCategoryDetail2 = detailUiState2.detail;
                    if (cleanerCategoryDetail2 != null) {
                        Iterable allItems2 = cleanerCategoryDetail2.getAllItems();
                        ArrayList arrayList3 = new ArrayList();
                        // Keeps the items whose id is in selectedIds, in getAllItems order; ids
                        // that are selected but absent from the detail collect nothing.
                        for (Object next2 : allItems2) {
                            String id = ((MediaItem) next2).getId();
                            if (detailUiState2.selectedIds.contains(id)) {
                                arrayList3.add(next2);
                            }
                        }
                        items = arrayList3;
                    }
                }
                // Nothing is shown or deleted when no item is selected or the activity is already
                // finishing.
                if (!items.isEmpty() && !detailActivity.isFinishing()) {
                    int i4 = Build.VERSION.SDK_INT;
                    // Below API 30 a custom confirmation dialog is built; from API 30 on, deletion
                    // is launched directly further down.
                    if (i4 < 30) {
                        View inflate = detailActivity.getLayoutInflater().inflate(R.layout.dialog_delete_clean, null, false);
                        // i5 tracks the id of the view being looked up, so the exception thrown
                        // when that view is missing names it.
                        int i5 = R.id.btn_close;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_close);
                        if (imageView != null) {
                            i5 = R.id.tvDelete;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvDelete);
                            if (textView != null) {
                                i5 = R.id.tv_dlt;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_dlt);
                                if (textView2 != null) {
                                    i5 = R.id.tv_dlt_title;
                                    // The title view is only checked for presence and is not
                                    // otherwise used.
                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_dlt_title)) != null) {
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                        // The dialog can be dismissed with back or by touching
                                        // outside it.
                                        Dialog dialog = new Dialog(detailActivity, R.style.BottomSheetDialog22);
                                        dialog.setCancelable(true);
                                        dialog.setCanceledOnTouchOutside(true);
                                        dialog.setContentView(relativeLayout);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                                            // height.
                                            window.setLayout(-1, -2);
                                        }
                                        Window window2 = dialog.getWindow();
                                        if (window2 != null) {
                                            WindowUtils.setWindowColor(0, window2);
                                        }
                                        Window window3 = dialog.getWindow();
                                        if (window3 != null) {
                                            // 17 is Gravity.CENTER.
                                            window3.setGravity(17);
                                        }
                                        // The message is formatted with the selected count; for
                                        // example, 4 selected items put 4 into the
                                        // delete_selected_items string.
                                        String string = detailActivity.getString(R.string.delete_selected_items, Integer.valueOf(items.size()));
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        textView2.setText(string);
                                        imageView.setOnClickListener(new ClickHandler2(dialog, 5));
                                        // The confirm view gets a ViewClickHandler holding the
                                        // dialog, the activity and the selected items, while the
                                        // close button's ClickHandler2 holds only the dialog.
                                        textView.setOnClickListener(new ViewClickHandler(dialog, detailActivity, items, 2));
                                        dialog.show();
                                        // Returning here keeps the direct launch below from also
                                        // running on these API levels.
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached only when a required child view is missing from the inflated
                        // layout.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
                    }
                    if (!items.isEmpty()) {
                        // Deletes the collected items in a coroutine tied to the activity's
                        // lifecycle scope, with no confirmation dialog on this path.
                        CoroutineContextHelpers.launch(LifecycleOwnerKt.getLifecycleScope(detailActivity), null, null, new DeletePhotosLambda(detailActivity, items, null), 3);
                        break;
                    }
                }
                break;
        }
    }
}
