/*
 * Holds a Flow as a FlowHolder and adds no behaviour of its own.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.flow.Flow;

public final class ProxyWrapper implements FlowHolder {
    public final Flow delegate;

    public ProxyWrapper(Flow flow) {
        this.delegate = flow;
    }
}
