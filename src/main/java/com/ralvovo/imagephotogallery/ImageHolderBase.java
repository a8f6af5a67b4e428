package com.ralvovo.imagephotogallery;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

/**
 * Base of the photo editor's tool panels. activity is the hosting editor, taken when the panel is
 * attached.
 */
public class ImageHolderBase extends Fragment {
    public PhotoEditorActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (PhotoEditorActivity) requireActivity();
    }

    public final PhotoEditorActivity getEditorActivity() {
        return activity;
    }
}
