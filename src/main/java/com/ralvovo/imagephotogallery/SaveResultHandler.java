/*
 * Serves three RxJava callbacks from one class, selected by mode. Mode 0 marks the activity busy.
 * Mode 2 receives the saved bitmap, applies it and closes the editor. Any other mode treats the
 * value as an error, logging it, closing the editor and showing a toast. run clears the busy state
 * regardless of mode.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;
import android.widget.Toast;

import java.util.ArrayList;

public final class SaveResultHandler implements Consumer, Action {
   public final int $defaultMarkMode;
   public final StickerFragment fragment;

   public SaveResultHandler(StickerFragment fragment, int mode) {
      this.$defaultMarkMode = mode;
      this.fragment = fragment;
   }

   @Override
   public void accept(Object value) {
      switch (this.$defaultMarkMode) {
         case 0:
            this.fragment.activity.setBusy(true);
            break;
         case 2:
            Bitmap bitmap = (Bitmap)value;
            StickerFragment editor = this.fragment;
            ArrayList stickers = editor.stickers;
            // The bitmap is applied only when stickers exist and the bitmap is usable, but the
            // editor closes in every case.
            if (stickers != null && stickers.size() > 0 && bitmap != null && !bitmap.isRecycled()) {
               editor.activity.setCurrentBitmap(bitmap, true);
            }

            editor.closeEditor();
            break;
         default:
            // Any mode other than 0 or 2 must receive a Throwable, or this cast fails.
            Throwable error = (Throwable)value;
            StickerFragment host = this.fragment;
            error.printStackTrace();
            host.closeEditor();
            Toast.makeText(host.getContext(), host.getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            break;
      }

   }

   @Override
   public void run() {
      // Ignores the mode, so it can pair with any of the consumer roles.
      this.fragment.activity.setBusy(false);
   }
}
