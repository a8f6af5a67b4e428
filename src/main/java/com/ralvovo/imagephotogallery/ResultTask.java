package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.LottieResult;

/**
 * Takes the result a CallbackFutureTask computed (or the failure it ended with).
 */
public interface ResultTask {
    void setResult(LottieResult result);
}
