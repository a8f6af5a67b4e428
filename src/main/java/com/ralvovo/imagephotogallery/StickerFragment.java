/*
 * Photo-editor fragment where the user types text, picks a colour and drops the text as a movable
 * sticker on a panel that belongs to the editor activity. onCreateView inflates rootView, and
 * onActivityCreated then finds the activity's panel, creates the sticker list and wires the
 * buttons, the keyboard Done action and the swatches. A view counts as a live sticker only while
 * it is both in the list and a child of the panel. At most one sticker is selected, and a swatch
 * tap recolours it and sets the colour for new stickers.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.PinchZoomFrame;
import com.ralvovo.imagephotogallery.edit.views.TextStickerView;

import java.util.ArrayList;

public class StickerFragment extends ImageHolderBase implements View.OnClickListener {

    public View addTextButton;
    public View closeButton;
    public View colorScroll;
    public View doneButton;
    public View editorLayout;
    public InputMethodManager inputMethodManager;

    public EditText inputField;
    /**
     * Stickers in the order they were added. The list can still hold views that have left the
     * panel until selectSticker prunes them.
     */
    public ArrayList<View> stickers;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public TextStickerView stickerPanel;
    /**
     * Null when nothing is selected; when selectSticker sets it, it is an attached, listed
     * sticker.
     */
    public View selectedSticker;

    public PinchZoomFrame stickerPanelFrame;
    public View rootView;
    /**
     * Starts as white and is used as the text colour of each new sticker.
     */
    public int selectedColor = Color.WHITE;

    public TextView selectedColorView;
    public boolean isEditing;

    /**
     * The null checks let this run before onActivityCreated has set the panel and list, and in
     * that case it returns false.
     */
    public final boolean isStickerAttached(View view) {
        return view != null
                && stickerPanel != null
                && stickers != null
                && view.getParent() == stickerPanel
                && stickers.contains(view);
    }

    /**
     * Needs the focused view's window token, so it does nothing with no activity, no focused view
     * or an inactive input method.
     */
    public final void hideKeyboard() {
        if (getActivity() == null || getActivity().getCurrentFocus() == null) return;
        InputMethodManager imm = inputMethodManager;
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * A view that is not attached becomes a null selection, which strips the border from every
     * sticker. The loop walks a copy so stale entries can be removed while iterating.
     */
    public final void selectSticker(View view) {
        selectedSticker = isStickerAttached(view) ? view : null;
        if (stickers == null) return;

        for (View v : new ArrayList<>(stickers)) {
            if (!isStickerAttached(v)) {
                stickers.remove(v);
                continue;
            }
            // Only unselected stickers are changed here; the selected one keeps whatever border
            // and delete button it already has.
            if (v != selectedSticker) {
                FrameLayout frame = v.findViewById(R.id.frStickerBorder);
                if (frame != null) {
                    // Resource 0 clears the border background, and the tag false records the
                    // border as off.
                    frame.setBackgroundResource(0);
                    frame.setTag(false);
                }
                ImageView delete = v.findViewById(R.id.ivStickerDelete);
                if (delete != null) {
                    delete.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Moves the check mark from the previous swatch to colorView and stores color for the input
     * field and for later stickers. The mark is drawn in editor blue on the white swatch and in
     * white on every other swatch.
     */
    public final void applyTextColor(TextView colorView, int color, boolean updateSelected) {
        if (colorView == null) return;
        if (selectedColorView != null) {
            selectedColorView.setText("");
        }

        selectedColorView = colorView;
        colorView.setText("✓");
        selectedColor = color;
        colorView.setTextColor(color == Color.WHITE ? androidx.core.content.ContextCompat.getColor(requireContext(), R.color.editor_blue) : androidx.core.content.ContextCompat.getColor(requireContext(), R.color.white));

        if (inputField != null) {
            inputField.setTextColor(color);
        }

        // Swatch taps pass true. The first call from onActivityCreated passes false, so no sticker
        // is recoloured at startup.
        if (updateSelected) {
            // A selection that has since left the panel is cleared instead of recoloured.
            if (!isStickerAttached(selectedSticker)) {
                selectedSticker = null;
                return;
            }
            TextView textSticker = selectedSticker.findViewById(R.id.tvTextSticker);
            if (textSticker != null) {
                textSticker.setTextColor(color);
                // Hands the sticker's own params back to the panel, which requests a new layout of
                // it after the text change.
                stickerPanel.updateViewLayout(selectedSticker, selectedSticker.getLayoutParams());
            }
        }
    }

    /**
     * Draws the swatch as an oval filled with color and adds a 1 px outline only for white. A tap
     * applies the colour and recolours the selected sticker.
     */
    public final void setupColorSwatch(int colorViewId, int color) {
        final TextView colorView = rootView.findViewById(colorViewId);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        if (color == Color.WHITE) {
            background.setStroke(1, -2039584);
        }
        colorView.setBackground(background);
        colorView.setOnClickListener(v -> {
            applyTextColor(colorView, color, true);
        });
    }

    /**
     * Empties panel and list, then puts the editor activity back to mode 0: first pager page, main
     * image visible, banner flipped back and panel hidden. Unlike the other helpers, it needs
     * activity and stickerPanel to be non-null.
     */
    public final void closeEditor() {
        hideKeyboard();
        if (stickerPanel != null) {
            stickerPanel.removeAllViews();
        }
        if (stickers != null) {
            stickers.clear();
        }
        this.selectedSticker = null;
        PhotoEditorActivity editorActivity = this.activity;
        editorActivity.editMode = 0;
        editorActivity.galleryPager.setCurrentItem(0);
        editorActivity.mainImageView.setVisibility(View.VISIBLE);
        editorActivity.bannerFlipper.showPrevious();
        stickerPanel.setVisibility(View.GONE);
    }

    public final void addTextSticker() {
        if (inputField == null) return;
        String text = inputField.getText().toString().trim();
        // Empty or whitespace-only input adds nothing and leaves the field and the keyboard as
        // they are.
        if (TextUtils.isEmpty(text)) return;

        int color = selectedColor;
        if (!TextUtils.isEmpty(text)) {
            // Inflated without a parent; the RelativeLayout params built below supply its layout.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_text_sticker_item, null);
            TextView tvText = itemView.findViewById(R.id.tvTextSticker);
            if (tvText != null) {
                tvText.setGravity(Gravity.CENTER);
            }

            ImageView deleteBtn = itemView.findViewById(R.id.ivStickerDelete);
            if (deleteBtn != null) {
                // Deleting takes the view out of both the panel and the list, and clears the
                // selection if it pointed at this sticker.
                deleteBtn.setOnClickListener(v -> {
                    stickerPanel.removeView(itemView);
                    stickers.remove(itemView);
                    if (itemView == selectedSticker) {
                        selectedSticker = null;
                    }
                });
            }

            TextView textSticker = itemView.findViewById(R.id.tvTextSticker);
            ImageView deleteButton = itemView.findViewById(R.id.ivStickerDelete);
            FrameLayout frameLayout = itemView.findViewById(R.id.frStickerBorder);

            textSticker.setText(text);
            textSticker.setTextColor(color);
            textSticker.setTextSize(TypedValue.COMPLEX_UNIT_SP, 
                    getResources().getDimension(R.dimen.text_sticker_size));

            TouchZoomListener touchListener = new TouchZoomListener(
                    deleteButton, 
                    activity.mainImageView, 
                    this, 
                    getContext());
            touchListener.touchCallback = new StickerTouchCallback(
                    this, frameLayout, itemView, textSticker, deleteButton);
            itemView.setOnTouchListener(touchListener);

            // Added centred, listed and then selected, which clears the border of every other
            // sticker.
            if (stickerPanel != null && stickers != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, 
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                stickerPanel.addView(itemView, params);
                stickers.add(itemView);
                selectSticker(itemView);
            }
        }
        // Reached only after a non-empty add, so the field is reset and the keyboard dismissed
        // only on success.
        inputField.setText("");
        hideKeyboard();
    }

    /**
     * Returns to the non-typing state: input layout hidden, close button, colour row and add-text
     * button shown, and the pager asked to lay out again.
     */
    public final void showEditorControls() {
        isEditing = false;
        hideKeyboard();
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
        if (editorLayout != null) {
            editorLayout.setVisibility(View.GONE);
        }
        if (colorScroll != null) {
            colorScroll.setVisibility(View.VISIBLE);
        }
        if (addTextButton != null) {
            addTextButton.setVisibility(View.VISIBLE);
        }
        if (activity != null && activity.galleryPager != null) {
            activity.galleryPager.requestLayout();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PhotoEditorActivity photoEditActivity = getEditorActivity();
        inputMethodManager = (InputMethodManager) photoEditActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The panel and its frame come from the activity's layout, but the controls below come
        // from rootView, so onCreateView must have run first.
        stickerPanel = photoEditActivity.findViewById(R.id.textStickerPanel);
        stickerPanel.setDrawingCacheEnabled(true);
        stickers = new ArrayList<>();
        stickerPanelFrame = photoEditActivity.findViewById(R.id.textStickerPanelFrame);

        closeButton = rootView.findViewById(R.id.ivEditClose);
        closeButton.setOnClickListener(v -> closeEditor());

        doneButton = rootView.findViewById(R.id.ivEditDone);
        // One EditorClickListener class serves both the done and the add-text button, told apart
        // by the int 0 or 1.
        doneButton.setOnClickListener(new EditorClickListener(this, 0));

        inputField = rootView.findViewById(R.id.inputField);
        editorLayout = rootView.findViewById(R.id.llEditorLayout);
        colorScroll = rootView.findViewById(R.id.colorScroll);
        addTextButton = rootView.findViewById(R.id.tvAddText);
        addTextButton.setOnClickListener(new EditorClickListener(this, 1));

        // Done on the keyboard adds the sticker and consumes the action; any other action returns
        // false and gets default handling.
        inputField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addTextSticker();
                return true;
            }
            return false;
        });

        setupColorSwatch(R.id.textColorWhite, Color.WHITE);
        setupColorSwatch(R.id.textColorBlack, Color.BLACK);
        setupColorSwatch(R.id.textColorOrange, Color.rgb(255, 152, 0));
        setupColorSwatch(R.id.textColorBlue, Color.rgb(30, 136, 229));
        setupColorSwatch(R.id.textColorMint, Color.rgb(0, 229, 196));
        setupColorSwatch(R.id.textColorPink, Color.rgb(255, 29, 93));
        setupColorSwatch(R.id.textColorMagenta, Color.rgb(255, 0, 200));
        setupColorSwatch(R.id.textColorGreen, Color.rgb(33, 196, 93));

        TextView customColorView = rootView.findViewById(R.id.textColorCustom);
        GradientDrawable customBackground = new GradientDrawable();
        customBackground.setShape(GradientDrawable.OVAL);
        customBackground.setColor(Color.TRANSPARENT);
        customBackground.setStroke(2, -2039584);
        customColorView.setBackground(customBackground);
        // The custom swatch applies Color.GRAY and recolours the selection in the same way as the
        // fixed swatches.
        customColorView.setOnClickListener(v -> {
            applyTextColor(customColorView, Color.GRAY, true);
        });

        // Marks white as the starting colour without touching any sticker. This runs after the
        // swatches are set up, so the check mark has a view to land on.
        applyTextColor(rootView.findViewById(R.id.textColorWhite), Color.WHITE, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned view to container.
        this.rootView = inflater.inflate(R.layout.fragment_text, container, false);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Disposes every subscription collected in the composite before the fragment is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {}
}
