/*
 * Paint panel of the photo editor, drawing on the activity's SketchView. onActivityCreated finds
 * the controls, builds a round swatch for each preset color, selects the blue default and pushes
 * the starting width, color, alpha and eraser width to the sketch view. Clicks switch between
 * brush and eraser, after which refreshPaintControls restyles the two buttons and hides the color
 * and opacity controls while erasing. Closing the panel returns the editor to mode 0 and gives the
 * sketch view a new empty bitmap in place of the drawn one.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.SketchView;

public class PaintEditorFragment extends ImageHolderBase implements
        View.OnClickListener {

    public View rootView;
    public TextView selectedColorView;
    public SketchView sketchView;
    /**
     * Starting color; it equals the blue swatch's value, which onActivityCreated marks as
     * selected.
     */
    public int selectedColor = -14776091;
    /**
     * Brush width, applied by applyPaintSettings and shown on the size seek bar while the brush is
     * active.
     */
    public float brushWidth = 50.0F;
    /**
     * Shown on the size seek bar while the eraser is active.
     */
    public float eraserWidth = 50.0F;
    /**
     * Stroke alpha given to the sketch view; starts fully opaque at 255.
     */
    public float strokeAlpha = 255.0F;
    /**
     * True while the eraser is the active tool; every control state in refreshPaintControls
     * follows it.
     */
    public boolean isEraser = false;


    public final CompositeDisposable disposables = new CompositeDisposable();
    public ImageView sizeIcon;
    public View closeButton;
    public Dialog loadingDialog;
    public ImageView opacityIcon;
    public LinearLayout eraserButton;
    public LinearLayout brushButton;
    public HorizontalScrollView colorScroll;
    public LinearLayout paintPanel;
    public SeekBar brushSizeSeekBar;
    public SeekBar brushOpacitySeekBar;
    public TextView brushSizeText;
    public TextView brushOpacityText;


    public final void refreshPaintControls() {
        // Returns early until onActivityCreated has found both tool buttons.
        if (eraserButton == null || brushButton == null) {
            return;
        }
        final ImageView eraserIconView = (ImageView) eraserButton.findViewById(R.id.eraser_icon);
        final ImageView brushIconView = (ImageView) brushButton.findViewById(R.id.brush_icon);
        final int selectedIconColor = ColorCompat.getColor(activity, R.color.white);
        final int unselectedIconColor = ColorCompat.getColor(activity, R.color.text_color_gray_3);
        // Both icons get fixed images, so the active tool is shown only by the tint and background
        // set below.
        eraserIconView.setImageResource(R.drawable.ic_erager_disable);
        brushIconView.setImageResource(R.drawable.ic_paints);
        eraserIconView.setColorFilter(isEraser ? selectedIconColor : unselectedIconColor);
        brushIconView.setColorFilter(isEraser ? unselectedIconColor : selectedIconColor);
        // Background 0 removes the selected background from the inactive button.
        eraserButton.setBackgroundResource(isEraser ? R.drawable.paint_selected : 0);
        brushButton.setBackgroundResource(isEraser ? 0 : R.drawable.paint_selected);
        if (sizeIcon != null) {
            sizeIcon.setImageResource(isEraser
                    ? R.drawable.ic_erager_disable
                    : R.drawable.ic_paints);
            sizeIcon.setColorFilter(selectedIconColor);
        }
        if (opacityIcon != null) {
            opacityIcon.setColorFilter(selectedIconColor);
        }
        // Opacity and color apply only to the brush, so those controls are gone while erasing.
        final int partsVisibility = isEraser ? View.GONE : View.VISIBLE;
        if (brushOpacitySeekBar != null) {
            brushOpacitySeekBar.setVisibility(partsVisibility);
        }
        if (brushOpacityText != null) {
            brushOpacityText.setVisibility(partsVisibility);
        }
        if (opacityIcon != null) {
            opacityIcon.setVisibility(partsVisibility);
        }
        if (colorScroll != null) {
            colorScroll.setVisibility(partsVisibility);
        }
        if (paintPanel != null) {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paintPanel.getLayoutParams();
            // The panel sits below the seek bars while erasing and below the color row otherwise,
            // since the color row is gone in eraser mode.
            layoutParams.addRule(RelativeLayout.BELOW, isEraser ? R.id.paint_seekbars : R.id.colorScroll);
            // Raw pixel values, not scaled by screen density.
            layoutParams.topMargin = isEraser ? 14 : 10;
            paintPanel.setLayoutParams(layoutParams);
        }
        if (brushSizeSeekBar != null) {
            // Shows the active tool's width; a brushWidth of 50.0 gives progress 50.
            brushSizeSeekBar.setProgress((int) (isEraser ? eraserWidth : brushWidth));
        }
    }

    public final void applyPaintSettings() {
        // Pushes brush color, width and alpha only; the eraser width is set elsewhere.
        sketchView.setColor(selectedColor);
        sketchView.setWidth(brushWidth);
        sketchView.setStrokeAlpha(strokeAlpha);
    }

    public final void selectColorView(TextView textView, int color) {
        // Clears the check mark on the previous swatch so only one is marked.
        if (selectedColorView != null) {
            selectedColorView.setText("");
        }
        selectedColorView = textView;
        selectedColorView.setText("\u2713");
        // A white swatch gets a blue check mark because a white mark would not show on it.
        if (color == Color.WHITE) {
            selectedColorView.setTextColor(ColorCompat.getColor(requireContext(), R.color.editor_blue));
        } else {
            selectedColorView.setTextColor(ColorCompat.getColor(requireContext(), R.color.white));
        }
        selectedColor = color;
        // The new color reaches the sketch view at once.
        applyPaintSettings();
    }

    public final void setupColorSwatch(int viewId, int color) {
        TextView textView = (TextView) rootView.findViewById(viewId);
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.OVAL);
        bgDrawable.setColor(color);
        // White swatches get a 1 px outline around the fill.
        if (color == Color.WHITE) {
            bgDrawable.setStroke(1, 0xffe0e0e0);
        }
        textView.setBackground(bgDrawable);
        // The listener captures this view and color, so each swatch selects its own color.
        textView.setOnClickListener((v) -> {
            selectColorView(textView, color);
        });
    }

    public final void closePanel() {
        // Back to mode 0 and page 0, with the main image shown again.
        activity.editMode = 0;
        activity.galleryPager.setCurrentItem(0);
        activity.mainImageView.setVisibility(RelativeLayout.VISIBLE);
        activity.bannerFlipper.showPrevious();
        // replace the drawing surface with an empty bitmap of the current size
        SketchView view = sketchView;
        Bitmap oldBitmap = view.paintBitmap;
        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            view.paintBitmap.recycle();
        }
        // Size comes from the last measure pass; Bitmap.createBitmap throws if either side is 0.
        view.paintBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.paintCanvas = new Canvas(view.paintBitmap);
        sketchView.setVisibility(RelativeLayout.GONE);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.loadingDialog = PhotoEditorActivity.createLoadingDialog(getActivity(), R.string.edit_loading);
        // The sketch view is part of the activity's layout, not the fragment's.
        this.sketchView = (SketchView) this.requireActivity().findViewById(R.id.customPaintPanel);
        this.closeButton =  this.rootView.findViewById(R.id.ivEditClose);
        this.eraserButton = (LinearLayout) this.rootView.findViewById(R.id.llEraser);
        this.brushButton = (LinearLayout) this.rootView.findViewById(R.id.llBrush);
        this.closeButton.setOnClickListener(this);
        this.brushSizeSeekBar = (SeekBar) this.rootView.findViewById(R.id.seekbar_brush);
        this.brushOpacitySeekBar = (SeekBar) this.rootView.findViewById(R.id.seekBrushOpacity);
        this.brushSizeText = (TextView) this.rootView.findViewById(R.id.tvBrushSize);
        this.brushOpacityText = (TextView) this.rootView.findViewById(R.id.tvBrushOpacity);
        this.sizeIcon = (ImageView) this.rootView.findViewById(R.id.ivPaintSize);
        this.opacityIcon = (ImageView) this.rootView.findViewById(R.id.ivPaintOpacity);
        this.colorScroll = (HorizontalScrollView) this.rootView.findViewById(R.id.colorScroll);
        this.paintPanel = (LinearLayout) this.rootView.findViewById(R.id.llPaint);
        this.brushButton.setOnClickListener(this);
        this.eraserButton.setOnClickListener(this);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 6));
        this.brushOpacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 6));
        setupColorSwatch(R.id.tvColorWhite, Color.WHITE);
        setupColorSwatch(R.id.tvColorBlack, Color.BLACK);
        // Preset swatches; each call ties the click to selectColorView with that color.
        setupColorSwatch(R.id.tvColorOrange, -26624);
        setupColorSwatch(R.id.tvColorBlue, -14776091);
        setupColorSwatch(R.id.tvColorMint, -16718396);
        setupColorSwatch(R.id.tvColorPink, -58019);
        setupColorSwatch(R.id.tvColorMagenta, -65336);
        setupColorSwatch(R.id.tvColorGreen, -14564259);

        TextView customColorView = (TextView) rootView.findViewById(R.id.tvColorCustom);
        GradientDrawable customColorBg = new GradientDrawable();
        customColorBg.setShape(GradientDrawable.OVAL);
        customColorBg.setColor(Color.TRANSPARENT);
        customColorBg.setStroke(2, 0xffe0e0e0);
        customColorView.setBackground(customColorBg);
        // The custom swatch is a transparent circle with a 2 px outline; its click goes to
        // ActionClickListener3 with this fragment and the view.
        customColorView.setOnClickListener(new ActionClickListener3(11, this, customColorView));
        // Set BLUE as default selected (when panel opens)
        TextView selectedDefault = (TextView) rootView.findViewById(R.id.tvColorBlue);
        selectColorView(selectedDefault, selectedColor);

        // Same starting values as the fields: width 50, alpha 255, eraser width 50.
        sketchView.setWidth(50.0F);
        sketchView.setColor(selectedColor);
        sketchView.setStrokeAlpha(255.0F);
        sketchView.setEraserStrokeWidth(50.0F);
        // The size bar matches the starting width of 50, and the opacity bar starts at 100.
        if (brushSizeSeekBar != null) {
            brushSizeSeekBar.setProgress(50);
        }
        if (brushOpacitySeekBar != null) {
            brushOpacitySeekBar.setProgress(100);
        }
        // Brings the buttons, icons and panel layout in line with isEraser.
        refreshPaintControls();
    }

    @Override
    public final void onClick(final View view) {
        if (view == this.closeButton) {
            this.closePanel();
        } else if (view == eraserButton) {
            // A click on the tool already active does nothing; only a real switch flips the flag,
            // tells the sketch view and restyles the controls.
            if (!isEraser) {
                isEraser = !isEraser;
                sketchView.setEraser(isEraser);
                refreshPaintControls();
            }
        } else if (view == brushButton) {
            if (isEraser) {
                isEraser = !isEraser;
                sketchView.setEraser(isEraser);
                refreshPaintControls();
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated with no parent, so the root's layout params are not taken from a container.
        return this.rootView = layoutInflater.inflate(R.layout.fragment_sketch, null);
    }


    @Override
    public final void onDestroy() {
        // Disposes the fragment's subscriptions before the superclass teardown.
        this.disposables.dispose();
        super.onDestroy();
    }
}
