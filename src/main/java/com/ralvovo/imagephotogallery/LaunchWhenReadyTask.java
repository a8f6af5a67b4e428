package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * Starts a coroutine in scope only if the source allows it. Returns whether a launch happened.
 */
public final class LaunchWhenReadyTask implements Function0 {
    public final int mode;
    public final DataSource3 source;
    public final CoroutineScope2 scope;

    public LaunchWhenReadyTask(DataSource3 dataSource2, CoroutineScope2 coroutineScope2, int i) {
        this.mode = i;
        this.source = dataSource2;
        this.scope = coroutineScope2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean validate;
        // Modes 0 and 2 check canRunPrimary and launch ScopedTaskA. Mode 1 and every other value
        // check canRunSecondary and launch ScopedTaskB, so for example mode 5 acts like mode 1.
        switch (this.mode) {
            case 0:
                DataSource3 dataSource3 = this.source;
                CoroutineScope2 coroutineScope2 = this.scope;
                if (dataSource3.canRunPrimary()) {
                    AlbumCache2.launch(coroutineScope2, null, null, new ScopedTaskA(this.source, null), 3);
                    validate = true;
                } else {
                    validate = false;
                }
                // False means nothing was launched and the source is left untouched.
                return Boolean.valueOf(validate);
            case 1:
                DataSource3 dataSource32 = this.source;
                CoroutineScope2 coroutineScope22 = this.scope;
                if (dataSource32.canRunSecondary()) {
                    AlbumCache2.launch(coroutineScope22, null, null, new ScopedTaskB(this.source, null), 3);
                    validate = true;
                } else {
                    validate = false;
                }
                return Boolean.valueOf(validate);
            case 2:
                DataSource3 dataSource33 = this.source;
                CoroutineScope2 coroutineScope23 = this.scope;
                if (dataSource33.canRunPrimary()) {
                    AlbumCache2.launch(coroutineScope23, null, null, new ScopedTaskA(this.source, null), 3);
                    validate = true;
                } else {
                    validate = false;
                }
                return Boolean.valueOf(validate);
            default:
                DataSource3 dataSource34 = this.source;
                CoroutineScope2 coroutineScope24 = this.scope;
                if (dataSource34.canRunSecondary()) {
                    AlbumCache2.launch(coroutineScope24, null, null, new ScopedTaskB(this.source, null), 3);
                    validate = true;
                } else {
                    validate = false;
                }
                return Boolean.valueOf(validate);
        }
    }
}
