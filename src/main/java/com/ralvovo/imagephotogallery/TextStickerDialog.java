/*
 * Builds the sticker text editor as a dim vertical column: the Done label on top, the text field
 * filling the height left over, and a horizontal row of colour swatches at the bottom. The colour
 * argument seeds both selectedColor and the field's text colour, and the swatch adapter reports to
 * this fragment. The keyboard is requested once the views are built, and onStart stretches the
 * dialog window over the whole screen.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Edits the text and colour of a text sticker. Arguments "extra_input_text" and
 * "extra_color_code" give the sticker's current text and colour; a swatch tap (ClickAdapter 3)
 * recolours the text, and Done (ClickAdapter 14) hands text and colour to textEditListener and
 * closes. The views are plain ones built here: an input field, a row of colour swatches and the
 * Done button.
 */
public final class TextStickerDialog extends DialogFragment {
    public EditText editTextSticker;
    public InputMethodManager inputMethodManager;
    public int selectedColor = Color.WHITE;
    public MultiListenerAdapter textEditListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // White stays selected when there are no arguments or the colour key is absent.
            selectedColor = arguments.getInt("extra_color_code", Color.WHITE);
        }
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp converted to pixels; at density 2.0, for example, the padding is 32 px.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // An alpha of 0xCC is 204 of 255, so this black is about 80% opaque.
        root.setBackgroundColor(0xCC000000);
        root.setPadding(padding, padding, padding, padding);

        TextView doneButton = new TextView(context);
        doneButton.setText(android.R.string.ok);
        doneButton.setTextColor(Color.WHITE);
        doneButton.setGravity(Gravity.END);
        // The label gets half padding above and below and none on the right, so it ends at the
        // root's own padding.
        doneButton.setPadding(padding, padding / 2, 0, padding / 2);
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editTextSticker = new EditText(context);
        editTextSticker.setGravity(Gravity.CENTER);
        editTextSticker.setBackground(null);
        editTextSticker.setTextSize(24);
        editTextSticker.setTextColor(selectedColor);
        if (arguments != null) {
            editTextSticker.setText(arguments.getString("extra_input_text"));
        }
        // A height of 0 with weight 1 gives the field all the height the button and the swatch row
        // leave free.
        root.addView(editTextSticker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        // The same palette as the text tool's swatches.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.WHITE);
        colors.add(Color.BLACK);
        colors.add(Color.rgb(255, 152, 0));
        colors.add(Color.rgb(30, 136, 229));
        colors.add(Color.rgb(0, 229, 196));
        colors.add(Color.rgb(255, 29, 93));
        colors.add(Color.rgb(255, 0, 200));
        colors.add(Color.rgb(33, 196, 93));
        GalleryItemAdapter colorAdapter = new GalleryItemAdapter();
        colorAdapter.items = colors;
        colorAdapter.context = inflater;
        // Swatch taps are reported to this fragment through the adapter's listener.
        colorAdapter.listener = this;
        RecyclerView colorList = new RecyclerView(context);
        colorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        colorList.setHasFixedSize(true);
        colorList.setAdapter(colorAdapter);
        root.addView(colorList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first, because showSoftInput acts on the view that has input focus.
        editTextSticker.requestFocus();
        inputMethodManager.showSoftInput(editTextSticker, InputMethodManager.SHOW_IMPLICIT);
        doneButton.setOnClickListener(new ClickAdapter(this, 14));
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Full screen over the editor, with the editor still showing through the dim background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // getDialog is null when the fragment is not shown as a dialog, so the window is only
            // touched when both the dialog and its window exist.
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A transparent window lets the root's translucent background decide how much of the
            // screen behind shows through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
