/*
 * Draws a stack of sticker bitmaps and lets the user select, drag, scale, rotate and delete them
 * by touch. Each sticker is a PhotoSelectionState kept in the stickers map. onDraw paints the
 * stickers in map order and adds a frame and two corner icons around a selected one. onTouchEvent
 * picks a sticker and a touchMode on ACTION_DOWN, applies that mode to the sticker's matrix and
 * hit rectangles on each ACTION_MOVE, and resets the mode on ACTION_UP or ACTION_CANCEL. The
 * matrix and the rectangles must move together, because drawing uses the matrix and hit testing
 * uses the rectangles.
 */
package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvovo.imagephotogallery.FolderScanner;
import com.ralvovo.imagephotogallery.PhotoSelectionState;

import java.util.LinkedHashMap;
import java.util.Set;

public class StickerOverlay extends View {
    /**
     * Maps an Integer key to each sticker's PhotoSelectionState; insertion order sets the drawing
     * order and also decides which of several overlapping stickers a touch picks, since the last
     * match wins.
     */
    public final LinkedHashMap stickers;
    /**
     * The sticker whose selected flag this view last set, or null; a new pick clears the previous
     * sticker's flag before setting its own.
     */
    public PhotoSelectionState selectedSticker;

    // 0 = idle, 1 = dragging, 2 = delete handle pressed, 3 = scaling/rotating
    public int touchMode;
    /**
     * Finger position from the last handled DOWN or MOVE; each MOVE applies only the change since
     * this point, then overwrites it.
     */
    public float lastTouchX, lastTouchY;
    public int lastIndex;

    /**
     * Returns the live map rather than a copy, so changes made by callers show on the next redraw.
     */
    public LinkedHashMap<Integer, PhotoSelectionState> getBank() {
        return this.stickers;
    }

    public StickerOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Paint paint = new Paint();
        stickers = new LinkedHashMap();

        touchMode = 0;

        paint.setColor(Color.RED);
        paint.setAlpha(100);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // LinkedHashMap iterates in insertion order, so later stickers are painted over earlier
        // ones.
        for (Integer num : (Set<Integer>) this.stickers.keySet()) {
            PhotoSelectionState selectionState = (PhotoSelectionState) this.stickers.get(num);
            canvas.drawBitmap(selectionState.bitmap, selectionState.matrix, (Paint) null);
            if (selectionState.selected) {
                // The canvas rotation is saved and restored around the selection decorations so it
                // does not carry into the next sticker; the bitmap itself is already rotated by
                // its matrix.
                canvas.save();
                // The scale field holds the running rotation in degrees, because the touch code
                // adds each rotation step to it, so the frame turns with the bitmap.
                canvas.rotate(selectionState.scale, selectionState.frame.centerX(), selectionState.frame.centerY());
                canvas.drawRoundRect(selectionState.frame, 10.0f, 10.0f, selectionState.paint);
                // primaryIcon goes into drawRect and secondaryIcon into outerFrame, both cropped
                // by clipRect; scaling anchors these at the frame's top-left and bottom-right
                // corners.
                canvas.drawBitmap(PhotoSelectionState.primaryIcon, selectionState.clipRect, selectionState.drawRect, (Paint) null);
                canvas.drawBitmap(PhotoSelectionState.secondaryIcon, selectionState.clipRect, selectionState.outerFrame, (Paint) null);
                canvas.restore();
            }
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        // Masking with 255 strips the pointer index, leaving 0 for DOWN, 1 for UP, 2 for MOVE and
        // 3 for CANCEL.
        int action = motionEvent.getAction() & 255;
        // On DOWN, i holds the key of a sticker whose delete area was hit, and -1 means none; on
        // MOVE it is reused as the rotation sign and defaults to negative.
        int i = -1;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // Actions other than these four keep the superclass result; UP and CANCEL fall
                    // through to the reset below.
                    if (!(action == 3)) {
                        return onTouchEvent;
                    }
                } else {
                    if (this.touchMode == 1) {
                        float f2 = x - this.lastTouchX;
                        float f3 = y - this.lastTouchY;
                        PhotoSelectionState selectionState = this.selectedSticker;
                        if (selectionState != null) {
                            // Every hit rectangle is shifted by the same delta as the matrix, so
                            // touches keep landing on what is drawn.
                            selectionState.matrix.postTranslate(f2, f3);
                            this.selectedSticker.bounds.offset(f2, f3);
                            selectionState.frame.offset(f2, f3);
                            selectionState.drawRect.offset(f2, f3);
                            selectionState.outerFrame.offset(f2, f3);
                            selectionState.touchArea.offset(f2, f3);
                            selectionState.innerBounds.offset(f2, f3);
                            invalidate();
                        }
                        this.lastTouchX = x;
                        this.lastTouchY = y;
                    } else if (this.touchMode == 3) {
                        float f4 = x - this.lastTouchX;
                        float f5 = y - this.lastTouchY;
                        PhotoSelectionState selectionState = this.selectedSticker;
                        if (selectionState != null) {
                            float centerX = selectionState.bounds.centerX();
                            float centerY = selectionState.bounds.centerY();
                            float centerX2 = selectionState.touchArea.centerX();
                            float centerY2 = selectionState.touchArea.centerY();
                            // Handle position relative to the sticker center, before and after the move
                            float f6 = centerX2 - centerX;
                            float f7 = centerY2 - centerY;
                            float f8 = (centerX2 + f4) - centerX;
                            float f9 = (centerY2 + f5) - centerY;
                            // Lengths of the old and new handle vectors; their ratio is the scale
                            // step, e.g. a handle 100 px from the centre dragged out to 120 px
                            // gives 1.2.
                            float sqrt = (float) Math.sqrt((double) ((f6 * f6) + (f7 * f7)));
                            float sqrt2 = (float) Math.sqrt((double) ((f8 * f8) + (f9 * f9)));
                            float f10 = sqrt2 / sqrt;
                            // Skips the step, rotation included, when the new width would fall
                            // below 0.15 of radius, e.g. with radius 400 shrinking stops once the
                            // width would drop under 60.
                            if (!((selectionState.bounds.width() * f10) / selectionState.radius < 0.15f)) {
                                // Scaling about the bounds centre keeps the sticker centred where
                                // it was.
                                selectionState.matrix.postScale(f10, f10, selectionState.bounds.centerX(), selectionState.bounds.centerY());
                                RectF rectF = selectionState.bounds;
                                float width = rectF.width();
                                float height = rectF.height();
                                // Half of the size change goes on each side, e.g. width 200 with
                                // factor 1.2 gives 20, so left moves 20 out and right 20 out, for
                                // a width of 240.
                                float f11 = ((width * f10) - width) / 2.0f;
                                float f12 = ((f10 * height) - height) / 2.0f;
                                rectF.left -= f11;
                                rectF.top -= f12;
                                rectF.right += f11;
                                rectF.bottom += f12;
                                selectionState.frame.set(selectionState.bounds);
                                selectionState.expandFrame();
                                // After resizing, each handle rectangle is moved so its own
                                // top-left sits 30 units up and left of a frame corner: the
                                // bottom-right corner for outerFrame and touchArea, the top-left
                                // corner for drawRect and innerBounds.
                                selectionState.outerFrame.offsetTo(selectionState.frame.right - 30.0f, selectionState.frame.bottom - 30.0f);
                                selectionState.drawRect.offsetTo(selectionState.frame.left - 30.0f, selectionState.frame.top - 30.0f);
                                selectionState.touchArea.offsetTo(selectionState.frame.right - 30.0f, selectionState.frame.bottom - 30.0f);
                                selectionState.innerBounds.offsetTo(selectionState.frame.left - 30.0f, selectionState.frame.top - 30.0f);
                                // Cosine of the angle between the old and new handle vectors
                                double d = ((f6 * f8) + (f7 * f9)) / (sqrt * sqrt2);
                                // Float rounding can push the cosine just past ±1, where acos
                                // would give NaN; such steps skip rotation.
                                if (!(d > 1.0d) && !(d < -1.0d)) {
                                    float degrees = (float) Math.toDegrees(Math.acos(d));
                                    // The sign of the 2D cross product of the old and new vectors
                                    // gives the turn direction, so i becomes +1 or stays -1.
                                    if ((f6 * f9) - (f8 * f7) > 0.0f) {
                                        i = 1;
                                    }
                                    float f13 = degrees * ((float) i);
                                    // The running angle is kept in scale; the matrix gets only the
                                    // increment, while both hit rectangles are rotated using the
                                    // running angle.
                                    selectionState.scale += f13;
                                    selectionState.matrix.postRotate(f13, selectionState.bounds.centerX(), selectionState.bounds.centerY());
                                    FolderScanner.rotateRect(selectionState.touchArea, selectionState.bounds.centerX(), selectionState.bounds.centerY(), selectionState.scale);
                                    FolderScanner.rotateRect(selectionState.innerBounds, selectionState.bounds.centerX(), selectionState.bounds.centerY(), selectionState.scale);
                                }
                            }
                            invalidate();
                        }
                        this.lastTouchX = x;
                        this.lastTouchY = y;
                    }
                    // Every MOVE is consumed, whatever the mode.
                    return true;
                }
            }
            // Reached on UP or CANCEL: the gesture ends, but the selection stays in place.
            this.touchMode = 0;
            return false;
        }
        // DOWN tests every sticker without stopping, so a later sticker in map order overrides an
        // earlier match, including its touchMode.
        for (Integer num : (Set<Integer>) this.stickers.keySet()) {
            PhotoSelectionState selectionState2 = (PhotoSelectionState) this.stickers.get(num);
            // A hit on innerBounds only records the key for deletion; it neither selects the
            // sticker nor marks the event handled.
            if (selectionState2.innerBounds.contains(x, y)) {
                i = num;
                this.touchMode = 2;
                continue;
            }
            // touchArea is checked before bounds, so a press on the corner handle scales and
            // rotates rather than drags.
            if (selectionState2.touchArea.contains(x, y)) {
                PhotoSelectionState selectionState3 = this.selectedSticker;
                if (selectionState3 != null) {
                    selectionState3.selected = false;
                }
                this.selectedSticker = selectionState2;
                selectionState2.selected = true;
                this.touchMode = 3;
                this.lastTouchX = x;
                this.lastTouchY = y;
            } else {
                if (!selectionState2.bounds.contains(x, y)) {
                    continue;
                }
                PhotoSelectionState selectionState4 = this.selectedSticker;
                if (selectionState4 != null) {
                    selectionState4.selected = false;
                }
                this.selectedSticker = selectionState2;
                selectionState2.selected = true;
                this.touchMode = 1;
                this.lastTouchX = x;
                this.lastTouchY = y;
            }
            onTouchEvent = true;
        }
        // Deselects only when nothing was hit and no delete was armed, i.e. touchMode is still 0
        // from the last UP or CANCEL.
        if (!onTouchEvent && this.selectedSticker != null && this.touchMode == 0) {
            this.selectedSticker.selected = false;
            this.selectedSticker = null;
            invalidate();
        }
        // Deletion happens only if the delete hit was the last match and its key is above zero; a
        // later sticker whose bounds also hold the point switches touchMode to 1 and cancels it.
        if (i > 0 && this.touchMode == 2) {
            this.stickers.remove(Integer.valueOf(i));
            this.touchMode = 0;
            invalidate();
        }
        return onTouchEvent;
    }
}
