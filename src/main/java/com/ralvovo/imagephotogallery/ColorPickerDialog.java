/*
 * Shows a dialog that picks an RGB color with three seek bars, each paired with a tooltip that
 * follows its thumb. The constructor stores the starting channels. onCreate finds the views,
 * registers this dialog as the listener for all three bars, and shows the starting color as a
 * preview swatch and as hex text. Each bar change updates one channel, moves and relabels that
 * bar's tooltip, and then redraws the preview and the hex text from all three channels.
 * onWindowFocusChanged places the tooltips again from the stored channel values.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

public final class ColorPickerDialog
        extends Dialog
        implements SeekBar.OnSeekBarChangeListener {
    public SeekBar redSeekBar;
    public SeekBar greenSeekBar;
    public SeekBar blueSeekBar;
    public View colorView;
    public MultiListenerAdapter colorChangeCallback;
    /**
     * Channel values kept in the range 0 to 255; they are the source for the preview, the hex text
     * and the tooltip labels.
     */
    public int red;
    public int green;
    public int blue;
    /**
     * Read from the red bar only, but used to place the tooltips of all three bars, except for
     * green in onProgressChanged, which reads its own padding.
     */
    public int thumbPaddingLeft;
    /**
     * Shared scratch value, overwritten each time a thumb's bounds are read.
     */
    public Rect thumbBounds;
    public TextView redToolTip;
    public TextView greenToolTip;
    public TextView blueToolTip;
    public EditText hexCodeField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_color_picker);

        colorView = findViewById(R.id.colorView);
        redSeekBar = (SeekBar) findViewById(R.id.redSeekBar);
        greenSeekBar = (SeekBar) findViewById(R.id.greenSeekBar);
        blueSeekBar = (SeekBar) findViewById(R.id.blueSeekBar);
        // Needs the red bar to have been found above, because it reads that bar's padding.
        thumbPaddingLeft = redSeekBar.getPaddingLeft();

        redToolTip = (TextView) findViewById(R.id.redToolTip);
        greenToolTip = (TextView) findViewById(R.id.greenToolTip);
        blueToolTip = (TextView) findViewById(R.id.blueToolTip);
        hexCodeField = (EditText) findViewById(R.id.codHex);

        redSeekBar.setOnSeekBarChangeListener(this);
        greenSeekBar.setOnSeekBarChangeListener(this);
        blueSeekBar.setOnSeekBarChangeListener(this);

        // The listeners are attached first, so these calls can trigger onProgressChanged, which
        // needs the tooltips and hex field already looked up.
        redSeekBar.setProgress(red);
        greenSeekBar.setProgress(green);
        blueSeekBar.setProgress(blue);

        colorView.setBackgroundColor(Color.rgb(red, green, blue));
        // Lowercase two-digit hex for each channel, so red 255, green 128, blue 0 gives "#ff8000".
        hexCodeField.setText(String.format("#%02x%02x%02x", red, green, blue));
        // The hex field only displays the color and is not editable.
        hexCodeField.setEnabled(false);

        Button okButton = (Button) findViewById(R.id.okColorButton);
        okButton.setOnClickListener(new ClickAdapter(this, 2));
    }

    public ColorPickerDialog(androidx.fragment.app.FragmentActivity context, int red, int green, int blue) {
        super(context);

        // A value outside 0 to 255 becomes 0 rather than the nearest bound: 300 gives 0, and so
        // does -5.
        if((red < 0) || (red > 255))
            this.red = 0;
        else
            this.red = red;

        if((green < 0) || (green > 255))
            this.green = 0;
        else
            this.green = green;

        if((blue < 0) || (blue > 255))
            this.blue = 0;
        else
            this.blue = blue;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(seekBar.getId() == R.id.redSeekBar) {
            red = progress;

            thumbBounds = seekBar.getThumb().getBounds();
            // Placing the tooltip at the bar's left padding plus the thumb's left bound keeps it
            // over the thumb as the thumb moves.
            redToolTip.setX(thumbPaddingLeft + thumbBounds.left);

            // Leading spaces pad the label to three characters: 7 shows as "  7", 42 as " 42" and
            // 200 as "200".
            if(progress < 10) {
                redToolTip.setText("  " + red);
            } else if(progress < 100) {
                redToolTip.setText(" " + red);
            } else {
                redToolTip.setText("" + red);
            }
        } else if(seekBar.getId() == R.id.greenSeekBar) {
            green = progress;

            thumbBounds = seekBar.getThumb().getBounds();
            greenToolTip.setX(seekBar.getPaddingLeft() + thumbBounds.left);

            if(progress < 10) {
                greenToolTip.setText("  " + green);
            } else if(progress < 100) {
                greenToolTip.setText(" " + green);
            } else {
                greenToolTip.setText("" + green);
            }
        } else if(seekBar.getId() == R.id.blueSeekBar) {
            blue = progress;

            thumbBounds = seekBar.getThumb().getBounds();
            blueToolTip.setX(thumbPaddingLeft + thumbBounds.left);

            if(progress < 10) {
                blueToolTip.setText("  " + blue);
            } else if(progress < 100) {
                blueToolTip.setText(" " + blue);
            } else {
                blueToolTip.setText("" + blue);
            }
        }

        // Runs after whichever bar changed and rebuilds the preview and hex text from all three
        // stored channels.
        colorView.setBackgroundColor(Color.rgb(red, green, blue));
        hexCodeField.setText(String.format("#%02x%02x%02x", red, green, blue));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // hasFocus is not checked, so the tooltips are repositioned both when the window gains
        // focus and when it loses focus, using the bounds each thumb has at that moment.
        thumbBounds = redSeekBar.getThumb().getBounds();
        redToolTip.setX(thumbPaddingLeft + thumbBounds.left);

        if(red < 10) {
            redToolTip.setText("  " + red);
        } else if(red < 100) {
            redToolTip.setText(" " + red);
        } else {
            redToolTip.setText("" + red);
        }

        thumbBounds = greenSeekBar.getThumb().getBounds();
        greenToolTip.setX(thumbPaddingLeft + thumbBounds.left);

        if(green < 10) {
            greenToolTip.setText("  " + green);
        } else if(green < 100) {
            greenToolTip.setText(" " + green);
        } else {
            greenToolTip.setText("" + green);
        }

        thumbBounds = blueSeekBar.getThumb().getBounds();
        blueToolTip.setX(thumbPaddingLeft + thumbBounds.left);

        if(blue < 10) {
            blueToolTip.setText("  " + blue);
        } else if(blue < 100) {
            blueToolTip.setText(" " + blue);
        } else {
            blueToolTip.setText("" + blue);
        }
    }
}
