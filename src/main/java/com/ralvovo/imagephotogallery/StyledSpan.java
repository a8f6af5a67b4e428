/*
 * Span group whose kind picks between two behaviours: kind 0 lays out LineSpan objects and does
 * not support describe, while any other kind lays out SegmentSpan objects with a trailing 0 and
 * can describe itself.
 */
package com.ralvovo.imagephotogallery;

public final class StyledSpan extends SpanGroup {
    public final int kind;

    public StyledSpan(int index, long startTime, long endTime, boolean primaryFlag, boolean secondaryFlag, String primaryText, String secondaryText, boolean extraFlag, int kind) {
        super(index, startTime, endTime, primaryFlag, secondaryFlag, primaryText, secondaryText, extraFlag);
        this.kind = kind;
    }

    @Override
    public final void layout(RawNode rawNode, int start, int end) {
        switch (this.kind) {
            case 0:
                addSpan(new LineSpan(rawNode, start, end, this.options));
                break;
            default:
                addSpan(new SegmentSpan(rawNode, start, end, this.options, 0));
                break;
        }
    }

    @Override
    public final String describe() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Numbers entries continuously across items and then extraItems, each as number,
                // newline, rendered text; two items and one extra are numbered 1, 2, 3, with no
                // separator after each rendered entry.
                StringBuilder sb = new StringBuilder();
                int number = 1;
                int extraIndex = 0;
                for (int index = 0; index < this.items.size(); index++) {
                    sb.append(number).append('\n').append(((SpanEntry) this.items.get(index)).render());
                    number++;
                }
                while (extraIndex < this.extraItems.size()) {
                    sb.append(number).append('\n').append(((SpanEntry) this.extraItems.get(extraIndex)).render());
                    extraIndex++;
                    number++;
                }
                String text = sb.toString();
                return text;
        }
    }
}
