package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of a DisposableEffect whose onDispose is empty; the code only says which effect it
 * came from.
 */
public final class ResultCode implements DisposableEffectResult {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    @Override
    public void dispose() {
    }
}
