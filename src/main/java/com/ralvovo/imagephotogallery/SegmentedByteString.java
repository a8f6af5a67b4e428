/*
 * Byte string backed by several byte arrays, read as one continuous sequence without joining them
 * into one array. The directory array holds two halves of segments.length entries each: the first
 * gives the running total of bytes up to and including each segment, the second the start offset
 * inside that segment's array. Reads, range comparisons, substring and write walk these halves
 * segment by segment, while text, search and encoding operations first flatten the bytes through
 * toByteString and delegate to a plain ByteString.
 */
package com.ralvovo.imagephotogallery;

import okio.Buffer;
import okio.ByteString;
import okio.Segment;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedByteString extends ByteString {

    /**
     * Segments may be slices of larger arrays; only the bytes that directory describes belong to
     * this string.
     */
    public final transient byte[][] segments;
    /**
     * Example: a segment holding 3 bytes from offset 2 and a second holding 4 bytes from offset 0
     * give directory [3, 7, 2, 0], so the size is 7.
     */
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(ByteString.EMPTY.getData$okio());
        this.segments = segments;
        this.directory = directory;
    }

    @Override // okio.ByteString
    public final byte internalGet$okio(int i) {
        // Bounds check against the total size, which is the last running total.
        Bounds.checkOffsetAndCount(this.directory[this.segments.length - 1], i, 1L);
        int segmentIndex = Bounds.segmentIndex(this, i);
        int i2 = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
        int[] iArr = this.directory;
        byte[][] bArr = this.segments;
        // The offset within the segment is i minus the bytes before it plus its start offset; with
        // directory [3, 7, 2, 0], byte 5 is in segment 1 at (5 - 3) + 0 = 2.
        return bArr[segmentIndex][(i - i2) + iArr[bArr.length + segmentIndex]];
    }

    public final ByteString toByteString() {
        return new ByteString(toByteArrayInternal());
    }

    public final byte[] toByteArrayInternal() {
        byte[] bArr = new byte[size()];
        int length = this.segments.length;
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            int[] iArr = this.directory;
            int i4 = iArr[length + i3];
            int i5 = iArr[i3];
            byte[] bArr2 = this.segments[i3];
            // Each segment contributes its running total minus the previous one; with [3, 7, 2, 0]
            // that copies 3 bytes from offset 2, then 4 from offset 0.
            int i6 = i5 - i;
            System.arraycopy(bArr2, i4, bArr, i2, i6);
            i2 += i6;
            i = i5;
        }
        return bArr;
    }

    @Override // okio.ByteString
    public final String utf8() {
        return toByteString().utf8();
    }

    @Override // okio.ByteString
    public final ByteString digest$okio(String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            int length = this.segments.length;
            int i = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                int[] iArr = this.directory;
                int i4 = iArr[length + i3];
                int i5 = iArr[i3];
                messageDigest.update(this.segments[i3], i4, i5 - i2);
                i2 = i5;
            }
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNull(digest);
            return new ByteString(digest);
        } catch (Throwable e) {
            // Any failure, including an unknown algorithm from getInstance, is rethrown as is,
            // without wrapping.
            throw sneakyThrow(e);
        }
    }

    @Override // okio.ByteString
    public final int getSize$okio() {
        return this.directory[this.segments.length - 1];
    }

    @Override // okio.ByteString
    public final int indexOf(byte[] other, int i) {
        Intrinsics.checkNotNullParameter(other, "other");
        return toByteString().indexOf(other, i);
    }

    @Override // okio.ByteString
    public final String base64() {
        return toByteString().base64();
    }

    @Override // okio.ByteString
    public final byte[] toByteArray() {
        return toByteArrayInternal();
    }

    @Override // okio.ByteString
    public final int lastIndexOf(byte[] other, int i) {
        Intrinsics.checkNotNullParameter(other, "other");
        return toByteString().lastIndexOf(other, i);
    }

    public final boolean rangeEquals(int i, ByteString other, int i2) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Out-of-range offsets give false rather than an exception.
        if (i < 0 || i > size() - i2) {
            return false;
        }
        int i3 = i2 + i;
        int segmentIndex = Bounds.segmentIndex(this, i);
        int i4 = 0;
        while (i < i3) {
            int[] iArr = this.directory;
            int i5 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
            int i6 = iArr[segmentIndex] - i5;
            byte[][] bArr = this.segments;
            int i7 = iArr[bArr.length + segmentIndex];
            // Compares only up to the end of the current segment, then moves to the next segment
            // with the offset into other advanced by the same count.
            int min = Math.min(i3, i6 + i5) - i;
            if (!other.rangeEquals(i4, bArr[segmentIndex], (i - i5) + i7, min)) {
                return false;
            }
            i4 += min;
            i += min;
            segmentIndex++;
        }
        return true;
    }

    @Override // okio.ByteString
    public final String string(Charset charset) {
        Intrinsics.checkNotNullParameter(charset, "charset");
        return toByteString().string(charset);
    }

    @Override // okio.ByteString
    public final boolean rangeEquals(int i, byte[] other, int i2, int i3) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Also returns false when the other array lacks i3 bytes from i2.
        if (i < 0 || i > size() - i3 || i2 < 0 || i2 > other.length - i3) {
            return false;
        }
        int i4 = i3 + i;
        int segmentIndex = Bounds.segmentIndex(this, i);
        while (i < i4) {
            int[] iArr = this.directory;
            int i5 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
            int i6 = iArr[segmentIndex] - i5;
            byte[][] bArr = this.segments;
            int i7 = iArr[bArr.length + segmentIndex];
            int min = Math.min(i4, i6 + i5) - i;
            if (!Bounds.arrayRangeEquals((i - i5) + i7, i2, min, bArr[segmentIndex], other)) {
                return false;
            }
            i2 += min;
            i += min;
            segmentIndex++;
        }
        return true;
    }

    @Override // okio.ByteString
    public final ByteString substring(int i, int i2) {
        // This sentinel value is read as the full length, so the substring runs to the end.
        if (i2 == -1234567890) {
            i2 = size();
        }
        if (i < 0) {
            String message = ViewStateUtils.concatIntStrings(i, "beginIndex=", " < 0");
            throw new IllegalArgumentException(message.toString());
        }
        if (i2 > size()) {
            StringBuilder newBuilderIntStrings = ViewStateUtils.newBuilderIntStrings(i2, "endIndex=", " > length(");
            newBuilderIntStrings.append(size());
            newBuilderIntStrings.append(')');
            throw new IllegalArgumentException(newBuilderIntStrings.toString().toString());
        }
        int i3 = i2 - i;
        if (i3 < 0) {
            String message = ViewStateUtils.concatTwoIntStrings(i2, i, "endIndex=", " < beginIndex=");
            throw new IllegalArgumentException(message.toString());
        }
        // The full range returns this instance and an empty range returns EMPTY; only a strict,
        // non-empty sub-range builds a new object.
        if (i != 0 || i2 != size()) {
            if (i == i2) {
                return ByteString.EMPTY;
            }
            int segmentIndex = Bounds.segmentIndex(this, i);
            int i4 = i2 - 1;
            int segmentIndex2 = Bounds.segmentIndex(this, i4);
            // Copies only the references to the segment arrays, so the new string shares its bytes
            // with this one.
            byte[][] copyOfRange = java.util.Arrays.copyOfRange(this.segments, segmentIndex, segmentIndex2 + 1);
            int[] iArr = new int[copyOfRange.length * 2];
            int i5 = 0;
            if (segmentIndex <= segmentIndex2) {
                int i6 = segmentIndex;
                int i7 = 0;
                while (true) {
                    // Running totals are rebased to start at i and capped at the new length; start
                    // offsets are carried over unchanged.
                    iArr[i7] = Math.min(this.directory[i6] - i, i3);
                    iArr[i7 + copyOfRange.length] = this.directory[i6 + this.segments.length];
                    if (i6 == segmentIndex2) {
                        break;
                    }
                    i6++;
                    i7++;
                }
            }
            if (segmentIndex != 0) {
                i5 = this.directory[segmentIndex - 1];
            }
            int length = copyOfRange.length;
            // The first segment starts i minus its preceding total further in. With [3, 7, 2, 0],
            // substring(1, 6) gives totals [2, 5] and offsets [3, 0]: 2 bytes from offset 3, then
            // 3 bytes from offset 0.
            iArr[length] = (i - i5) + iArr[length];
            return new SegmentedByteString(copyOfRange, iArr);
        }
        return this;
    }

    @Override // okio.ByteString
    public final ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    /**
     * Appends the first i bytes to the buffer as segments pointing at these arrays, without
     * copying bytes.
     */
    public final void write(int i, Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int segmentIndex = Bounds.segmentIndex(this, 0);
        int i2 = 0;
        while (i2 < i) {
            int[] iArr = this.directory;
            int i3 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
            int i4 = iArr[segmentIndex] - i3;
            byte[][] bArr = this.segments;
            int i5 = iArr[bArr.length + segmentIndex];
            int min = Math.min(i, i4 + i3) - i2;
            int i6 = (i2 - i3) + i5;
            byte[] data = bArr[segmentIndex];
            // Flagged shared and not owner, so the buffer must not write into these arrays.
            Segment segment = new Segment(data, i6, i6 + min, true, false);
            Segment segment2 = buffer.head;
            // An empty buffer gets this segment as a one-element circular list; otherwise it is
            // pushed after the current tail, head.prev.
            if (segment2 == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                Segment segment3 = segment2.prev;
                Intrinsics.checkNotNull(segment3);
                segment3.push(segment);
            }
            i2 += min;
            segmentIndex++;
        }
        // The size is raised by i once, after all segments are linked.
        buffer.setSize$okio(buffer.size() + i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any ByteString with the same bytes, however they are segmented.
        return (obj instanceof ByteString) && ((ByteString) obj).size() == size() && rangeEquals(0, (ByteString) obj, size());
    }

    @Override
    public final int hashCode() {
        // A cached value of zero means not yet computed, so a string whose hash really is zero
        // recomputes it on each call.
        int hashCode = getHashCode$okio();
        if (hashCode != 0) {
            return hashCode;
        }
        int length = this.segments.length;
        int i = 1;
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            int[] iArr = this.directory;
            int i4 = iArr[length + i3];
            int i5 = iArr[i3];
            byte[] bArr = this.segments[i3];
            for (int i6 = (i5 - i2) + i4; i4 < i6; i6 = i6) {
                // Uses the same 31-based formula over the bytes in order as a single-array
                // ByteString, so equal contents give equal hashes whatever the segmentation.
                i = (i * 31) + bArr[i4];
                i4++;
            }
            i2 = i5;
        }
        setHashCode$okio(i);
        return i;
    }

    @Override
    public final String toString() {
        return toByteString().toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
