/*
 * Drives the photo editor's rotation panel. It binds the editor activity's shared
 * RotatableImageView and wires the rotate-left, rotate-right and flip buttons, the seek bar and
 * the close button. Rotation clicks change the view's angle by 90 degrees, then setRotationAngle
 * mirrors a wrapped angle into the label and the seek bar. onCreateView must set rootView before
 * onActivityCreated looks up views in it, and onDestroy disposes the held subscriptions.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.RotatableImageView;

public class RotateToolFragment extends ImageHolderBase implements View.OnClickListener {
    public Dialog loadingDialog;
    public RotatableImageView imageView;
    public SeekBar angleSeekBar;
    public View rootView;
    public TextView angleText;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Wraps any angle into the range -180 to 180. 270 becomes -90, and -450 gives -90 after the
     * modulo and stays there. Only the label and seek bar get this wrapped value; the view's own
     * angle is left as passed.
     */
    public final void setRotationAngle(int i) {
        int i2 = i % 360;
        if (i2 > 180) {
            i2 -= 360;
        } else if (i2 < -180) {
            i2 += 360;
        }
        TextView textView = this.angleText;
        if (textView != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(i2);
            sb.append("\u00b0");
            textView.setText(sb.toString());
        }
        SeekBar seekBar = this.angleSeekBar;
        if (seekBar != null) {
            // The seek bar runs from 0 to 360, so an angle of -90 maps to progress 90, and -180
            // maps to 0.
            int i3 = i2 + 180;
            if (seekBar.getProgress() != i3) {
                this.angleSeekBar.setProgress(i3);
            }
        }
    }

    /**
     * Undoes the panel's display state: edit mode back to 0, the pager to its first page, the main
     * image shown, the rotation view hidden and the banner flipped back.
     */
    public final void closeRotationPanel() {
        this.activity.editMode = 0;
        this.activity.galleryPager.setCurrentItem(0);
        this.activity.mainImageView.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.GONE);
        this.activity.bannerFlipper.showPrevious();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.imageView = getEditorActivity().rotationView;
        // The close button gets its own listener, while the four tool buttons below share this
        // fragment's onClick.
        this.rootView.findViewById(R.id.ivEditClose).setOnClickListener(new TaggedClickListener(this, 17));
        View findViewById = this.rootView.findViewById(R.id.rotate_left);
        View findViewById2 = this.rootView.findViewById(R.id.rotate_right);
        View findViewById3 = this.rootView.findViewById(R.id.rotate_vertical_flip);
        View findViewById4 = this.rootView.findViewById(R.id.rotate_horizontal_flip);
        this.angleSeekBar = (SeekBar) this.rootView.findViewById(R.id.seekRotate);
        this.angleText = (TextView) this.rootView.findViewById(R.id.tvRotateAngle);
        findViewById.setOnClickListener(this);
        findViewById2.setOnClickListener(this);
        findViewById3.setOnClickListener(this);
        findViewById4.setOnClickListener(this);
        this.angleSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 4));
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rotate_left) {
            // The view keeps the raw sum. For example, three left turns from 0 leave rotateAngle
            // at -270, while the label shows 90°.
            int rotateAngle = this.imageView.getRotateAngle() - 90;
            RotatableImageView rotatableImageView = this.imageView;
            rotatableImageView.rotateAngle = rotateAngle;
            rotatableImageView.invalidate();
            setRotationAngle(rotateAngle);
        } else if (id == R.id.rotate_right) {
            int rotateAngle2 = this.imageView.getRotateAngle() + 90;
            RotatableImageView rotatableImageView2 = this.imageView;
            rotatableImageView2.rotateAngle = rotateAngle2;
            rotatableImageView2.invalidate();
            setRotationAngle(rotateAngle2);
        } else if (id == R.id.rotate_vertical_flip) {
            // Flips only toggle a flag and redraw; they leave the angle label and the seek bar
            // unchanged.
            RotatableImageView rotatableImageView3 = this.imageView;
            rotatableImageView3.flipVertical = !rotatableImageView3.flipVertical;
            rotatableImageView3.invalidate();
        } else if (id == R.id.rotate_horizontal_flip) {
            RotatableImageView rotatableImageView4 = this.imageView;
            rotatableImageView4.flipHorizontal = !rotatableImageView4.flipHorizontal;
            rotatableImageView4.invalidate();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // rootView is assigned here because onActivityCreated reads all its controls from it.
        this.rootView = layoutInflater.inflate(R.layout.fragment_rotation_tool, null);
        this.loadingDialog = PhotoEditorActivity.createLoadingDialog(getActivity(), R.string.edit_loading);
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        // Subscriptions are disposed before the fragment finishes its own destruction.
        this.disposables.dispose();
        super.onDestroy();
    }
}
