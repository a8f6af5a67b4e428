package com.ralvovo.imagephotogallery;

/**
 * The result value a ResultHandler is handed. No caller reads anything from it.
 */
public final class tg4 {
}
