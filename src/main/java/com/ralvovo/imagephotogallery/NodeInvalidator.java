/*
 * Tracks nodes for invalidation in two weak identity maps and queues an invalidateNodes action on
 * the owner's pendingActions list. The invalidationPending flag stops scheduleInvalidation from
 * queuing again once it has run.
 */
package com.ralvovo.imagephotogallery;

public final class NodeInvalidator {
    public final RootNode root;
    public final OwnerView owner;
    public final WeakIdentityMap dirtyNodes;
    public final WeakIdentityMap dirtyChildren;
    public boolean invalidationPending;

    public NodeInvalidator(RootNode root, OwnerView owner) {
        this.root = root;
        this.owner = owner;
        WeakIdentityMap set = ModuleDefaults.EMPTY_OPTIONS;
        this.dirtyNodes = new WeakIdentityMap();
        this.dirtyChildren = new WeakIdentityMap();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidationPending) {
            SwitchFunction switchFunction = new SwitchFunction(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 5);

            ItemList2 invalidationQueue = this.owner.pendingActions;
            // A new SwitchFunction is built on each call, so this duplicate check relies on
            // SwitchFunction equality rather than identity.
            if (invalidationQueue.indexOf(switchFunction) < 0) {
                invalidationQueue.add(switchFunction);
            }
            this.invalidationPending = true;
        }
    }
}
