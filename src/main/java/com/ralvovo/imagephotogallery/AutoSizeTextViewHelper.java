package com.ralvovo.imagephotogallery;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Sends baseline heights straight to the wrapped AppCompatTextView: applyMaxTextSize sets the
 * last baseline's distance to the bottom and applyMinTextSize the first baseline's distance to
 * the top.
 */
public class AutoSizeTextViewHelper extends AlbumRepository {
    public final AppCompatTextView textView;
    
    public AutoSizeTextViewHelper(AppCompatTextView view) {
      super(view, 1);
      this.textView = view;
    }
    
    public final void applyMaxTextSize(int size) {
      this.textView.setLastBaselineToBottomHeight(size);
    }
    
    public final void applyMinTextSize(int size) {
      this.textView.setFirstBaselineToTopHeight(size);
    }
}
