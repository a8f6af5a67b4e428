/*
 * Mutable holder describing a request tied to a fragment: a request code, size and flag hints, a
 * cancelable flag, and two lifecycle states.
 */
package com.ralvovo.imagephotogallery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentStateRequest {
    public int requestCode;
    public Fragment fragment;
    public int widthHint;
    public int heightHint;
    public boolean cancelable;
    public Lifecycle.State createdState;
    public Lifecycle.State resumedState;
    public int sizeHint;
    public int flagsValue;

    public FragmentStateRequest(Fragment fragment, int requestType, int variant) {
        this.requestCode = requestType;
        this.fragment = fragment;
        // This constructor takes a third argument and differs from the two-argument one only in
        // setting cancelable to true.
        this.cancelable = true;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.createdState = state;
        this.resumedState = state;
    }

    public FragmentStateRequest(Fragment fragment, int requestType) {
        this.requestCode = requestType;
        this.fragment = fragment;
        // Both states start as RESUMED here as well, and the hint fields remain 0.
        this.cancelable = false;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.createdState = state;
        this.resumedState = state;
    }

    /**
     * All fields keep their Java defaults: null fragment and states, zero numbers, and cancelable
     * false.
     */
    public FragmentStateRequest() {
    }
}
