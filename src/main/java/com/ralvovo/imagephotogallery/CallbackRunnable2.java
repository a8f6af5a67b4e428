/*
 * Wraps one call of target.handle(argument) as a Runnable so it can be run later or elsewhere; the
 * mode chosen at construction leads to that same call in every case.
 */
package com.ralvovo.imagephotogallery;

public final class CallbackRunnable2 implements Runnable {
    public final int mode;
    public final HolderHandler target;
    public final AnimatorHolder2 argument;

    public CallbackRunnable2(HolderHandler target, AnimatorHolder2 argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
          case 0:
            this.target.handle(this.argument);
            return;
          default:
            this.target.handle(this.argument);
            return;
        }
    }
}
