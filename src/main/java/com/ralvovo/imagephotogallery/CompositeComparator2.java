package com.ralvovo.imagephotogallery;

import java.util.Comparator;

/**
 * Comparator with a tiebreak. Mode 0 falls back to the z order of the entries' layout nodes
 * (SwitchComparator 8), and mode 1 falls back to the layout node's semantics id.
 */
public final class CompositeComparator2 implements Comparator {
    public final Comparator delegate;
    public final int mode;

    public CompositeComparator2(Comparator c) {
        this.mode = 0;
        this.delegate = c;
    }

    /**
     * Mode 1 wraps another CompositeComparator2, giving delegate, then depth, then order.
     */
    public CompositeComparator2(CompositeComparator2 c) {
        this.mode = 1;
        this.delegate = c;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // When the delegate returns a tie, both elements must be FontSpec or the cast
                // throws.
                final int compare = this.delegate.compare(obj, obj2);
                return compare != 0 ? compare : new SwitchComparator(8).compare(((FontSpec) obj).layoutNode, ((FontSpec) obj2).layoutNode);
            default:
                int compare2 = ((CompositeComparator2) this.delegate).compare(obj, obj2);
                return compare2 != 0 ? compare2 : kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((FontSpec) obj).layoutNode.semanticsId), Integer.valueOf(((FontSpec) obj2).layoutNode.semanticsId));
        }
    }
}
