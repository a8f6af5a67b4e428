/*
 * Queues pending operations and their arguments in three growable pools: the operation array, plus
 * flat int and object arrays in which each operation owns a slice sized by its intCount and
 * objectCount. push appends an operation and makes room for its slice; execute runs the queued
 * operations in order through a reader whose indices walk all three pools, then resets the buffer.
 */
package com.ralvovo.imagephotogallery;

public final class FrameBuffer extends ParagraphFactory {
    public PendingOperation[] frames = new PendingOperation[16];

    public int[] ints = new int[16];
    public Object[] values = new Object[16];

    public int frameCount;

    public int intCount;

    public int valueCount;

    /**
     * Object slots in use are nulled so finished arguments are not kept reachable; frames and ints
     * are dropped only by zeroing the counts.
     */
    public final void reset() {
        this.frameCount = 0;
        this.intCount = 0;
        kotlin.collections.ArraysKt.fill(this.values, null, 0, this.valueCount);
        this.valueCount = 0;
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    public final void execute(Dispatcher3 dispatcher, SlotTableWriter writer, CompositionTracker tracker, CompositionErrorContext errorContext) {
        if (isNotEmpty()) {
            CodedReader codedReader = new CodedReader(this);
            int i;
            int i2;
            do {
                FrameBuffer buffer = (FrameBuffer) codedReader.source;
                PendingOperation frame = buffer.frames[codedReader.opIndex];
                OperationTraceInfo traceInfo = frame.traceInfo(codedReader);
                try {
                    frame.execute(codedReader, dispatcher, writer, tracker, errorContext);
                } catch (Throwable e) {
                    if (errorContext != null) {
                        CursorCloser.attachTrace(e, new TraceAction(traceInfo, writer, errorContext, 10));
                    }
                    // Rethrowing skips the reset below, so after a failure the queue keeps its
                    // operations and counts.
                    throw e;
                }
                i = codedReader.opIndex;
                i2 = buffer.frameCount;
                if (i >= i2) {
                    break;
                }
                PendingOperation next = buffer.frames[i];
                // The operation at opIndex is the one just run, so the int and object offsets move
                // past its slice; after an operation with 2 ints and 1 object, the next one reads
                // from offsets 2 and 1.
                codedReader.intIndex += next.intCount;
                codedReader.objectIndex += next.objectCount;
                i++;
                codedReader.opIndex = i;
            } while (i < i2);
        }
        reset();
    }

    public final boolean isEmpty() {
        return this.frameCount == 0;
    }

    public final void push(PendingOperation frame) {
        int i = this.frameCount;
        PendingOperation[] oldFrames = this.frames;
        int length = oldFrames.length;
        int i2 = 1024;
        if (i == length) {
            // Below 1024 entries the array doubles, above that it grows by 1024: 16 becomes 32,
            // and 2048 becomes 3072.
            PendingOperation[] grownFrames = new PendingOperation[(i > 1024 ? 1024 : i) + i];
            System.arraycopy(oldFrames, 0, grownFrames, 0, i);
            this.frames = grownFrames;
        }
        int i6 = this.intCount + frame.intCount;
        int[] iArr = this.ints;
        int length1 = iArr.length;
        if (i6 > length1) {
            // The int pool grows the same way but at least to the needed size: length 16 needing
            // 40 becomes 40, not 32.
            int i7 = (length1 > 1024 ? 1024 : length1) + length1;
            int[] iArr2 = new int[i7 >= i6 ? i7 : i6];
            kotlin.collections.ArraysKt.copyInto(iArr, iArr2, 0, 0, length1);
            this.ints = iArr2;
        }
        int i8 = this.valueCount;
        int i9 = frame.objectCount;
        int i10 = i8 + i9;
        Object[] objArr = this.values;
        int length2 = objArr.length;
        if (i10 > length2) {
            int i11 = (length2 <= 1024 ? length2 : i2) + length2;
            Object[] objArr2 = new Object[i11 >= i10 ? i11 : i10];
            System.arraycopy(objArr, 0, objArr2, 0, length2);
            this.values = objArr2;
        }
        // The operation is recorded only after all three pools have room for it.
        this.frames[this.frameCount++] = frame;
        this.intCount += frame.intCount;
        this.valueCount += i9;
    }
}
