/*
 * Holds plain and encrypted topic lists and compares them as sets, checking sizes first. Equality
 * therefore ignores order, and lists of equal length with different duplicates can still match:
 * [a, a, b] equals [a, b, b].
 */
package com.ralvovo.imagephotogallery;

import kotlin.collections.EmptyList;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GetTopicsResponse {

    public final AbstractCollection topics;

    public final Object encryptedTopics;

    public GetTopicsResponse(List topics, List list2) {
        // The list must be an AbstractCollection, or this cast throws ClassCastException.
        this.topics = (AbstractCollection) topics;
        this.encryptedTopics = list2;
    }

    public GetTopicsResponse(List topics) {
        this(topics, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTopicsResponse)) {
            return false;
        }
        GetTopicsResponse other = (GetTopicsResponse) obj;

        if (this.topics.size() != other.topics.size() || ((List) this.encryptedTopics).size() != ((List) other.encryptedTopics).size()) {
            return false;
        }

        return (new HashSet(this.topics).equals(new HashSet(other.topics))) && (new HashSet((Collection) this.encryptedTopics).equals(new HashSet((Collection) other.encryptedTopics)));
    }

    @Override
    public final int hashCode() {
        // Hashes the same sets that equals compares, so equal responses always hash alike.
        return Objects.hash(new HashSet(this.topics), new HashSet((Collection) this.encryptedTopics));
    }

    @Override
    public final String toString() {
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }
}
