/*
 * Walks an XMP node tree depth first and yields StringPair entries of path and value. Each
 * iterator first yields its own node (state 0), then its children through nested NodeIterators
 * (state 1), then its qualifiers (state 2). Option bits on the shared XmpIterator can drop nodes
 * that have children, skip qualifiers, or shorten paths to the last segment. hasNext does the
 * walking and caches one item in nextItem; next hands that item out and clears it.
 */
package com.ralvovo.imagephotogallery;

import com.adobe.internal.xmp.options.IteratorOptions;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class NodeIterator implements Iterator {
    public final XmpIterator context;
    public XmpNode node;
    public int state;
    public Iterator childIterator;
    public int childCount;
    public Iterator currentIterator;
    public StringPair nextItem;
    public String path;

    /**
     * This constructor sets neither node nor path.
     */
    public NodeIterator(XmpIterator context) {
        this.state = 0;
        this.childIterator = null;
        this.childCount = 0;
        this.currentIterator = Collections.emptyList().iterator();
        this.nextItem = null;
        this.context = context;
    }

    /**
     * The childCount argument is this node's position in its parent and is used only to build the
     * path; the iterator's own counter starts at 0.
     */
    public NodeIterator(XmpIterator context, final XmpNode node, final String parentPath, final int childCount) {
        this.state = 0;
        this.childIterator = null;
        this.childCount = 0;
        this.currentIterator = Collections.emptyList().iterator();
        this.nextItem = null;
        this.context = context;
        this.node = node;
        this.state = 0;
        this.path = this.buildPath(node, parentPath, childCount);
    }

    /**
     * Builds the path for a node from its parent's path. It returns null for a node without a
     * parent or with option bit Integer.MIN_VALUE set. Under a parent with option 512 the segment
     * is the index with no separator, so item 2 under "ns:list" gives "ns:list[2]". Otherwise the
     * name is joined with "/", so child "b" under "a" gives "a/b".
     */
    public final String buildPath(final XmpNode xmpNode, final String str, final int n) {
        if (xmpNode.parent == null || xmpNode.getOptions().getOption(Integer.MIN_VALUE)) {
            return null;
        }
        String string;
        String str2;
        if (xmpNode.parent.getOptions().getOption(512)) {
            string = "[" + n + "]";
            str2 = "";
        }
        else {
            string = xmpNode.name;
            str2 = "/";
        }
        // With option 1024, only the node's own segment is returned, minus a leading "?". That
        // stripping happens only when a non-empty parent path exists.
        if (str != null && str.length() != 0) {
            if (this.context.options.containsOneOf(1024)) {
                if (string.startsWith("?")) {
                    string = string.substring(1);
                }
            }
            else {
                string = (str + str2 + string);
            }
            return string;
        }
        return string;
    }

    /**
     * Moves to the next child iterator once the current one is exhausted, and reports whether an
     * item was placed in nextItem.
     */
    public final boolean advance(final Iterator iterator) {
        if (!this.currentIterator.hasNext() && iterator.hasNext()) {
            // The pre-increment gives the first child index 1. The counter is never reset, so
            // qualifier indexes continue after the last child's.
            this.currentIterator = new NodeIterator(this.context, (XmpNode) iterator.next(), this.path, ++this.childCount);
        }
        if (this.currentIterator.hasNext()) {
            this.nextItem = (StringPair) this.currentIterator.next();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasNext() {
        // An item cached by an earlier hasNext is returned before any further walking, so repeated
        // hasNext calls do not skip entries.
        if (this.nextItem != null) {
            return true;
        }
        final int state = this.state;
        final XmpIterator context = this.context;
        final XmpNode node = this.node;
        if (state != 0) {
            if (state == 1) {
                if (this.childIterator == null) {
                    this.childIterator = node.iterateChildren();
                }
                final boolean advance = this.advance(this.childIterator);
                // Once the children run out, the walk moves to state 2 only if the node has
                // qualifiers and option 4096 is clear; otherwise iteration ends here.
                if (!advance && node.hasQualifiers() && !context.options.containsOneOf(4096)) {
                    this.state = 2;
                    // The iterator is cleared so that state 2 builds a qualifier iterator in its
                    // place.
                    this.childIterator = null;
                    return this.hasNext();
                }
                return advance;
            }
            if (this.childIterator == null) {
                this.childIterator = node.iterateQualifiers();
            }
            return this.advance(this.childIterator);
        }
        this.state = 1;
        // A node without a parent never yields itself. With option 512 set, only nodes without
        // children yield themselves, and a node with option Integer.MIN_VALUE yields a null value.
        if (node.parent != null && (!context.options.containsOneOf(512) || !node.hasChildren())) {
            final String value = !node.getOptions().getOption(Integer.MIN_VALUE) ? node.value : null;
            this.nextItem = new StringPair(this.path, value);
            return true;
        }
        return this.hasNext();
    }

    @Override
    public final Object next() {
        // next goes through hasNext, so it also works without a prior hasNext call, and it clears
        // the cache so each item is returned once.
        if (this.hasNext()) {
            final StringPair nextItem = this.nextItem;
            this.nextItem = null;
            return nextItem;
        }
        throw new NoSuchElementException("There are no more nodes to return");
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
