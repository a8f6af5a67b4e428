/*
 * Draw modifier node that paints the color in size and then the brush in image at alpha, and
 * finally draws the node's own content on top in both paths. When colorFilter is
 * OutlineShape.RECTANGLE it draws plain rectangles. For any other shape it draws through an
 * outline held in a ProviderHolder. That outline is cached in cachedLayer along with the draw
 * size, layout direction and shape it was built for. It is rebuilt only when one of these changes
 * or when notifyChanged clears them.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePainter extends LayoutNode implements DrawModifierNode, ChangeListener, ContentDrawHandler {
    public long size;
    public Brush image;
    public float alpha;
    public long lastSize;
    public OutlineFactory colorFilter;
    public LayoutDirection layoutDirection;
    public OutlineFactory lastColorFilter;
    public ProviderHolder cachedLayer;
    public ProviderHolder pendingLayer;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void handleEvent(PropertySetter drawScope2) {
        DescriptorTable.applyShape(drawScope2, this.colorFilter);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void notifyChanged() {
        // Clearing the cache keys and cachedLayer makes the next draw rebuild the outline;
        // invalidateDraw requests that draw.
        this.lastSize = 9205357640488583168L;
        this.layoutDirection = null;
        this.cachedLayer = null;
        this.lastColorFilter = null;
        MathUtils.invalidateDraw(this);
    }

    @Override
    public final void draw(SpecMarker drawScope) {
        if (this.colorFilter == OutlineShape.RECTANGLE) {
            // The color is skipped when it equals Color2.Transparent, and the brush is skipped
            // when image is null.
            if (!Color2.equalsValue(this.size, Color2.Transparent)) {
                DrawScope.drawRectDefaults(drawScope, this.size, 0L, 126);
            }
            Brush painter = this.image;
            if (painter != null) {
                DrawScope.drawArcDefaults(drawScope, painter, 0, 0, this.alpha, null, 118);
            }
        } else {
            DrawCanvas drawCanvas = (DrawCanvas) drawScope;
            DrawScope drawScope2 = drawCanvas;
            ProviderHolder providerHolder;
            // A cache hit needs the size, layout direction and shape all to match the values
            // stored after the last draw.
            if (TimestampValue.isSameTimestamp(drawScope2.getSizeCenter(), this.lastSize) && drawCanvas.getLayoutDirection() == this.layoutDirection && Intrinsics.areEqual(this.lastColorFilter, this.colorFilter)) {
                providerHolder = this.cachedLayer;
                Intrinsics.checkNotNull(providerHolder);
            } else {
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(2, this, drawCanvas);
                // The outline is built while reads are observed, then taken from pendingLayer, and
                // that field is cleared so it is not picked up again on a later miss.
                ComposeRestart.observeReads(this, lambdaDispatcher);
                providerHolder = this.pendingLayer;
                this.pendingLayer = null;
            }
            this.cachedLayer = providerHolder;
            this.lastSize = drawScope2.getSizeCenter();
            this.layoutDirection = drawCanvas.getLayoutDirection();
            this.lastColorFilter = this.colorFilter;
            Intrinsics.checkNotNull(providerHolder);
            if (!Color2.equalsValue(this.size, Color2.Transparent)) {
                OutlineDrawing.drawOutline(drawScope, providerHolder, this.size);
            }
            Brush painter2 = this.image;
            if (painter2 != null) {
                OutlineDrawing.drawOutline(drawScope, providerHolder, painter2, this.alpha);
            }
        }
        ((DrawCanvas) drawScope).drawContent();
    }
}
