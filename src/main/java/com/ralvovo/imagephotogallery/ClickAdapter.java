/*
 * Turns one View.OnClickListener class into many different click handlers. The constructor stores
 * an integer kind and an untyped target, and onClick switches on kind, casts target to the class
 * that kind expects and runs that screen's action. Actions include closing dialogs, routing back
 * presses, opening the feedback screen after posting a delayed task, applying a picked colour to a
 * text view, toggling select-all in the private gallery and showing or hiding player controls. The
 * pairing of kind and target class is enforced only by the casts in the switch, so a mismatch
 * surfaces as a ClassCastException when the view is clicked, not at construction.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import com.ralvovo.imagephotogallery.clean.CleanActivity;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several screens; {@code kind} selects the action run on {@code target}.
 */
public final class ClickAdapter implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 14 have their own cases, and any other value
     * falls to the default, which treats target as a VideoPlayerActivity.
     */
    public final int    kind;
    /**
     * Handed to the branch chosen by kind and cast on every click, so its class must match what
     * that branch expects.
     */
    public final Object target;

    /**
     * Keeps both values as given; nothing is checked until the first click.
     */
    public ClickAdapter(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final Albums_Activity_Pho a = (Albums_Activity_Pho) target;
                // The Handler is created on the click's thread, so the task runs from that
                // thread's queue about 100 ms later, after startActivity below has already
                // returned.
                new Handler().postDelayed(new AlbumsActivityTask(a, 1), 100);
                a.startActivity(new Intent(a, FeedBackActivity.class));
                break;
            }
            case 1: {
                ((CleanActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 2: {
                final ColorPickerDialog d = (ColorPickerDialog) target;
                MultiListenerAdapter a = d.colorChangeCallback;
                if (a != null) {
                    // Built from the dialog's red, green and blue fields as an opaque colour; for
                    // example 255, 255, 255 gives 0xFFFFFFFF, which is the int -1 tested below.
                    int c = Color.rgb(d.red, d.green, d.blue);
                    // Only id 27 is routed to PaintEditorFragment. Every other id assumes primary is a
                    // StickerFragment.
                    switch (a.selector) {
                        case 27:
                            final PaintEditorFragment tf = (PaintEditorFragment) a.first;
                            GradientDrawable g = new GradientDrawable();
                            // Shape 1 is GradientDrawable.OVAL, so the swatch behind the text view
                            // is drawn as a filled oval.
                            g.setShape(1);
                            g.setColor(c);
                            // Only pure white (-1) gets a 1 px stroke, so a white swatch keeps a
                            // visible outline.
                            if (c == -1) {
                                g.setStroke(1, -2039584);
                            }
                            Object obj = a.second;
                            ((TextView) obj).setBackground(g);
                            tf.selectColorView((TextView) obj, c);
                            break;
                        default:
                            final StickerFragment sf = (StickerFragment) a.first;
                            g = new GradientDrawable();
                            g.setShape(1);
                            g.setColor(c);
                            if (c == -1) {
                                g.setStroke(1, -2039584);
                            }
                            obj = a.second;
                            ((TextView) obj).setBackground(g);
                            sf.applyTextColor((TextView) obj, c, true);
                            break;
                    }
                }
                // Runs whether or not a colour callback was set, so the picker always closes on
                // this click.
                d.dismiss();
                break;
            }
            case 3: {
                ColorViewHolder h = (ColorViewHolder) target;
                GalleryItemAdapter adapter = h.adapter;
                TextStickerDialog d = (TextStickerDialog) adapter.listener;
                if (d != null) {
                    // The adapter item at this holder's position is read as a boxed Integer
                    // colour; it is stored on the dialog for later use and applied to the edit
                    // field right away.
                    int c = ((Integer) adapter.items.get(h.getAdapterPosition())).intValue();
                    d.selectedColor = c;
                    d.editTextSticker.setTextColor(c);
                }
                break;
            }
            case 4: {
                ((Function0) target).invoke();
                break;
            }
            case 5: {
                ((Dialog) target).dismiss();
                break;
            }
            case 6: {
                ((ClickTarget) target).handler.handleClick();
                break;
            }
            case 7: {
                ((FilterListFragment) target).restoreEditorImage();
                break;
            }
            case 8: {
                final MemoriesActivity a = (MemoriesActivity) target;
                new Handler().postDelayed(new MemoriesUpdateTask(a, 1), 100);
                a.startActivity(new Intent(a, FeedBackActivity.class));
                break;
            }
            case 9: {
                ((Pho_Gall_ACT_Img_Pager) target).onBackPressed();
                break;
            }
            case 10:
                int i = PhotoEditorActivity.MODE_NONE;
                ((PhotoEditorActivity) target).onBackPressed();
                break;
            case 11:
                PremiumDialogHelper premiumDialog = (PremiumDialogHelper) target;
                FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                // The close event is logged only when the app-wide analytics instance exists; the
                // dialog is dismissed in either case.
                if (analytics != null) {
                    AnalyticsLogger.logEvent(analytics, "PremiumDialog_close_click");
                }
                premiumDialog.dismissDialog();
                break;
            case 12:
                // When the activity has no adapter yet, the click does nothing.
                GalleryAdapter galleryItemAdapter = ((Private_Actvity) target).adapter;
                if (galleryItemAdapter != null) {
                    ArrayList arrayList = (ArrayList) galleryItemAdapter.data;
                    // z stays true only if every item already has isHidden set; an empty list also
                    // leaves it true.
                    boolean z = true;
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!((TrashBinFile) it.next()).isHidden) {
                            z = false;
                            break;
                        }
                    }
                    // Deselect all when everything is already selected, otherwise select all
                    boolean isSelectAll = !z;
                    // With isHidden used as the selection mark, every item gets the same value; on
                    // an empty list this loop does nothing, but the refresh calls below still run.
                    Iterator<TrashBinFile> it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        it2.next().isHidden = isSelectAll;
                    }
                    // The list is redrawn first, and the selection header is then updated from the
                    // new flags.
                    galleryItemAdapter.notifyDataSetChanged();
                    galleryItemAdapter.updateSelectionHeader();
                }
                break;
            case 13:
                final MediaPagerAdapter mediaPagerAdapter = (MediaPagerAdapter) target;
                boolean z2 = mediaPagerAdapter.videoPlaying;
                Activity activity = mediaPagerAdapter.activity;
                ImageView playIcon = mediaPagerAdapter.playButton;
                View BottomLayout = mediaPagerAdapter.bottomLayout;
                View TopLayout = mediaPagerAdapter.topLayout;
                // When the flag is true, the top bar, bottom bar and play icon are hidden and the
                // window goes full screen; when it is false, they are shown again.
                if (z2) {
                    TopLayout.setVisibility(View.GONE);
                    BottomLayout.setVisibility(View.GONE);
                    playIcon.setVisibility(View.GONE);
                    // Window flags are changed only while the activity is alive; the status bar is
                    // made transparent between the two setSystemUiVisibility calls, and the second
                    // call replaces the first value.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(4611);
                        activity.getWindow().setStatusBarColor(0);
                        activity.getWindow().getDecorView().setSystemUiVisibility(5895);
                    }
                } else {
                    TopLayout.setVisibility(View.VISIBLE);
                    BottomLayout.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.VISIBLE);
                    // This branch checks only for null before restoring the bars, clearing window
                    // flag 1024 and setting the navigation and status bar colours from resources.
                    if (activity != null) {
                        Window window = activity.getWindow();
                        window.getDecorView().setSystemUiVisibility(4866);
                        window.clearFlags(1024);
                        window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorGradientStart_2));
                        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
                    }
                }
                // Flipping after the branch makes each click alternate between the two states.
                mediaPagerAdapter.videoPlaying = !mediaPagerAdapter.videoPlaying;
                break;
            case 14: {
                TextStickerDialog d = (TextStickerDialog) target;
                // The soft keyboard is hidden before any other step, even when the text turns out
                // empty.
                d.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                String s = d.editTextSticker.getText().toString();
                // Empty text leaves the sticker unchanged; the dialog is still dismissed below.
                if (!TextUtils.isEmpty(s)) {
                    MultiListenerAdapter a = d.textEditListener;
                    if (a != null) {
                        int c = d.selectedColor;
                        StickerFragment f = (StickerFragment) a.first;
                        View v2 = (View) a.second;
                        // The sticker view may have been removed from the fragment since the
                        // dialog opened, so it is updated only while isStickerAttached still
                        // reports it; updateViewLayout then lays the view out again with the new
                        // text.
                        if (f.isStickerAttached(v2) && !TextUtils.isEmpty(s)) {
                            TextView tv = (TextView) v2.findViewById(R.id.tvTextSticker);
                            if (tv != null) {
                                tv.setText(s);
                                tv.setTextColor(c);
                                f.stickerPanel.updateViewLayout(v2, v2.getLayoutParams());
                            }
                        }
                    }
                }
                // Reached on every path of this case, so the dialog closes whether or not the text
                // was applied.
                d.dismiss();
                break;
            }
            // Covers every kind not listed above, so a new kind without its own case ends up here
            // with a VideoPlayerActivity cast.
            default: {
                ((VideoPlayerActivity) target).speedDialog.dismiss();
                break;
            }
        }
    }
}
