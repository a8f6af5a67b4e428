package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose draw node (a Compose UI internal) so the code compiles: onDraw gets
 * the canvas and the graphics layer being drawn (ActionDispatcher4 kind 21).
 */
public final class DrawCallbackNode {
    public TwoArgFunction onDraw;

    public DrawCallbackNode(TwoArgFunction onDraw) {
        this.onDraw = onDraw;
    }
}
