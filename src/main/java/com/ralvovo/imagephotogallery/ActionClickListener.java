package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Info;

/**
 * Buttons of the photo grid screen and the info sheet. On the info sheet every kind closes it. On
 * the grid: even kinds up to 8 close the search field, odd kinds up to 9 jump to the top of the
 * list, 10 closes the permission dialog and asks for the media permissions, 11 only closes it,
 * 12 asks for the permissions.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner instanceof Pho_Gall_ACT_Info) {
            ((Pho_Gall_ACT_Info) this.owner).onBackPressed();
            return;
        }
        PhotoDetailAlbumActivity activity = (PhotoDetailAlbumActivity) this.owner;
        switch (this.kind) {
            case 10:
                dismissPermissionDialog(activity);
                activity.requestMediaPermission();
                return;
            case 11:
                dismissPermissionDialog(activity);
                return;
            case 12:
                activity.requestMediaPermission();
                return;
            default:
                if (this.kind % 2 == 0) {
                    activity.searchView.getText().clear();
                    activity.collapseSearch();
                } else {
                    activity.fastScrollView.getRecyclerView().scrollToPosition(0);
                    activity.scrollImage.setVisibility(View.GONE);
                }
        }
    }

    private static void dismissPermissionDialog(PhotoDetailAlbumActivity activity) {
        Dialog dialog = PhotoDetailAlbumActivity.permissionDialog;
        if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
