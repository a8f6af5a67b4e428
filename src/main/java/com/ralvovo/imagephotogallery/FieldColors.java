package com.ralvovo.imagephotogallery;

/**
 * The colors of a text field in its states. Plain stand-in of Material's TextFieldColors so the
 * text field lambdas compile: the stand-in text field draws nothing, so it holds no colors.
 */
public final class FieldColors {
}
