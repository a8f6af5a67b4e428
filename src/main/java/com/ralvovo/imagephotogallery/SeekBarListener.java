/*
 * One SeekBar listener class serves several editors, with type choosing how target is cast and
 * what a progress change does: brightness, video seeking, rotation, saturation or brush settings.
 * The constructor stores target unchecked, so a target whose class does not match its type fails
 * with ClassCastException on the first progress change. Types 1 to 3 share one path that ends by
 * writing the formatted time into the player's current-time text; every other type returns early
 * after its own update.
 */
package com.ralvovo.imagephotogallery;

import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Video_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.edit.views.RotatableImageView;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final Object target;

    public SeekBarListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private void onBarPrepare(SeekBar seekBar) {
    }

    private void onBarReset(SeekBar seekBar) {
    }

    private void onBarFinish(SeekBar seekBar) {
    }

    private void onBarSync(SeekBar seekBar) {
    }

    private void onBarUpdate(SeekBar seekBar) {
    }

    private void onBarHide(SeekBar seekBar) {
    }

    private void onBarShow(SeekBar seekBar) {
    }

    private void onBarApply(SeekBar seekBar) {
    }

    private void onBarCommit(SeekBar seekBar) {
    }

    private void onBarDraw(SeekBar seekBar) {
    }

    private void onBarLayout(SeekBar seekBar) {
    }

    private void onBarMeasure(SeekBar seekBar) {
    }

    private void onBarBind(SeekBar seekBar) {
    }

    private void onBarRelease(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        String str;
        TextView textView;
        switch (this.type) {
            case 0:
                // Centers the value around zero using float division; with max 200, progress 150
                // gives 50 and brightness 5.0.
                float max = i - seekBar.getMax() / 2.0f;
                BrightnessToolFragment brightnessToolFragment = (BrightnessToolFragment) this.target;
                brightnessToolFragment.updateValueLabel(i);
                brightnessToolFragment.activity.brightnessView.setBright(max / 10.0f);
                return;
            case 1:
                PreparedListener preparedListener = (PreparedListener) this.target;
                VideoView videoView = ((Only_Video_Open_With_Activity_Pho) preparedListener.target).videoView;
                // Seeks only for user drags (z true), so setting progress from code updates the
                // label without moving playback; progress is in seconds, hence the multiply by
                // 1000.
                if (videoView != null && z) {
                    videoView.seekTo(i * 1000);
                }
                TextView textView2 = ((Only_Video_Open_With_Activity_Pho) preparedListener.target).currentTimeText;
                str = Only_Video_Open_With_Activity_Pho.formatDuration(i * 1000);
                textView = textView2;
                break;
            case 2:
                PreparedListener preparedListener2 = (PreparedListener) this.target;
                VideoView videoView2 = ((Only_Video_Open_With_Activity_Pho) preparedListener2.target).videoView;
                if (videoView2 != null && z) {
                    videoView2.seekTo(i * 1000);
                }
                TextView textView3 = ((Only_Video_Open_With_Activity_Pho) preparedListener2.target).currentTimeText;
                str = Only_Video_Open_With_Activity_Pho.formatDuration(i * 1000);
                textView = textView3;
                break;
            case 3:
                PreparedListener preparedListener3 = (PreparedListener) this.target;
                VideoView videoView3 = ((Only_Video_Open_With_Activity_Pho) preparedListener3.target).videoView;
                if (videoView3 != null && z) {
                    videoView3.seekTo(i * 1000);
                }
                TextView textView4 = ((Only_Video_Open_With_Activity_Pho) preparedListener3.target).currentTimeText;
                str = Only_Video_Open_With_Activity_Pho.formatDuration(i * 1000);
                textView = textView4;
                break;
            case 4:
                // Offsets progress by 180, so progress 180 means 0 degrees and 270 means 90.
                int i3 = i - 180;
                RotateToolFragment rotateToolFragment = (RotateToolFragment) this.target;
                RotatableImageView rotatableImageView = rotateToolFragment.imageView;
                // The angle is set as a plain field, so invalidate is what makes the view redraw
                // with it.
                rotatableImageView.rotateAngle = i3;
                rotatableImageView.invalidate();
                TextView textView5 = rotateToolFragment.angleText;
                if (textView5 != null) {
                    textView5.setText(i3 + "°");
                    return;
                }
                return;
            case 5:
                // getMax() / 2 is integer division before the float conversion; with max 200,
                // progress 150 gives 50, so the level passed is 5 + 100 = 105.
                float max2 = i - seekBar.getMax() / 2;
                SaturationEditor saturationEditor = (SaturationEditor) this.target;
                saturationEditor.updateValueLabel(i);
                saturationEditor.activity.saturationView.setSaturationLevel((max2 / 10.0f) + 100.0f);
                return;
            default:
                PaintEditorFragment themedFragment = (PaintEditorFragment) this.target;
                if (seekBar == themedFragment.brushSizeSeekBar) {
                    // Clamps the width to at least 1, so progress 0 still gives width 1.
                    int max3 = Math.max(1, i);
                    // In eraser mode only the eraser width changes; otherwise the brush width is
                    // stored and the paint settings are reapplied.
                    if (themedFragment.isEraser) {
                        float f = max3;
                        themedFragment.eraserWidth = f;
                        themedFragment.sketchView.setEraserStrokeWidth(f);
                    } else {
                        themedFragment.brushWidth = max3;
                        themedFragment.applyPaintSettings();
                    }
                    TextView textView6 = themedFragment.brushSizeText;
                    if (textView6 != null) {
                        textView6.setText(String.valueOf(max3));
                        return;
                    }
                    return;
                } else if (seekBar == themedFragment.brushOpacitySeekBar) {
                    // Treats progress as a percent of full alpha: 50 gives 127.5 and 100 gives
                    // 255.
                    themedFragment.strokeAlpha = i / 100.0f * 255.0f;
                    TextView textView7 = themedFragment.brushOpacityText;
                    if (textView7 != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(i);
                        sb.append("%");
                        textView7.setText(sb.toString());
                    }
                    themedFragment.applyPaintSettings();
                    return;
                } else {
                    return;
                }
        }
        // Reached only by types 1 to 3, which share this time label update.
        textView.setText(str);
    }

    /**
     * Touch start and stop take no action for any type.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.type;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.type;
    }
}
