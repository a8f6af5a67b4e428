package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.util.ArrayList;

/**
 * One click listener for several small screen actions. kind picks the action and fixes what
 * target holds.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 8: {
                // Drawer feedback entry of the albums and memories screens.
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, FeedBackActivity.class));
                return;
            }
            case 4:
                // A tapped media preview runs its callback.
                ((LambdaDispatcher) target).invoke();
                return;
            case 5:
                ((Dialog) target).dismiss();
                return;
            case 7:
                // The editor tool's close button leaves the tool as back does.
                ((Fragment) target).requireActivity().onBackPressed();
                return;
            case 9:
            case 10:
                ((Activity) target).onBackPressed();
                return;
            case 12: {
                // Select all, or clear every selection when all rows are already selected.
                Private_Actvity activity = (Private_Actvity) target;
                GalleryAdapter adapter = activity.adapter;
                if (adapter == null) {
                    return;
                }
                ArrayList<TrashBinFile> files = (ArrayList<TrashBinFile>) adapter.data;
                boolean select = adapter.getSelectedItems().size() != files.size();
                for (TrashBinFile file : files) {
                    file.isHidden = select;
                }
                adapter.notifyDataSetChanged();
                adapter.updateSelectionHeader();
                return;
            }
            case 15:
                ((VideoPlayerActivity) target).speedDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
