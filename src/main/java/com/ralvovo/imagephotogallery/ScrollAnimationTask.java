/*
 * Runnable whose job depends on kind, which each constructor fixes. Kind 0 forwards a stored
 * resize (two ints and a Bundle) to the host's listener once. Kind 1 drives a fling: each run
 * reads an OverScroller, shifts the attacher's display matrix by the distance moved since the
 * previous frame, and reposts itself on the image view until the scroller finishes. In this mode
 * lastX and lastY carry the previous position between frames.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.os.Bundle;
import android.widget.OverScroller;

public final class ScrollAnimationTask implements Runnable {
   public final int kind;
   public final Object owner;
   public final Object payload;
   public int lastX;
   public int lastY;

   public ScrollAnimationTask(ResizeHost host, int first, int second, Bundle extras) {
      super();
      this.kind = 0;
      this.owner = host;
      this.lastX = first;
      this.lastY = second;
      this.payload = extras;
   }

   /**
    * lastX and lastY stay at zero here, so the first frame's shift is measured from zero unless
    * they are set before the task first runs.
    */
   public ScrollAnimationTask(PhotoAttacher attacher, Context context) {
      super();
      this.kind = 1;
      OverScroller scroller = new OverScroller(context);
      this.owner = attacher;
      this.payload = scroller;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((ResizeHost)this.owner).listener.onActivityResized(this.lastX, this.lastY, (Bundle)this.payload);
            break;
         default:
            OverScroller scroller = (OverScroller)this.payload;
            if (scroller.isFinished() || !scroller.computeScrollOffset()) {
               return;
            }

            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            PhotoAttacher attacher = (PhotoAttacher)this.owner;
            // Moving by last minus current shifts the matrix against the scroller's travel; for
            // example, last 100 and current 80 gives +20.
            attacher.displayMatrix.postTranslate((float)(this.lastX - currX), (float)(this.lastY - currY));
            attacher.updateDisplay();
            this.lastX = currX;
            this.lastY = currY;
            attacher.imageView.postOnAnimation(this);
      }

   }
}
