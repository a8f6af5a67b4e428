package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.TextView;

/**
 * Forwards the stored TextView, not the clicked view. For kind 0 the target must be a
 * PaintEditorFragment, otherwise a StickerFragment; a mismatch throws ClassCastException.
 */
public final class ClickForwarder implements View.OnClickListener {
   public final TextView view;
   public final ImageHolderBase target;
   public final int position;
   public final int kind;  // 0 selects a color view, anything else applies a text color

    public ClickForwarder(ImageHolderBase target, TextView view, int position,int kind) {

       this.kind = kind;
       this.target = target;
       this.view = view;
       this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0 ->   {((PaintEditorFragment) target).selectColorView(this.view, position);
                return;
            }
            default -> {
                ((StickerFragment) target).applyTextColor(this.view,position,true);
            }
        }



    }
}
