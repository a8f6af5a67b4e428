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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The tab of statuses already saved from WhatsApp. HideMediaTask (type 2) reads the saved
 * records, keeps those whose file still exists in items and shows them here.
 */
public class GalleryState extends Fragment {
    public static Dialog bottomDialog;
    public static GalleryAdapter adapter;
    public final ArrayList items = new ArrayList();
    public View loadingView;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_frg_video_pic, container, false);
        emptyLayout = view.findViewById(R.id.tv_no);
        recyclerView = view.findViewById(R.id.pv_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        loadingView = new ProgressBar(inflater.getContext());
        ((FrameLayout) view).addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        items.clear();
        FileUtils2.mediaChanged = false;
        new HideMediaTask(this, 2).execute();
        return view;
    }

    /** Switched to after a save (FileUtils2.mediaChanged): the saved records are read again. */
    @Override
    public final void onResume() {
        super.onResume();
        if (FileUtils2.mediaChanged) {
            FileUtils2.mediaChanged = false;
            items.clear();
            new HideMediaTask(this, 2).execute();
        }
    }
}
