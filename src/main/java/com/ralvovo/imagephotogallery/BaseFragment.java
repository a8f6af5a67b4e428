/*
 * Base fragment that fixes the setup order for its subclasses. onCreate keeps the host activity,
 * enables the options menu, stores a FirebaseAnalytics instance on Photo_Gall_Gallery_App and logs
 * a creation event tagged with logTag. onCreateView inflates getLayoutId() and then calls
 * initArguments, initViews and initData in that order.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseFragment extends Fragment {
    public AppCompatActivity activity;
    /**
     * Static, so a single value is shared by every subclass and appended to the logged event name.
     */
    public static String logTag = "";

    public abstract void initArguments(Bundle bundle);

    public abstract void initData();

    public abstract void initViews(View view);

    public abstract int getLayoutId();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast assumes the host is an AppCompatActivity; any other host activity throws
        // ClassCastException here.
        this.activity = (AppCompatActivity) getActivity();
        setHasOptionsMenu(true);
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this.activity);
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "BaseFrag_onCreate_" + logTag);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        initArguments(getArguments());
        initViews(inflate);
        initData();
        return inflate;
    }
}
