// Stand-in for the measurement SDK's command names (not served by any registry).
package com.google.android.gms.internal.measurement;

public enum zzbk {
    ADD, AND, APPLY, ASSIGN, BREAK, CONST, GET, GET_PROPERTY, IF, RETURN, SET_PROPERTY, VAR
}
