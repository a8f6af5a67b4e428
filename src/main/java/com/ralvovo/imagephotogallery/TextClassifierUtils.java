/*
 * Looks up the text classifier for a TextView's context. When the TextClassificationManager lookup
 * returns null, it falls back to TextClassifier.NO_OP.
 */
package com.ralvovo.imagephotogallery;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierUtils {
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
        return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
    }
}
