/*
 * Lets several processors share one delimiter character and chooses among them by the length of
 * the delimiter run. Processors are kept sorted by descending minimum length. process takes the
 * first one whose minimum fits the opening run, and register builds these registries while filing
 * processors into a character map.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

public final class DelimiterRegistry implements DelimiterProcessor {
    public final char delimiter;
    /**
     * Sorted by getMinLength in descending order; two processors with the same minimum are
     * rejected.
     */
    public final LinkedList processors = new LinkedList();
    /**
     * Holds the smallest minimum among the processors, because only an append at the tail updates
     * it, and the tail always holds the smallest.
     */
    public int minLength = 0;

    public DelimiterRegistry(char delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    public final int process(ListWindow first, ListWindow second) {
        // Example: minimums 3 and 1 with an opening run of 2 items: 3 is skipped and 1 is chosen.
        Iterator it = this.processors.iterator();
        while (it.hasNext()) {
            DelimiterProcessor delimiterProcessor = (DelimiterProcessor) it.next();
            if (delimiterProcessor.getMinLength() <= first.items.size()) {
                return delimiterProcessor.process(first, second);
            }
        }
        // When no minimum fits, the processor with the largest minimum is used; a registry built
        // by register holds at least two processors before it is stored.
        return ((DelimiterProcessor) this.processors.getFirst()).process(first, second);
    }

    @Override
    public final char getOriginalDelimiter() {
        return this.delimiter;
    }

    @Override
    public final int getMinLength() {
        return this.minLength;
    }

    @Override
    public final char getClosingDelimiter() {
        return this.delimiter;
    }

    /**
     * Inserts before the first processor with a smaller minimum, which keeps the descending order.
     * Example: adding 2 to [4, 1] gives [4, 2, 1]. An equal minimum throws
     * IllegalArgumentException and leaves the list unchanged.
     */
    public final void addProcessor(DelimiterProcessor delimiterProcessor) {
        int minLength = delimiterProcessor.getMinLength();
        ListIterator listIterator = this.processors.listIterator();
        while (listIterator.hasNext()) {
            DelimiterProcessor delimiterProcessor2 = (DelimiterProcessor) listIterator.next();
            int minLength2 = delimiterProcessor2.getMinLength();
            if (minLength > minLength2) {
                listIterator.previous();
                listIterator.add(delimiterProcessor);
                return;
            } else if (minLength == minLength2) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + minLength + "; conflicting processors: " + delimiterProcessor2 + ", " + delimiterProcessor);
            }
        }
        // Reached only when every existing minimum is larger, so the new processor has the
        // smallest minimum.
        this.processors.add(delimiterProcessor);
        this.minLength = minLength;
    }

    /**
     * Files each processor under its delimiter characters. Processors sharing one same-character
     * delimiter are gathered into a DelimiterRegistry; any other clash is rejected.
     */
    public static void register(Iterable processors, Map map) {
        for (Object item : processors) {
            DelimiterProcessor processor = (DelimiterProcessor) item;
            char opening = processor.getOriginalDelimiter();
            char closing = processor.getClosingDelimiter();
            if (opening == closing) {
                DelimiterProcessor old = (DelimiterProcessor) map.get(opening);
                // Only an existing same-character entry can be merged; an entry that uses this
                // character as one side of a pair goes to registerChar, which throws.
                if (old != null && old.getOriginalDelimiter() == old.getClosingDelimiter()) {
                    DelimiterRegistry registry;
                    // An existing registry is extended in place; a single processor is wrapped
                    // first so that both end up in one sorted list.
                    if (old instanceof DelimiterRegistry) {
                        registry = (DelimiterRegistry) old;
                    } else {
                        registry = new DelimiterRegistry(opening);
                        registry.addProcessor(old);
                    }
                    registry.addProcessor(processor);
                    map.put(opening, registry);
                } else {
                    registerChar(opening, processor, map);
                }
            } else {
                registerChar(opening, processor, map);
                registerChar(closing, processor, map);
            }
        }
    }

    private static void registerChar(char delimiter, DelimiterProcessor processor, Map map) {
        // The put runs before the check, so the map already holds the new processor when the
        // exception is thrown.
        if (map.put(delimiter, processor) != null) {
            throw new IllegalArgumentException("Delimiter processor conflict with delimiter char '" + delimiter + "'");
        }
    }
}
