/*
 * Forwards Consumer callbacks to an o00O0O host, with type choosing how the value is cast and
 * which host method receives it: 0 takes a Configuration, 1 an Integer, 2 a BooleanHolder and any
 * other type a Flag. Each case acts only while host.Oooo00o() returns true, and it passes false as
 * the trailing argument.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Configuration;

import androidx.fragment.app.o00O0O;

public final class FragmentEventConsumer implements androidx.core.util.Consumer {

    public final int type;
    public final o00O0O fragment;

    public FragmentEventConsumer(o00O0O owner, int type) {
        this.type = type;
        this.fragment = owner;
    }

    @Override
    public final void accept(Object value) {
        o00O0O host;
        switch (this.type) {
            case 0: {
                Configuration configuration = (Configuration) value;
                host = this.fragment;
                if (host.Oooo00o()) {
                    host.OooO0oo(false, configuration);
                }
                return;
            }
            case 1: {
                Integer level = (Integer) value;
                host = this.fragment;
                if (host.Oooo00o()) {
                    // Levels other than 80 are ignored.
                    if (level.intValue() == 80) {
                        host.OooOO0o(false);
                    }
                }
                return;
            }
            case 2: {
                BooleanHolder result = (BooleanHolder) value;
                host = this.fragment;
                if (host.Oooo00o()) {
                    host.OooOOO0(result.enabled, false);
                }
                return;
            }
            default: {
                // Reached for every type other than 0, 1 and 2; a value of another class throws
                // ClassCastException.
                Flag result = (Flag) value;
                host = this.fragment;
                if (host.Oooo00o()) {
                    host.OooOOo(result.enabled, false);
                }
                return;
            }
        }
    }
}
