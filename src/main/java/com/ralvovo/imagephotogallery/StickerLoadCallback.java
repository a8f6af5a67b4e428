/*
 * Serves as an RxJava Consumer and Action for an EditorFragment, with type choosing what accept
 * does with its value. Type 0 marks the editor busy and shows its progress dialog when a
 * subscription arrives, and run reverses both. Types 1 and 4 show load and save error toasts, type
 * 3 replaces the edited image, and types 5 and 6 refill the gallery adapter. Any other type adds
 * the bitmap as a new selected sticker centred on the StickerOverlay. A value of the wrong class
 * for the type throws ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.edit.views.StickerOverlay;

import java.util.ArrayList;
import java.util.List;

public final class StickerLoadCallback implements Consumer, Action {

    public final int type;
    public final EditorFragment host;

    public StickerLoadCallback(EditorFragment editor, int type) {
        this.type = type;
        this.host = editor;
    }

    @Override
    public void accept(Object value) {
        EditorFragment editor;
        switch (this.type) {
            case 0: {
                Disposable subscription = (Disposable) value;
                editor = this.host;
                editor.activity.setBusy(true);
                editor.progressDialog.show();
                return;
            }

            case 1: {
                Throwable throwable = (Throwable) value;
                androidx.fragment.app.Fragment fragment = this.host;
                Activity activity = fragment.getActivity();
                // The toast is shown only while the fragment is attached to an activity, so an
                // error that arrives after detach produces no message.
                if (activity != null) {
                    Toast.makeText(fragment.getActivity(), R.string.load_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 5: {
                List list = (List) value;
                GalleryItemAdapter adapter = host.galleryAdapter;
                if (adapter != null) {
                    ArrayList items = adapter.items;
                    items.clear();
                    // A null list leaves the adapter empty instead of failing.
                    if (list != null) {
                        items.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 6: {
                Throwable throwable = (Throwable) value;
                GalleryItemAdapter galleryItemAdapter = host.galleryAdapter;
                if (galleryItemAdapter != null) {
                    // An error empties the gallery by replacing its items with a fresh empty list.
                    List list = new ArrayList();
                    ArrayList items = galleryItemAdapter.items;
                    items.clear();
                    items.addAll(list);
                    galleryItemAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 3: {
                Bitmap bitmap = (Bitmap) value;
                editor = this.host;
                // A null bitmap returns without touching the stickers or the current image.
                if (bitmap == null) {
                    editor.getClass();
                    return;
                }
                StickerOverlay overlay = editor.stickerOverlay;
                // Existing stickers are cleared before the new image is set, so stickers placed on
                // the previous image do not stay over the new one.
                overlay.stickers.clear();
                overlay.invalidate();
                editor.activity.setCurrentBitmap(bitmap, true);
                editor.onImageLoaded();
                return;
            }

            case 4: {
                Throwable throwable = (Throwable) value;
                Toast.makeText(this.host.getActivity(), R.string.save_error, Toast.LENGTH_SHORT).show();
                return;
            }

            default: {
                Bitmap bitmap = (Bitmap) value;
                editor = this.host;

                // A null or recycled bitmap is reported with the load error toast, and only when
                // an activity is attached.
                if (bitmap == null || bitmap.isRecycled()) {
                    Activity activity = editor.getActivity();
                    if (activity == null) {
                        return;
                    }
                    Toast.makeText(editor.getActivity(),
                            R.string.load_error,
                            0).show();
                } else {
                    StickerOverlay overlay = editor.stickerOverlay;
                    Context context = overlay.getContext();

                    PhotoSelectionState state = new PhotoSelectionState();
                    state.scale = 0.0F;
                    state.selected = false;

                    Paint framePaint = new Paint();
                    state.paint = framePaint;
                    framePaint.setColor(-1);
                    framePaint.setStyle(Paint.Style.STROKE);
                    framePaint.setAntiAlias(true);
                    framePaint.setStrokeWidth(8.0F);


                    Paint closePaint = new Paint();
                    closePaint.setColor(Color.RED);
                    closePaint.setAlpha(0x78);

                    Paint scalePaint = new Paint();
                    scalePaint.setColor(Color.GREEN);
                    scalePaint.setAlpha(0x78);

                    // The close and resize icons are decoded only once and then shared through
                    // static fields by every sticker.
                    if (PhotoSelectionState.primaryIcon == null) {
                        PhotoSelectionState.primaryIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_close_red);
                    }

                    if (PhotoSelectionState.secondaryIcon == null) {
                        PhotoSelectionState.secondaryIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_size_blue);
                    }

                    state.bitmap = bitmap;
                    int width = bitmap.getWidth();
                    // The sticker is at most half the overlay's width, keeps the bitmap's aspect
                    // ratio through integer division and is centred. Example: an overlay of 1080
                    // by 1920 and a bitmap of 800 by 400 give width 540, height 270, offsets 270
                    // and 825, and bounds (270, 825, 810, 1095). An overlay that has not yet been
                    // measured has width 0, which gives an empty sticker.
                    int targetWidth = Math.min(width, overlay.getWidth() >> 1);
                    int height = bitmap.getHeight();
                    int targetHeight = targetWidth * height / width;
                    int offsetX = (overlay.getWidth() >> 1) - (targetWidth >> 1);
                    int offsetY = (overlay.getHeight() >> 1) - (targetHeight >> 1);
                    state.bounds = new RectF(offsetX, offsetY, offsetX + targetWidth, offsetY + targetHeight);

                    state.matrix = new Matrix();
                    // Translating to the top-left corner and then scaling about that same corner
                    // maps the whole bitmap onto bounds; in the example both scales are 540 / 800
                    // = 0.675.
                    state.matrix.postTranslate(state.bounds.left, state.bounds.top);
                    Matrix matrix = state.matrix;
                    float bw = bitmap.getWidth();
                    float scaleW = targetWidth / bw;
                    float scaleH = targetHeight / (float) bitmap.getHeight();
                    matrix.postScale(scaleW, scaleH, state.bounds.left, state.bounds.top);
                    state.radius = state.bounds.width();
                    state.selected = true;

                    state.frame = new RectF(state.bounds);
                    state.expandFrame();


                    // clipRect spans the close icon's full size. The two 60-unit squares that
                    // follow are centred on the top-left and bottom-right corners of the frame,
                    // after expandFrame has adjusted it.
                    state.clipRect = new Rect(
                            0,
                            0,
                            PhotoSelectionState.primaryIcon.getWidth(),
                            PhotoSelectionState.primaryIcon.getHeight()
                    );
                    state.drawRect = new RectF(
                            state.frame.left - 30.0F,
                            state.frame.top - 30.0F,
                            state.frame.left + 30.0F,
                            state.frame.top + 30.0F
                    );
                    state.outerFrame = new RectF(
                            state.frame.right - 30.0F,
                            state.frame.bottom - 30.0F,
                            state.frame.right + 30.0F,
                            state.frame.bottom + 30.0F
                    );

                    state.touchArea = new RectF(state.outerFrame);
                    state.innerBounds = new RectF(state.drawRect);

                    PhotoSelectionState prev = overlay.selectedSticker;
                    // Only one sticker stays selected: the previous selection is cleared before
                    // the new sticker takes its place.
                    if (prev != null) {
                        prev.selected = false;
                    }

                    // The counter is incremented first, so each new sticker gets a key one above
                    // the previous last key.
                    overlay.lastIndex++;
                    overlay.stickers.put(overlay.lastIndex, state);
                    overlay.selectedSticker = state;

                    overlay.invalidate();
                }
            }
        }
    }

    @Override
    public void run() {
        EditorFragment editor = this.host;
        editor.progressDialog.dismiss();
        editor.activity.setBusy(false);
    }
}
