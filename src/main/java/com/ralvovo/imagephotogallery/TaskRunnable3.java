/*
 * A Runnable whose kind chooses the job. Kinds 0 to 3 end the process with System.exit(0), kind 4
 * loads EmojiCompat inside a trace section if it is configured, kind 5 does nothing and names
 * itself "EmptyRunnable", and any other kind removes shut-down executors from
 * PurgeScheduler.workerRegistry and purges the rest.
 */
package com.ralvovo.imagephotogallery;

import android.os.Trace;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TaskRunnable3 implements Runnable{
    public final int kind;

    public TaskRunnable3(int i){
        kind = i;
    }

    @Override
    public final void run(){
        switch (kind){
            case 0:
                // MainClickListener kind 0 posts kind 1 of this class, 500 ms after closing the
                // app's screens.
                System.exit(0);
                return;
            case 1:
                System.exit(0);
                return;
            case 2:
                System.exit(0);
                return;
            case 3:
                System.exit(0);
                return;
            case 4:
                try{
                    // The trace section is closed in the finally block, even when the load throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // The load is skipped when EmojiCompat has not been configured.
                    if (androidx.emoji2.text.EmojiCompat.isConfigured()){
                        androidx.emoji2.text.EmojiCompat.get().load();
                    }
                    return;
                } finally{
                    Trace.endSection();
                }
            case 5:
                return;
            default:
                // Drop executors that were shut down, purge cancelled tasks from the others
                for (ScheduledThreadPoolExecutor executor : new ArrayList<ScheduledThreadPoolExecutor>(PurgeScheduler.workerRegistry.keySet())){
                    if (executor.isShutdown()){
                        // The removal changes the registry, not the copied key list the loop
                        // iterates, so iteration continues normally.
                        PurgeScheduler.workerRegistry.remove(executor);
                    } else{
                        executor.purge();
                    }
                }
                return;
        }
    }

    @Override
    public String toString(){
        switch (kind){
            // Only kind 5 has a custom name; every other kind uses the default Object text.
            case 5:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    private final void doNothing(){
    }
}
