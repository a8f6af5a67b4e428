package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * Starts a coroutine in scope only if the source allows it. Returns whether a launch happened.
 * These are the pager's page semantics actions (compose foundation's pagerSemantics).
 */
public final class LaunchWhenReadyTask implements Function0 {
    public final int mode;
    public final DataSource3 source;
    public final kotlinx.coroutines.CoroutineScope scope;

    public LaunchWhenReadyTask(DataSource3 dataSource2, kotlinx.coroutines.CoroutineScope coroutineScope2, int i) {
        this.mode = i;
        this.source = dataSource2;
        this.scope = coroutineScope2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean validate;
        // Modes 0 and 2 (page up, page left) check canScrollBackward and launch ScopedTaskA. Mode 1
        // and every other value (page down, page right) check canScrollForward and launch
        // ScopedTaskB, so for example mode 5 acts like mode 1.
        switch (this.mode) {
            case 0:
                DataSource3 dataSource3 = this.source;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
                if (dataSource3.getCanScrollBackward()) {
                    CoroutineContextHelpers.launch(coroutineScope2, null, null, new ScopedTaskA(this.source, null), 3);
                    validate = true;
                } else {
                    validate = false;
                }
                // False means nothing was launched and the source is left untouched.
                return Boolean.valueOf(validate);
            case 1:
                DataSource3 dataSource32 = this.source;
                kotlinx.coroutines.CoroutineScope coroutineScope22 = this.scope;
                if (dataSource32.getCanScrollForward()) {
                    CoroutineContextHelpers.launch(coroutineScope22, null, null, new ScopedTaskB(this.source, null), 3);
                    validate = true;
                } else {
                    validate = false;
                }
                return Boolean.valueOf(validate);
            case 2:
                DataSource3 dataSource33 = this.source;
                kotlinx.coroutines.CoroutineScope coroutineScope23 = this.scope;
                if (dataSource33.getCanScrollBackward()) {
                    CoroutineContextHelpers.launch(coroutineScope23, null, null, new ScopedTaskA(this.source, null), 3);
                    validate = true;
                } else {
                    validate = false;
                }
                return Boolean.valueOf(validate);
            default:
                DataSource3 dataSource34 = this.source;
                kotlinx.coroutines.CoroutineScope coroutineScope24 = this.scope;
                if (dataSource34.getCanScrollForward()) {
                    CoroutineContextHelpers.launch(coroutineScope24, null, null, new ScopedTaskB(this.source, null), 3);
                    validate = true;
                } else {
                    validate = false;
                }
                return Boolean.valueOf(validate);
        }
    }
}
