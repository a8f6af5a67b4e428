/*
 * Collects the remember, forget and side-effect records of one composition pass, then dispatches
 * them to their observers. A caller runs begin with the abandon set and error handler, feeds
 * scopes in through recordWrite, and later calls dispatchRememberObservers, dispatchSideEffects
 * and dispatchAbandons. The observer dispatches do nothing while abandonSet is null, and clear
 * drops every record. The abandon set is shared state: observers leave it as they get onForgotten
 * or onRemembered and join it through recordWrite, so whatever remains at dispatchAbandons gets
 * onAbandoned. Each dispatch with work to do runs inside an android.os.Trace section.
 */
package com.ralvovo.imagephotogallery;

import android.os.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;

public final class CompositionTracker {
    public Set<RememberObserver> abandonSet;
    public ArrayList pendingRecords;
    public ValueListElement errorHandler;
    /**
     * Holders recorded as remembered, starting with room for 16; dispatchRememberObservers walks
     * it in insertion order.
     */
    public final IndexMap remembered = new IndexMap(new RememberObserverHolder[16]);
    /**
     * The list recordWrite searches first; the constructor and clear both point it back at
     * remembered.
     */
    public IndexMap currentRemembered;
    /**
     * Holders and PlaybackControl objects to be forgotten, dispatched last-added first.
     */
    public final IndexMap forgottenList;
    public final IndexMap sideEffects;
    public MutableScatterMap reader;
    /**
     * A PlaybackControl met in forgottenList is paused if it is in this set and resumed otherwise;
     * null means resume all.
     */
    public MutableScatterSet forgettingSet;
    /**
     * Scopes recordWrite must not queue in forgottenList; dispatchRememberObservers resets it to
     * null.
     */
    public MutableScatterSet removedSet;
    /**
     * Scopes remembered in this pass: a write to one undoes its remembering instead of queuing a
     * forget.
     */
    public MutableScatterSet changedScopes;

    public CompositionTracker() {
        this.changedScopes = new MutableScatterSet();
        this.currentRemembered = this.remembered;
        this.forgottenList = new IndexMap(new Object[16]);
        this.sideEffects = new IndexMap(new Function0[16]);
    }

    /**
     * Searches NestedRemembers holders recursively, and removes the scope from the nested list
     * where it is found. It stops at the first removal.
     */
    public static final boolean containsScope(RememberObserverHolder scope, IndexMap map) {
        Object[] objArr = map.content;
        int i = map.size;
        for (int i2 = 0; i2 < i; i2++) {
            RememberObserver playbackListener2 = ((RememberObserverHolder) objArr[i2]).getWrapped();
            if (playbackListener2 instanceof NestedRemembers) {
                IndexMap indexMap = ((NestedRemembers) playbackListener2).nestedHolders;
                // Removal is tried at this level before going deeper, so a scope held both here
                // and in a deeper list leaves only this one.
                if (indexMap.remove(scope)) {
                    return true;
                }
                if (containsScope(scope, indexMap)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void begin(Set<RememberObserver> set, ValueListElement valueListElement) {
        // clear runs first so records from an earlier pass never carry into the new one.
        clear();
        this.abandonSet = set;
        this.errorHandler = valueListElement;
    }

    public final void clear() {
        this.abandonSet = null;
        this.errorHandler = null;
        IndexMap indexMap = this.remembered;
        indexMap.clear();
        this.changedScopes.clear();
        this.currentRemembered = indexMap;
        this.forgottenList.clear();
        this.sideEffects.clear();
        this.forgettingSet = null;
        this.reader = null;
        this.pendingRecords = null;
    }

    public final void dispatchAbandons() {
        Set<RememberObserver> set = this.abandonSet;
        if (set == null) {
            return;
        }
        if (!set.isEmpty()) {
            Trace.beginSection("Compose:abandons");
            try {
                // Each observer leaves the set before its onAbandoned runs, removed through the
                // iterator so the loop stays valid; if a callback throws, the observers already
                // called are gone and the rest stay in the set.
                Iterator<RememberObserver> it = set.iterator();
                while (it.hasNext()) {
                    RememberObserver next = it.next();
                    it.remove();
                    next.onAbandoned();
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    public final void dispatchRememberObservers() {
        Set<RememberObserver> set = this.abandonSet;
        if (set == null) {
            return;
        }
        // Resetting removedSet lets later recordWrite calls queue any scope again.
        this.removedSet = null;
        IndexMap indexMap = this.forgottenList;
        if (indexMap.size != 0) {
            Trace.beginSection("Compose:onForgotten");
            try {
                MutableScatterSet weakIdentityMap = this.forgettingSet;
                // Dispatched in reverse: with A, B, C recorded, C is handled first and A last.
                for (int i = indexMap.size - 1; -1 < i; i--) {
                    Object obj = indexMap.content[i];
                    try {
                        if (obj instanceof RememberObserverHolder) {
                            RememberObserver playbackListener2 = ((RememberObserverHolder) obj).getWrapped();
                            // The observer leaves the abandon set before onForgotten, so it is not
                            // also abandoned later.
                            set.remove(playbackListener2);
                            playbackListener2.onForgotten();
                        }
                        // Checked apart from the holder case, so an entry that is both gets
                        // onForgotten and then pause or resume.
                        if (obj instanceof PlaybackControl) {
                            if (weakIdentityMap != null && weakIdentityMap.contains(obj)) {
                                ((PlaybackControl) obj).pause();
                            } else {
                                ((PlaybackControl) obj).resume();
                            }
                        }
                    } catch (Throwable th) {
                        // The failing entry is attached to the throwable's trace through the error
                        // handler before the rethrow; entries not yet reached are not dispatched.
                        ValueListElement valueListElement = this.errorHandler;
                        if (valueListElement != null) {
                            ThrowableUtils.attachTrace(th, new LambdaDispatcher(5, valueListElement, obj));
                        }
                        throw th;
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
        IndexMap indexMap2 = this.remembered;
        if (indexMap2.size != 0) {
            Trace.beginSection("Compose:onRemembered");
            try {
                // Re-read from the field; the loop is skipped if it has become null.
                Set<RememberObserver> set2 = this.abandonSet;
                if (set2 != null) {
                    Object[] objArr = indexMap2.content;
                    int i2 = indexMap2.size;
                    for (int i3 = 0; i3 < i2; i3++) {
                        RememberObserverHolder observerHolder = (RememberObserverHolder) objArr[i3];
                        RememberObserver playbackListener22 = observerHolder.getWrapped();
                        set2.remove(playbackListener22);
                        try {
                            playbackListener22.onRemembered();
                        } catch (Throwable th2) {
                            ValueListElement valueListElement2 = this.errorHandler;
                            if (valueListElement2 != null) {
                                ThrowableUtils.attachTrace(th2, new LambdaDispatcher(5, valueListElement2, observerHolder));
                            }
                            throw th2;
                        }
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    public final void dispatchSideEffects() {
        IndexMap indexMap = this.sideEffects;
        if (indexMap.size != 0) {
            Trace.beginSection("Compose:sideeffects");
            try {
                Object[] objArr = indexMap.content;
                int i = indexMap.size;
                for (int i2 = 0; i2 < i; i2++) {
                    ((Function0) objArr[i2]).invoke();
                }
                // Cleared only after every effect has run; if one throws, all of them stay
                // recorded.
                indexMap.clear();
            } finally {
                Trace.endSection();
            }
        }
    }

    public final void recordWrite(RememberObserverHolder scope) {
        // A scope in changedScopes is un-remembered: taken from currentRemembered, else
        // remembered, else a nested list, and its observer joins the abandon set. Any other scope
        // is queued in forgottenList unless removedSet holds it.
        if (!this.changedScopes.contains(scope)) {
            MutableScatterSet weakIdentityMap = this.removedSet;
            if (weakIdentityMap != null && weakIdentityMap.contains(scope)) {
                return;
            }
            this.forgottenList.add(scope);
            return;
        }
        this.changedScopes.remove(scope);
        // Nested lists are searched only when neither flat list held the scope; the containsScope
        // result is not used.
        if (!this.currentRemembered.remove(scope) && !this.remembered.remove(scope)) {
            containsScope(scope, this.remembered);
        }
        Set<RememberObserver> set = this.abandonSet;
        if (set == null) {
            return;
        }
        // The observer now gets onAbandoned at dispatchAbandons unless something removes it first.
        set.add(scope.getWrapped());
    }
}
