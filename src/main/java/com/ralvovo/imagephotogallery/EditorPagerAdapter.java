/*
 * Supplies the photo editor's pager with the ten editor fragments that the activity holds, one for
 * each page position.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

public final class EditorPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final PhotoEditorActivity activity;

    public EditorPagerAdapter(PhotoEditorActivity context, androidx.fragment.app.FragmentManager fm) {
        // Behavior 0 is the FragmentPagerAdapter mode that signals off-screen fragments with
        // setUserVisibleHint rather than by limiting their lifecycle.
        super(fm, 0);
        activity = context;
    }

    @Override
    public final int getCount() {
        // Fixed at ten to match cases 0 to 9 in getItem, so adding a page needs both changes.
        return 10;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Returns the activity's field as it stands when called, so the pager gets that
                // existing instance rather than a new one.
                return activity.editorFragment;
            case 1:
                return activity.filterEditor;
            case 2:
                return activity.previewEditor;
            case 3:
                return activity.stickerEditor;
            case 4:
                return activity.rotationEditor;
            case 5:
                return activity.textEditor;
            case 6:
                return activity.blurEditor;
            case 7:
                return activity.cropEditor;
            case 8:
                return activity.brightnessEditor;
            case 9:
                return activity.saturationEditor;
        }
        // Positions outside 0 to 9 get a new ToolboxFragment.
        return new ToolboxFragment();
    }
}
