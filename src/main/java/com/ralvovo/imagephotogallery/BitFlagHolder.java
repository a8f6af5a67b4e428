/*
 * Keeps bit flags in one atomic integer so threads can test and add them without locks; this class
 * only ever adds bits.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitFlagHolder implements FlaggedComponent {
    public final boolean hasFlag(int flags){
        return (flags & this.flags.get()) != 0;
    }
    public final void addFlag(int flag){
        // Retries when another thread changes the flags between the read and the swap; if any bit
        // of flag is already set, nothing is added, even bits still clear.
        while (true){
            int oldFlag = flags.get();
            if((flag & oldFlag) != 0){
                return;
            }
            if(flags.compareAndSet(oldFlag, oldFlag | flag)){
                return;
            }
        }
    }
    public final AtomicInteger flags = new AtomicInteger(0);

}
