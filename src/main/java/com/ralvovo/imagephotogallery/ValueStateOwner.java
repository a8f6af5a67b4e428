package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.State;

/**
 * Owner of a numeric state that PositiveValueCheck reads on every call (valueState.getValue()).
 */
public class ValueStateOwner {
    public State valueState;
}
