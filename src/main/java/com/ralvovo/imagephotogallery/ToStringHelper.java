package com.ralvovo.imagephotogallery;

/**
 * Builds "ClassName{value, value}" from the values chained after its head holder; state is the
 * last holder, where the next value is linked.
 */
public final class ToStringHelper {
    public final String className;
    public final ValueHolder head = new ValueHolder(0);
    public ValueHolder state = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    /** One link of the chain: its value and the holder after it. */
    public static final class ValueHolder {
        public ValueHolder next;
        public Object callback;

        public ValueHolder(int kind) {
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(this.className).append('{');
        String separator = "";
        for (ValueHolder holder = this.head.next; holder != null; holder = holder.next) {
            builder.append(separator).append(holder.callback);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
