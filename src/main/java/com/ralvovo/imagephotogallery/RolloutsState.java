/*
 * A value wrapper around a list of rollout assignments. equals and hashCode depend only on that
 * list, so two states holding equal lists compare equal, and the list must be non-null or both
 * methods throw NullPointerException.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class RolloutsState extends RolloutsModel {

    public final List rolloutAssignments;

    public RolloutsState(List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsModel) {
            return this.rolloutAssignments.equals(((RolloutsState) (RolloutsModel) obj).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
