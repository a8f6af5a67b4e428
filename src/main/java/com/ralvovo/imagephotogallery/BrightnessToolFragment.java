/*
 * Brightness editing panel for the photo editor. onCreateView inflates the layout and finds the
 * seek bar and label, then onActivityCreated wires them to the editor's brightness view and
 * centers the bar. The bar's midpoint means zero brightness, and dragging sets brightness to the
 * offset from the midpoint divided by ten. The close button returns the editor to its main image
 * and zeroes brightness.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.DynamicBrightnessView;

public class BrightnessToolFragment extends ImageHolderBase {

    public View rootView;
    public SeekBar seekBar;
    public TextView valueText;
    public DynamicBrightnessView brightnessView;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // rootView is set in onCreateView, which runs before this callback, so the lookup here
        // depends on that order.
        View btnClose = rootView.findViewById(R.id.ivEditClose);
        brightnessView = getEditorActivity().brightnessView;
        btnClose.setOnClickListener(view -> resetBrightness());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With max 200, progress 150 gives (150 - 100) / 10 = 5.0 and progress 50 gives
                // -5.0.
                brightnessView.setBright((progress - seekBar.getMax() / 2.0f) / 10.0f);
                updateValueLabel(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                int progressValue = seekBar.getProgress();
                int max = seekBar.getMax();
                // Integer halving can miss the float midpoint: with max 201, releasing at 100
                // gives -0.05 from the drag formula, so this snaps it to exactly zero.
                if (progressValue == max / 2) {
                    brightnessView.setBright(0.0f);
                }
            }
        });

        seekBar.setProgress(seekBar.getMax() / 2);
        // The label is set explicitly because setProgress fires no change callback when the bar
        // already sits at that value.
        updateValueLabel(seekBar.getProgress());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_brightness_tool, null);
        seekBar = rootView.findViewById(R.id.seekBrightness);
        valueText = rootView.findViewById(R.id.tvSeekValue);

        return rootView;
    }


    public final void updateValueLabel(int progress) {
        // Calculate the correct value based on the progress and the range mapping.
        int value = Math.round((progress - seekBar.getMax() / 2f) / 10f);
        valueText.setText(String.valueOf(value));
    }

    public final void resetBrightness() {
        PhotoEditorActivity editorActivity = activity;

        editorActivity.editMode = 0;
        editorActivity.galleryPager.setCurrentItem(0);
        editorActivity.mainImageView.setVisibility(View.VISIBLE);
        editorActivity.brightnessView.setVisibility(View.GONE);
        editorActivity.bannerFlipper.showPrevious();

        editorActivity.brightnessView.setBright(0.0f);
    }

}
