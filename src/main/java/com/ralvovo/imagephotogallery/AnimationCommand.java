/*
 * Lists six animation commands, from setting the animation to a play option.
 */
package com.ralvovo.imagephotogallery;

public enum AnimationCommand {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
