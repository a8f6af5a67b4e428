package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.SaturationEffectView;

/**
 * Saturation panel of the photo editor. The seek bar's midpoint means no change; moving it feeds
 * the activity's SaturationEffectView through SeekBarListener kind 5.
 */
public class SaturationEditor extends ImageHolderBase {

    public View rootView;
    public SeekBar seekBar;
    public TextView valueText;
    public SaturationEffectView saturationView;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        saturationView = activity.saturationView;
        rootView.findViewById(R.id.ivEditClose).setOnClickListener(new TaggedClickListener(this, 18));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 5));
        seekBar.setProgress(seekBar.getMax() / 2);
        updateValueLabel(seekBar.getProgress());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_saturation_tool, null);
        seekBar = rootView.findViewById(R.id.seekSaturation);
        valueText = rootView.findViewById(R.id.tvSeekValue);
        return rootView;
    }

    /**
     * Shows the offset from the midpoint divided by 10, as the brightness panel does.
     */
    public final void updateValueLabel(int progress) {
        int value = Math.round((progress - seekBar.getMax() / 2f) / 10f);
        valueText.setText(String.valueOf(value));
    }

    /**
     * Returns the editor to mode 0 and the first pager page, hides the saturation view and puts
     * the seek bar back on its midpoint.
     */
    public final void resetSaturation() {
        PhotoEditorActivity editorActivity = activity;
        editorActivity.editMode = 0;
        editorActivity.galleryPager.setCurrentItem(0);
        editorActivity.mainImageView.setVisibility(View.VISIBLE);
        editorActivity.saturationView.setVisibility(View.GONE);
        editorActivity.bannerFlipper.showPrevious();
        if (seekBar != null) {
            seekBar.setProgress(seekBar.getMax() / 2);
        }
    }
}
