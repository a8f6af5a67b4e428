/*
 * A draw modifier node that first draws its content, then covers it with a black rectangle at 30%
 * alpha when selected, or 10% when hovered or pressed; otherwise nothing is added. The three flags
 * are plain fields read on each draw. When the node attaches, it launches an OverlayStateCollector
 * coroutine with this node in the node's coroutine scope.
 */
package com.ralvovo.imagephotogallery;

public final class SelectionOverlayDrawable extends AttachableNode implements DrawModifierNode {

    public final Tag2 stateHolder;
    public boolean isSelected;
    public boolean isHovered;
    public boolean isPressed;

    public SelectionOverlayDrawable(Tag2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void draw(SpecMarker spec) {
        DrawCanvas drawScope = (DrawCanvas) spec;
        // Content is drawn first so that the overlay lands on top of it.
        drawScope.drawContent();
        DrawScope canvasDrawScope = drawScope.canvasDrawScope;
        // darker overlay while selected, lighter one while hovered or pressed
        if (isSelected) {
            DrawScope.drawRectDefaults(
                drawScope, Color2.withAlpha(0.3f, Color2.Black), canvasDrawScope.getSizeCenter(), 122
            );
        } else if (isHovered || isPressed) {
            DrawScope.drawRectDefaults(
                drawScope, Color2.withAlpha(0.1f, Color2.Black), canvasDrawScope.getSizeCenter(), 122
            );
        }
    }

    @Override
    public void onAttach() {
        CoroutineLauncher.launch(getCoroutineScope(), null, null, new OverlayStateCollector(this, null), 3);
    }

}
