/*
 * A value holder that pairs a Compose ParagraphIntrinsics with a start and end index, with equals,
 * hashCode and toString over all three fields.
 */
package com.ralvovo.imagephotogallery;

public final class ParagraphIntrinsicInfo {
    public final androidx.compose.ui.text.ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(androidx.compose.ui.text.ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // equals is called on intrinsics directly, so intrinsics must be non-null here and in
        // hashCode.
        if (!this.intrinsics.equals(paragraphIntrinsicInfo.intrinsics)) {
            return false;
        }
        if (this.startIndex != paragraphIntrinsicInfo.startIndex) {
            return false;
        }
        return this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, so objects that are equal by equals get
        // the same hash code.
        return CanvasRestorer.hashIntCombine(this.startIndex, this.intrinsics.hashCode() * 31, 31) + Integer.hashCode(this.endIndex);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics)
                .append(", startIndex=").append(this.startIndex).append(", endIndex=").append(this.endIndex).append(')').toString();
    }
}
