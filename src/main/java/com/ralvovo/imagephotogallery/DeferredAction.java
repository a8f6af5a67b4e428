/*
 * Wraps one of two NodeLink actions as a no-argument Kotlin function, chosen by the flag fixed at
 * construction. Flag 0 draws the owner onto its stored canvas at its stored size. Any other flag
 * releases the owner's next link when there is one. Each call returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction extends Lambda implements Function0 {
        public final int flag;
        public final NodeLink owner;

        public DeferredAction(NodeLink nodeLink, int i) {
            super(0);
            this.flag = i;
            this.owner = nodeLink;
        }

        @Override
        public final Object invoke() {
            switch (this.flag){
                case 0:
                    NodeLink nodeLink = this.owner;
                    Canvas2 canvas = nodeLink.canvasDrawScope;
                    // Throws a null-pointer error when no canvas has been stored, instead of
                    // skipping the draw.
                    Intrinsics.checkNotNull(canvas);
                    nodeLink.drawTo(canvas, nodeLink.size);
                    return Unit.INSTANCE;

                 default:
                     NodeLink next = this.owner.next;
                     if (next != null) {
                         next.release();
                     }
                     return Unit.INSTANCE;
            }
        }
    }
