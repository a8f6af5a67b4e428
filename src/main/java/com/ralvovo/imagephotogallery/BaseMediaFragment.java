package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the pager's media pages. The page's state comes from its arguments (they survive a
 * re-creation); the view comes from getLayoutId, and the media loads once the
 * view is set up.
 */
public abstract class BaseMediaFragment extends Fragment {
    public static String logTag = "";
    /** The hosting activity, set in onCreate; activity is the same object. */
    public BaseActivity host;
    public BaseActivity activity;

    public abstract int getLayoutId();

    public abstract void loadImage();

    public abstract void restoreState(Bundle bundle);

    public boolean isMediaDetail() {
        return false;
    }

    /** Subclasses find their views here; loadImage runs right after. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.host = (BaseActivity) getActivity();
        this.activity = this.host;
        restoreState(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewCreated(view);
        loadImage();
    }
}
