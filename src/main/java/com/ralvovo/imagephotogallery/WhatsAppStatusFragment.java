/*
 * Fragment that lists status images in a two-column grid. On API levels above 29 it reads the
 * children of the document tree whose URI is held in Photo_Gall_Whatsapp_ACT.treeUri. On older
 * levels it scans a fixed folder under external storage. The static mediaList is cleared and
 * rebuilt in onCreateView, and again in onResume when Photo_Gall_Whatsapp_ACT.isFolderGranted is
 * set. After each rebuild the list is reversed and handed to a new WhatsAppMediaAdapter, the empty
 * view is toggled, and the activity's add_lay is shown or hidden.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WhatsAppStatusFragment extends Fragment {
    /**
     * Rebuilt from the external storage root just before each legacy scan.
     */
    public static String statusPath;
    /**
     * Static, so it outlives any one fragment instance. The document-tree path clears and refills
     * this same object, while the legacy path replaces it with the new list returned by
     * listMediaFiles.
     */
    public static ArrayList<PhotoItem> mediaList = new ArrayList<>();
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public WhatsAppMediaAdapter adapter;
    /**
     * Keeps the last tree obtained. When fromTreeUri throws SecurityException, the earlier value
     * stays in place.
     */
    public static DocumentFileWrapper documentFile;
    public static Dialog secondaryDialog;
    /**
     * Starts empty and is replaced only when documentFile is non-null. Otherwise the listing from
     * an earlier call is reused.
     */
    public List documents = new ArrayList();
    public static Dialog dialog;

    /**
     * Suffix matching is case-sensitive per variant: "a.jpg" and "a.JPG" match, but "a.Jpg" is
     * skipped. When listFiles returns null, for a missing folder or one that cannot be read, the
     * result is an empty list.
     */
    public static ArrayList<PhotoItem> listMediaFiles(File directory) {
        ArrayList<PhotoItem> outputList = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".JPG")
                        || file.getName().endsWith(".png") || file.getName().endsWith(".PNG")
                        || file.getName().endsWith(".jpeg") || file.getName().endsWith(".JPEG")) {
                    if (!outputList.contains(file)) {
                        PhotoItem gem = new PhotoItem();
                        gem.setPath(file.getAbsolutePath());
                        gem.setName(file.getName());
                        outputList.add(gem);
                    }
                }
            }
        }
        return outputList;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The theme is read and applied only when AppSettings2.init left non-null preferences.
        // "Theme_80" falls back to 2 when it is absent.
        AppSettings2.init(getActivity());
        SharedPreferences preferences = AppSettings2.preferences;
        if (preferences != null) {
            AppSettings2.themeMode = preferences.getInt("Theme_80", 2);
            getActivity();
            int themeMode = AppSettings2.themeMode;
            getActivity();
            LazyItemProvider.applyBarStyle(themeMode);
        }

        View view = inflater.inflate(R.layout.photo_frg_video_pic, container, false);
        emptyView = view.findViewById(R.id.tv_no);
        recyclerView = view.findViewById(R.id.pv_recyclerView);
        int numColumns = 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), numColumns);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Cleared before the rebuild so that recreating the view does not append a second copy of
        // every item.
        mediaList.clear();
        // Newer Android versions read the statuses through the granted document tree
        if (android.os.Build.VERSION.SDK_INT > 29) {

            // With no tree URI, documents keeps its earlier contents, which start empty, so a
            // first run shows the empty view.
            if (Photo_Gall_Whatsapp_ACT.treeUri != null) {
                try {
                    documentFile = DocumentFileWrapper.fromTreeUri(Photo_Gall_Whatsapp_ACT.instance,Photo_Gall_Whatsapp_ACT.treeUri);
                } catch (SecurityException ignored) {
                }
                if (documentFile != null) {
                    documents = documentFile.listChildren();
                }
            }


            for (int i = 0; i < documents.size(); i++) {
                try {
                    // contains is used rather than endsWith, so any name holding ".mp4" or
                    // ".nomedia" anywhere is dropped. A null name throws, the item is skipped with
                    // a toast, and the loop goes on.
                    if (!((DocumentFileWrapper) documents.get(i)).name.contains(".mp4") && !((DocumentFileWrapper) documents.get(i)).name.contains(".nomedia")) {
                        PhotoItem gem = new PhotoItem();
                        gem.setPath(((DocumentFileWrapper) documents.get(i)).toUri().toString());
                        gem.setUri(((DocumentFileWrapper) documents.get(i)).toUri());
                        // The display name is the last segment of the document URI's path.
                        gem.setName(new File(gem.getUri().getPath()).getName());
                        mediaList.add(gem);
                    }
                } catch (NullPointerException e) {
                    Toast.makeText(Photo_Gall_Whatsapp_ACT.instance, R.string.photo_gel_fg_str_error_contact_dev, Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
            mediaList = listMediaFiles(new File(statusPath));
        }

        // An empty list shows the empty view and binds no new adapter, so any adapter set earlier
        // stays on the RecyclerView.
        if (mediaList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            // Reverses the listing order before binding, so [a, b, c] is displayed as c, b, a.
            Collections.reverse(mediaList);
            adapter = new WhatsAppMediaAdapter(mediaList, Photo_Gall_Whatsapp_ACT.instance);
            recyclerView.setAdapter(adapter);
            if (mediaList.size() > 0) {
                // add_lay ends up visible only when this flag equals "yes" and
                // NetworkUtils.isPurchased is false. In every other case it is hidden, and
                // visibility is written only when it differs.
                String FULL_NATIVE_SEC = Glob_Gallery.small_native_google_banner_show_whatsapp;
                if (FULL_NATIVE_SEC.equals("yes")) {
                    if (!NetworkUtils.isPurchased(Photo_Gall_Whatsapp_ACT.instance)) {
                        if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.GONE) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.VISIBLE) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.VISIBLE) {
                        Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                    }
                }
            } else {
                if (Photo_Gall_Whatsapp_ACT.add_lay != null && Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.VISIBLE) {
                    Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                }
            }
        }
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adapter != null)
            adapter.notifyDataSetChanged();

        if (Photo_Gall_Whatsapp_ACT.isFolderGranted) {
            mediaList.clear();
            // Same two-path rebuild as in onCreateView, repeated so that a folder granted while
            // the fragment was paused is picked up.
            if (android.os.Build.VERSION.SDK_INT > 29) {

                if (Photo_Gall_Whatsapp_ACT.treeUri != null) {
                    try {
                        documentFile = DocumentFileWrapper.fromTreeUri(Photo_Gall_Whatsapp_ACT.instance,Photo_Gall_Whatsapp_ACT.treeUri);
                    } catch (SecurityException ignored) {
                    }
                    if (documentFile != null) {
                        documents = documentFile.listChildren();
                    }
                }
                for (int i = 0; i < documents.size(); i++) {
                    try {
                        if (!((DocumentFileWrapper) documents.get(i)).name.contains(".mp4") && !((DocumentFileWrapper) documents.get(i)).name.contains(".nomedia")) {
                            PhotoItem photoItem = new PhotoItem();
                            photoItem.setPath(((DocumentFileWrapper) documents.get(i)).toUri().toString());
                            photoItem.setUri(((DocumentFileWrapper) documents.get(i)).toUri());
                            photoItem.setName(new File(photoItem.getUri().getPath()).getName());
                            mediaList.add(photoItem);
                        }
                    } catch (NullPointerException e) {
                        Toast.makeText(Photo_Gall_Whatsapp_ACT.instance, R.string.photo_gel_fg_str_error_contact_dev, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
                mediaList = listMediaFiles(new File(statusPath));
            }

            // On the document-tree path the adapter's list was cleared in place, so notifying it
            // shows an empty grid. A non-empty result gets a fresh adapter instead.
            if (mediaList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                emptyView.setVisibility(View.GONE);
                Collections.reverse(mediaList);
                adapter = new WhatsAppMediaAdapter(mediaList, Photo_Gall_Whatsapp_ACT.instance);
                recyclerView.setAdapter(adapter);
            }
            // Unlike onCreateView, this ad check also runs when the list is empty, which hides
            // add_lay if it is non-null and visible.
            if (mediaList.size() > 0) {
                String FULL_NATIVE_SEC = Glob_Gallery.small_native_google_banner_show_whatsapp;
                if (FULL_NATIVE_SEC.equals("yes")) {
                    if (!NetworkUtils.isPurchased(Photo_Gall_Whatsapp_ACT.instance)) {
                        if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.GONE) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.VISIBLE) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.VISIBLE) {
                        Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                    }
                }
            } else {
                if (Photo_Gall_Whatsapp_ACT.add_lay != null && Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == View.VISIBLE) {
                    Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                }
            }

            // Resetting the flag limits the rescan to one resume per grant, until the flag is set
            // true again.
            Photo_Gall_Whatsapp_ACT.isFolderGranted = false;
        }
    }

}
