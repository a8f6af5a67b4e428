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
    
    @Override
    public final void applyMaxTextSize(int size) {
      AppCompatTextView.access$1101(this.textView, size);
    }
    
    @Override
    public final void applyMinTextSize(int size) {
      AppCompatTextView.access$1001(this.textView, size);
    }
}
