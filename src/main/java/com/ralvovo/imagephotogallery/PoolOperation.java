package com.ralvovo.imagephotogallery;

import androidx.room.coroutines.ConnectionPoolImpl;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one of three ConnectionPoolImpl calls as a Function0; kind picks which call receives
 * target and name.
 */
public final class PoolOperation implements Function0 {
    public final int kind;
    public final PoolConnection target;
    public final String name;

    public PoolOperation(PoolConnection target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConnectionPoolImpl.OooO0OO(this.target, this.name);
            case 1:
                return ConnectionPoolImpl.OooOOo(this.target, this.name);
            // Any kind other than 0 or 1 lands here.
            default:
                return ConnectionPoolImpl.OooOoO0(this.target, this.name);
        }
    }
}
