/*
 * Receives lifecycle and progress events for one operation, including data totals.
 */
package com.ralvovo.imagephotogallery;

public interface ProgressCallback {

    void onStart();

    void onData(long total, Callback3 data);

    void onFinish();

    void onAdvance(long value);

    void onCancel();

    void onStop();

}
