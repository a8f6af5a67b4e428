/*
 * Sets up the status list screen: it inflates the layout, keeps its list and empty views, lays a
 * centered spinner over them and starts the background task with this fragment. Returning to the
 * screen later redraws the list if an adapter exists. The static fields are shared by every
 * instance of this fragment.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The WhatsApp status videos tab. The list is loaded in the background by HideMediaTask (type
 * 3), which fills mediaList and then shows it here.
 */
public class StatusMediaViewer extends Fragment {
    public static String statusPath;
    public static ArrayList mediaList = new ArrayList();
    public static Dialog loadingDialog;
    public static Dialog dialog;
    public List documents = new ArrayList();
    public View loadingView;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public WhatsAppMediaAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        View view = inflater.inflate(R.layout.photo_frg_video_pic, container, false);
        emptyView = view.findViewById(R.id.tv_no);
        recyclerView = view.findViewById(R.id.pv_recyclerView);
        loadingView = new ProgressBar(inflater.getContext());
        ((FrameLayout) view).addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The task is handed this fragment only after the view fields are set.
        new HideMediaTask(this, 3).execute();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This class never assigns the adapter, so a resume before something else sets it skips
        // the refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
