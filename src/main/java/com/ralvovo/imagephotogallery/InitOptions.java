package com.ralvovo.imagephotogallery;

/** Options a SharedUtils can be created from; creating from options always gives mode 2. */
public final class InitOptions {
}
