package com.ralvovo.imagephotogallery;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Sends max and min text sizes straight to the wrapped AppCompatTextView through its access
 * methods.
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
